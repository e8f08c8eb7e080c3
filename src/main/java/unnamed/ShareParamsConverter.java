/*
 * Rewrites JSON keys of the form namespace:property for sharing. convertObject walks an object and
 * converts nested objects and arrays recursively through convertArray. For each key it chooses
 * whether to keep the full key, keep only the property name, or move the entry into a separate
 * data object. JSON failures are rethrown as FacebookException.
 */
package unnamed;

import android.util.Pair;

import com.facebook.FacebookException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ShareParamsConverter {
    /**
     * Unlike convertObject, this passes the caller's isOpenGraph on to nested arrays and objects.
     */
    private static JSONArray convertArray(JSONArray array, boolean isOpenGraph)
            throws JSONException {
        JSONArray outJsonArray = new JSONArray();
        for (int i = 0; i < array.length(); i++) {
            Object outValue = array.get(i);
            if (outValue instanceof JSONArray) {
                outValue = convertArray((JSONArray) outValue, isOpenGraph);
            } else if (outValue instanceof JSONObject) {
                outValue = convertObject((JSONObject) outValue, isOpenGraph);
            }
            outJsonArray.put(outValue);
        }
        return outJsonArray;
    }

    public static JSONObject convertObject(JSONObject object, boolean isOpenGraph) {
        if (object == null) {
            return null;
        }
        JSONObject out = null;
        try {
            out = new JSONObject();
            JSONObject data = new JSONObject();
            JSONArray names = object.names();
            for (int i = 0; i < names.length(); i++) {
                String key = names.getString(i);
                Object value = object.get(key);
                Object outValue = value;

                if (value instanceof JSONObject) {
                    // Nested values are always converted in Open Graph mode, whatever mode the
                    // outer object uses.
                    outValue = convertObject((JSONObject) value, true);
                } else if (value instanceof JSONArray) {
                    outValue = convertArray((JSONArray) value, true);
                }
                int colonLocation = key.indexOf(':');
                String mappingKey;
                String mappingValue;
                // A key without a colon, or one ending in a colon, has no namespace: "title" and
                // "og:" are kept whole as property names, while "og:title" splits into og and
                // title.
                if (colonLocation == -1 || key.length() <= colonLocation + 1) {
                    mappingKey = null;
                    mappingValue = key;
                } else {
                    mappingKey = key.substring(0, colonLocation);
                    mappingValue = key.substring(colonLocation + 1);
                }
                Pair<String, String> mapping = new Pair<>(mappingKey, mappingValue);

                String namespace = mapping.first;
                String propertyName = mapping.second;

                // In Open Graph mode, fbsdk keys stay whole, og and unprefixed keys keep just the
                // property, and any other namespace, such as "myapp:level", ends up as level
                // inside data.
                if (isOpenGraph) {
                    if (namespace != null && namespace.equals("fbsdk")) {
                        out.put(key, outValue);
                    } else if (namespace == null || namespace.equals("og")) {
                        out.put(propertyName, outValue);
                    } else {
                        data.put(propertyName, outValue);
                    }
                } else {
                    // In the other mode, only fb keys stay whole and every other prefix is
                    // dropped, so two keys with the same property overwrite each other and the
                    // later name wins.
                    if (namespace != null && namespace.equals("fb")) {
                        out.put(key, outValue);
                    } else {
                        out.put(propertyName, outValue);
                    }
                }
            }
            // data is added only when something was moved into it.
            if (data.length() > 0) {
                out.put("data", data);
            }
        } catch (JSONException e) {
            throw new FacebookException("Failed to create json object from share content");
        }
        return out;
    }
}
