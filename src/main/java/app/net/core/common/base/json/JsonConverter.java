/*
 * Turns a JSONObject into its text, mapping null to an empty string.
 */
package app.net.core.common.base.json;

import org.json.JSONObject;

public class JsonConverter {

    /**
     * The object's JSON text, or "" for null.
     */
    public static String convert(JSONObject json) {
        return json == null ? "" : json.toString();
    }
}
