/*
 * Recursively turns share-model values into org.json values: toJsonValue dispatches on the runtime
 * type and calls back into itself for graph object entries and, through toJsonArray, for list
 * items. Photos are not converted here but handed to a caller-supplied PhotoSerializer, so the
 * caller decides how an image becomes JSON. Any type outside the handled set stops the whole
 * conversion with an IllegalArgumentException.
 */
package unnamed;

import com.facebook.share.model.ShareOpenGraphObject;
import com.facebook.share.model.SharePhoto;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// serializes values, including ShareOpenGraphObject and SharePhoto, to JSON structures

public final class OpenGraphJsonSerializer {
    /**
     * Callback supplied by the caller to turn a single photo into a JSON object.
     */
    public interface PhotoSerializer {
        JSONObject toJson(SharePhoto photo);
    }

    private static JSONArray toJsonArray(List list, PhotoSerializer photoSerializer)
            throws JSONException {
        JSONArray jsonArray = new JSONArray();
        // Order is kept, and each item goes through the same type dispatch, so nested lists become
        // nested arrays.
        for (Object item : list) {
            Object jsonValue = toJsonValue(item, photoSerializer);
            jsonArray.put(jsonValue);
        }
        return jsonArray;
    }

    public static Object toJsonValue(Object value, PhotoSerializer photoSerializer)
            throws JSONException {
        Object jsonValue;
        if (value == null) {
            jsonValue = JSONObject.NULL;
        } else if ((value instanceof String) ||
                (value instanceof Boolean) ||
                (value instanceof Double) ||
                (value instanceof Float) ||
                (value instanceof Integer) ||
                (value instanceof Long)) {
            // These pass through as they are; other boxed numbers such as Short fall through to
            // the exception below.
            jsonValue = value;
        } else if (value instanceof SharePhoto) {
            // Without a serializer, a photo becomes a null value rather than an error.
            jsonValue = (photoSerializer != null) ? photoSerializer.toJson((SharePhoto) value) : (JSONObject) null;
        } else if (value instanceof ShareOpenGraphObject) {
            ShareOpenGraphObject og = (ShareOpenGraphObject) value;
            JSONObject jsonObject = new JSONObject();
            for (String key : og.keySet()) {
                Object graph = og.get(key);
                Object graphType = toJsonValue(graph, photoSerializer);
                jsonObject.put(key, graphType);
            }
            jsonValue = jsonObject;
        } else if (value instanceof List) {
            jsonValue = toJsonArray((List) value, photoSerializer);
        } else {
            throw new IllegalArgumentException(
                    "Invalid object found for JSON serialization: " + value.toString());
        }
        return jsonValue;
    }

}
