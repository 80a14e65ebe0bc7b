// Stand-in for IronSource's GlobalDataReader (IronSource is not served): reads the values of the given
// keys from the SDK's global data into a JSON object. Nothing in this build stores global data, so the
// object holds only keys that were put with put().
package com.ironsource.mediationsdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GlobalDataReader {
    private static final Map<String, Object> DATA = new ConcurrentHashMap<>();

    public static void put(String key, Object value) {
        DATA.put(key, value);
    }

    public JSONObject getDataByKeys(List<String> keys) {
        JSONObject result = new JSONObject();
        for (String key : keys) {
            Object value = DATA.get(key);
            if (value == null) continue;
            try {
                result.put(key, value);
            } catch (JSONException ignored) {
                // keys are never null here
            }
        }
        return result;
    }

    public static JSONObject getDataByKeys(String[] keys) {
        return new GlobalDataReader().getDataByKeys(Arrays.asList(keys));
    }
}
