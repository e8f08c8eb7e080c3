package unnamed;

import android.net.Uri;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareOpenGraphAction;
import com.facebook.share.model.ShareOpenGraphContent;
import com.facebook.share.model.SharePhoto;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShareBundleBuilder {
    /**
     * Web dialog params: hashtag, action_type, and the action's properties as a JSON string under
     * "action_properties".
     */
    public static Bundle buildOpenGraphBundle(ShareOpenGraphContent shareOpenGraphContent) {
        Bundle webParams = buildBundle(shareOpenGraphContent);
        WebImageUtils.putString(webParams, "action_type", shareOpenGraphContent.c.a());

        try {
            ShareOpenGraphAction action = shareOpenGraphContent.c;
            // Photos in the action must be web images, and each becomes {"url": ...}. Any other
            // photo throws FacebookException.
            OpenGraphJsonSerializer.PhotoSerializer jsonSerializer = new OpenGraphJsonSerializer.PhotoSerializer() {
                @Override
                public JSONObject toJson(SharePhoto photo) {
                    Uri photoUri = photo.c;
                    if (!WebImageUtils.isWebImage(photoUri)) {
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
            // Each action property is serialized with the photo serializer above. The result is
            // then mapped with non-Open-Graph key rules.
            Iterator keyIterator = action.a_4.keySet().iterator();

            while (keyIterator.hasNext()) {
                String key = (String) keyIterator.next();
                Object object = action.a(key);
                Object value = OpenGraphJsonSerializer.toJsonValue(object, jsonSerializer);
                actionJson.put(key, value);
            }

            JSONObject params = ShareParamsConverter.convertObject(actionJson, false);
            if (params != null) {
                WebImageUtils.putString(webParams, "action_properties", params.toString());
            }

            return webParams;
        } catch (JSONException e) {
            throw new FacebookException("Unable to serialize the ShareOpenGraphContent to JSON", e);
        }
    }

    /**
     * Only the hashtag is copied, and only when present.
     */
    public static Bundle buildBundle(ShareContent shareContent) {
        Bundle params = new Bundle();
        if (shareContent.b != null) {
            WebImageUtils.putString(params, "hashtag", shareContent.b.a);
        }
        return params;
    }
}
