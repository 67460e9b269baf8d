/*
 * Keeps one JSONObject and wraps every org.json check in an unchecked exception. A failed read or
 * parse throws instead of returning a default.
 */
package com.bridetia.appstore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A flat JSON object of keys and values. Reading a missing key, or parsing text that is not a
 * JSON object, throws IllegalArgumentException.
 */
public class JsonValues {
    /**
     * Starts empty, so reading any key before parse throws.
     */
    private JSONObject values = new JSONObject();

    public void parse(String json) {
        try {
            // The object is replaced only if parsing succeeds, so bad text leaves the previous
            // values in place.
            values = new JSONObject(json);
        } catch (JSONException | NullPointerException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String getString(String key) {
        try {
            // org.json converts non-string values to text, so a number 5 comes back as "5".
            return values.getString(key);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public int getInt(String key) {
        try {
            // Throws when the key is missing or its value cannot be read as a number.
            return values.getInt(key);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void putString(String key, String value) {
        try {
            values.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
