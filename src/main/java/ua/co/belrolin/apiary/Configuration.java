/*
 * Keeps the app's settings in the private SharedPreferences file "settings". The instance read
 * methods use the Context given to the constructor. The static writers reach the file through
 * MainActivity.ctx, so they work only after MainActivity has set it. readConfiguration fills a
 * missing or empty server, user or password with its default. writeConfiguration stores all three
 * values and derives a stored ID from the app version and the password. Every path logs through
 * MainActivity.logger, which must exist before a Configuration is built.
 */
package ua.co.belrolin.apiary;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;

public class Configuration {

    private Context ctx;
    public static final int useSQLite = 1;
    public static final int useSharedPreferences = 2;

    // SharedPreferences
    public static final String APIARY_PREFERENCES = "settings";
    public static final String APIARY_PLANNED_ID = "apiaryPlannedID";
    public static final String APIARY_PLANNED_DATE = "apiaryPlanneDate";
    public static final String APIARY_PLANNED_PLANNED = "apiaryPlannedPlanned";
    public static final String APIARY_PLANNED_TO_DATE = "apiaryPlannedToDate";
    public static final String APIARY_HIVE_ID = "apiaryHiveID";
    public static final String APIARY_HIVE_NAME = "apiaryHiveName";
    public static final String APIARY_HIVE_ADVANCED = "apiaryHiveAdvanced";
    public static final String APIARY_HIVE_ICON = "apiaryHiveIcon";
    public static final String APIARY_WORK_ID = "apiaryWorkID";
    public static final String APIARY_WORK_NAME = "apiaryWorkName";
    public static final String APIARY_WORK_ICON = "apiaryWorkIcon";
    public static final String APIARY_WORK_DESCRIPTION = "apiaryWorkDescription";
    public static final String APIARY_BLUETOOTH_MAC = "apiaryBluetoothMAC";
    public static final String APIARY_SERVER = "apiaryServer";
    public static final String APIARY_USER = "apiaryUser";
    public static final String APIARY_PASSWORD = "apiaryPassword";
    public static final String APIARY_PUSH_TOKEN = "apiaryPushToken";
    public static final String APIARY_ID = "apiaryID";

    // App protocol
    public static final String appProtocol = "https://";
    public static final String defaultServer = "server.beehive.example";
    public static final String defaultUser = "home";
    public static final String defaultPassword = "pass";


    public String readStringDef(String str, String def) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sp = ctx.getSharedPreferences(APIARY_PREFERENCES, 0);
        String res = def;
        // A key stored as an empty string also yields def. If the key was written as a non-String,
        // for example an Integer through writeConfigurationOneKey, getString throws
        // ClassCastException.
        if (sp.contains(str) && !sp.getString(str, "").isEmpty()) { res = sp.getString(str, def); }
        return res;
    }
    /**
     * Uses the same test as readStringDef with "" as the fallback, so a missing key and an empty
     * value both come back as "".
     */
    public String readString(String str) {
        SharedPreferences sp = ctx.getSharedPreferences(APIARY_PREFERENCES, 0);
        String res = "";
        if (sp.contains(str) && !sp.getString(str, "").isEmpty()) { res = sp.getString(str, ""); }
        return res;
    }

    /**
     * Returns a raw map with exactly the keys "server", "user" and "password", each always filled,
     * so the logged size is always 3.
     */
    public HashMap readConfiguration() {
        // Read configuration, falling back to defaults for missing or empty values
        HashMap conf = new HashMap<String, String>();
        SharedPreferences sp = ctx.getSharedPreferences(APIARY_PREFERENCES, 0);
        if (sp.contains(APIARY_SERVER) && !sp.getString(APIARY_SERVER, "").isEmpty()) { conf.put("server", sp.getString(APIARY_SERVER, defaultServer)); } else { conf.put("server", defaultServer); }
        if (sp.contains(APIARY_USER) && !sp.getString(APIARY_USER, "").isEmpty()) { conf.put("user", sp.getString(APIARY_USER, defaultUser)); } else { conf.put("user", defaultUser); }
        if (sp.contains(APIARY_PASSWORD) && !sp.getString(APIARY_PASSWORD, "").isEmpty()) { conf.put("password", sp.getString(APIARY_PASSWORD, defaultPassword)); } else { conf.put("password", defaultPassword); }
        MainActivity.logger.logMessage("Configuration.readConfiguration(): "+String.valueOf(conf.size()));
        return conf;
    }

    // Write configuration
    public static void writeConfigurationOneKey(String key, int id, Object obj) {
        // Builds the key as key + "_" + id, so ("apiaryHiveName", 5) writes "apiaryHiveName_5".
        writeConfigurationOneKey(key+"_"+id, obj);
    }
    /**
     * Picks the typed setter from the runtime class of obj, and each value passes through its
     * string form first. A Double is narrowed to float. Any other type, null included, writes
     * nothing. Exceptions are logged, not thrown.
     */
    public static void writeConfigurationOneKey(String key, Object obj) {
        SharedPreferences sp = MainActivity.ctx.getSharedPreferences(APIARY_PREFERENCES, 0);
        try {
            if (obj instanceof String) { sp.edit().putString(key, String.valueOf(obj)).apply(); }
            else if (obj instanceof Integer) { sp.edit().putInt(key, Integer.parseInt(String.valueOf(obj))).apply(); }
            else if (obj instanceof Float) { sp.edit().putFloat(key, Float.parseFloat(String.valueOf(obj))).apply(); }
            else if (obj instanceof Double) { Double d = Double.parseDouble(String.valueOf(obj)); sp.edit().putFloat(key, d.floatValue()).apply(); }
            else if (obj instanceof Long) { sp.edit().putLong(key, Long.parseLong(String.valueOf(obj))).apply(); }
        } catch (Exception ex) { MainActivity.logger.logException("Configuration.writeConfigurationOneKey: Error",ex); }
    }
    /**
     * Saves the three values as given, each with its own apply. Then it stores APIARY_ID: the MD5
     * of Version.getAppVersion() followed by the password, as uppercase hex from
     * Functions.byteArrayToHex.
     */
    public static void writeConfiguration(String server, String user, String password) {
        SharedPreferences sp = MainActivity.ctx.getSharedPreferences(APIARY_PREFERENCES, 0);
        sp.edit().putString(APIARY_SERVER, server).apply();
        sp.edit().putString(APIARY_USER, user).apply();
        sp.edit().putString(APIARY_PASSWORD, password).apply();

        // Generation ID
        byte[] bytesOfMessage;
        byte[] theMD5digest;
        String id = "";
        try {
            bytesOfMessage = (Version.getAppVersion()+password).getBytes(StandardCharsets.UTF_8);
            MessageDigest md = MessageDigest.getInstance("MD5");
            theMD5digest = md.digest(bytesOfMessage);
            id = Functions.byteArrayToHex(theMD5digest);
        } catch (Exception ex) {
            MainActivity.logger.logException("Configuration.writeConfiguration()",ex);
        }
        // If hashing failed, id is still "" and that empty string is stored.
        sp.edit().putString(APIARY_ID, id).apply();
        MainActivity.logger.logMessage("Configuration.writeConfiguration(): "+server+"   "+user+"   "+id);
    }


    /**
     * Package-private. It keeps the Context used only by the read methods. MainActivity.logger
     * must already be set, or the log call throws.
     */
    Configuration(Context cntx) {
        ctx = cntx;
        MainActivity.logger.logMessage("Configuration create.");
    }

}
