/*
 * Parses one JSON text message into its class value, an optional UUID and a flat map of its scalar
 * fields, then answers typed lookups on that map. All parsing happens in the byte-array
 * constructor, and the getters only read what it left. After a failed or skipped parse the map is
 * null, so getString returns "Parse error" and getInteger returns Integer.MIN_VALUE.
 */
package ua.co.belrolin.apiary.communication.protocol;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

import org.json.JSONObject;

import ua.co.belrolin.apiary.Functions;
import ua.co.belrolin.apiary.MainActivity;

public class MQTTData {
    private int startPos = 0;
    private UUID uuid;
    private int topicLen = 0;
    private int payloadLen = 0;
    private long timestamp;
    private byte[] payloadBytes;
    private String dataClass = "";
    private String payload = "";
    private HashMap<String, Object> payloadMap = null;
    private JSONObject payloadJSON = null;

    public String getDataClass() {
        return dataClass;
    }

    public HashMap<String, Object> getPayloadMap() {
        return payloadMap;
    }

    public JSONObject getPayloadJSON() {
        return payloadJSON;
    }

    // Return position of substring
    public int contains(String findStr) {
        // Searches the class value only and gives -1 when the text is absent; for class
        // "sensor_data", contains("data") gives 7.
        return dataClass.indexOf(findStr);
    }

    public String getString(String field) {
        if (payloadMap == null)
            return "Parse error";
        if (!payloadMap.containsKey(field))
            return "Not exist key";
        try {
            return String.valueOf(payloadMap.get(field));
        } catch (Exception ex) {
            return "Error in JSON";
        }
    }

    /**
     * Integer.MIN_VALUE marks a failed parse, a missing key or text that parseInt rejects, such as
     * "2.5", so a real stored value of Integer.MIN_VALUE cannot be told apart from these cases.
     */
    public int getInteger(String field) {
        if (payloadMap == null)
            return Integer.MIN_VALUE;
        if (!payloadMap.containsKey(field))
            return Integer.MIN_VALUE;
        try {
            return Integer.parseInt(String.valueOf(payloadMap.get(field)));
        } catch (Exception ex) {
            return Integer.MIN_VALUE;
        }
    }

    public MQTTData(String message) {
        // The length passed on is the UTF-8 byte count, not the character count.
        this(message.getBytes(StandardCharsets.UTF_8), message.getBytes(StandardCharsets.UTF_8).length);
    }

    public MQTTData(byte[] input, int length) {
        // Inputs of eight bytes or fewer skip parsing and keep the initial empty class and null
        // map.
        if (length <= 8)
            return;
        try {
            String payload = new String(input, 0, length);
            payloadJSON = new JSONObject(payload);
            timestamp = System.currentTimeMillis();
            payloadMap = new HashMap<>();
            if (payloadJSON.has("uuid")) {
                // The incoming uuid supplies the last four groups: "1111-2222-3333-444444444444"
                // becomes 00000000-1111-2222-3333-444444444444. Malformed text throws, and the
                // outer catch then resets every field.
                uuid = UUID.fromString("00000000-" + payloadJSON.getString("uuid"));
            }
            if (payloadJSON.has("class"))
                dataClass = payloadJSON.getString("class");
            // Only String, Integer, Float and Double values are copied; nulls, booleans, Longs,
            // arrays and nested objects are skipped without a log entry.
            Iterator<String> iter = payloadJSON.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                try {
                    if (payloadJSON.get(key) instanceof String)
                        payloadMap.put(key, Functions.safeStringFromJSON(payloadJSON, key));
                    else if (payloadJSON.get(key) instanceof Integer)
                        payloadMap.put(key, Functions.safeIntegerFromJSON(payloadJSON, key));
                    else if (payloadJSON.get(key) instanceof Float)
                        payloadMap.put(key, Functions.safeFloatFromJSON(payloadJSON, key));
                    else if (payloadJSON.get(key) instanceof Double)
                        payloadMap.put(key, Functions.safeFloatFromJSON(payloadJSON, key));
                } catch (Exception ex) {
                    // A failing key is logged and skipped, so the map can end up partial.
                    MainActivity.logger.logException("MQTTData(): Error", ex);
                    MainActivity.logger.logMessage("MQTTData(): key: " + key);
                }
            }
        } catch (Exception ex) {
            MainActivity.logger.logException("MQTTData(): Error", ex);
            MainActivity.logger.logMessage("MQTTData(): payload: NULL");
            topicLen = 0;
            payloadLen = 0;
            dataClass = "";
            payload = "";
            payloadMap = null;
            payloadJSON = null;
            timestamp = 0;
            uuid = null;
        }
    }
}
