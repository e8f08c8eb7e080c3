/*
 * Gson reads the response's members array into this list of member summaries.
 */
package com.fennetec.tracker.models.circle;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CircleMembersInfoList implements Serializable
{
	@SerializedName("members")
	public List<CircleMembersInfo> members;
}
