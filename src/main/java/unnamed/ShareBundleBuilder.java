/*
 * Builds web dialog parameter bundles from share content. buildBundle supplies the common hashtag
 * entry. buildOpenGraphBundle adds the action type, serializes every action property through
 * OpenGraphJsonSerializer with a photo callback that accepts only web image URIs, and flattens the
 * result with ShareParamsConverter before storing it as a JSON string. Serialization failures
 * surface as FacebookException.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.internal.Utility;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareOpenGraphAction;
import com.facebook.share.model.ShareOpenGraphContent;
import com.facebook.share.model.SharePhoto;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShareBundleBuilder {
    public static Bundle buildOpenGraphBundle(ShareOpenGraphContent shareOpenGraphContent) {
        Bundle webParams = buildBundle(shareOpenGraphContent);
        Utility.putNonEmptyString(webParams, "action_type", shareOpenGraphContent.getAction().getActionType());

        try {
            ShareOpenGraphAction action = shareOpenGraphContent.getAction();
            // A non-web photo URI aborts the whole build with a FacebookException; a web photo
            // becomes an object with a single url entry.
            OpenGraphJsonSerializer.PhotoSerializer jsonSerializer = new OpenGraphJsonSerializer.PhotoSerializer() {
                @Override
                public JSONObject toJson(SharePhoto photo) {
                    Uri photoUri = photo.getImageUrl();
                    if (!Utility.isWebUri(photoUri)) {
                        throw new FacebookException("Only web images may be used in OG objects shared via the web dialog");
                    } else {
                        JSONObject photoJson = new JSONObject();

                        try {
                            photoJson.put("url", photoUri.toString());
                        } catch (JSONException e) {
                            throw new FacebookException("Unable to attach images", e);
                        }

                        return photoJson;
                    }
                }
            };
            JSONObject actionJson = new JSONObject();
            Iterator keyIterator = action.keySet().iterator();

            while (keyIterator.hasNext()) {
                String key = (String) keyIterator.next();
                Object object = action.get(key);
                Object value = OpenGraphJsonSerializer.toJsonValue(object, jsonSerializer);
                actionJson.put(key, value);
            }

            // Converted in non-Open-Graph mode, so top-level keys lose their namespace unless it
            // is fb; since actionJson is never null, params is not null here either.
            JSONObject params = ShareParamsConverter.convertObject(actionJson, false);
            if (params != null) {
                Utility.putNonEmptyString(webParams, "action_properties", params.toString());
            }

            return webParams;
        } catch (JSONException e) {
            throw new FacebookException("Unable to serialize the ShareOpenGraphContent to JSON", e);
        }
    }

    public static Bundle buildBundle(ShareContent shareContent) {
        Bundle params = new Bundle();
        // Without a hashtag, the bundle stays empty.
        if (shareContent.getShareHashtag() != null) {
            Utility.putNonEmptyString(params, "hashtag", shareContent.getShareHashtag().getHashtag());
        }
        return params;
    }
}
