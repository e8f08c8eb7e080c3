package com.fennetec.tracker.models.circle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A member summary that Gson reads from JSON and that is passed between Android components as a
 * Parcelable, and serialized with the CircleMembersInfoList that holds it.
 */
public class CircleMembersInfo implements Parcelable, Serializable
{
	public static final Parcelable.Creator<CircleMembersInfo> CREATOR =
			new Parcelable.Creator<CircleMembersInfo>()
	{
		@Override
		public CircleMembersInfo createFromParcel(Parcel in)
		{
			return new CircleMembersInfo(in);
		}

		@Override
		public CircleMembersInfo[] newArray(int size)
		{
			return new CircleMembersInfo[size];
		}
	};

	@SerializedName("username")
	public String username;

	@SerializedName("avatar")
	public String avatar;

	/**
	 * The fields are read in the same order writeToParcel writes them. Changing one order without
	 * the other swaps username and avatar.
	 */
	public CircleMembersInfo(Parcel in)
	{
		this.username = in.readString();
		this.avatar = in.readString();
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(username);
		dest.writeString(avatar);
	}
}
