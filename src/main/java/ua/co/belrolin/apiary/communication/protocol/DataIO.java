/*
 * Builds JSON command messages with Gson and writes them over the Bluetooth service shared through
 * MainActivity, logging each send. Both command overloads add class "command", a seconds-based id
 * and the command name, then pass the JSON to the writer overload. That overload silently drops
 * the message unless the shared service exists and reports a connection.
 */
package ua.co.belrolin.apiary.communication.protocol;

import com.google.gson.Gson;

import java.util.HashMap;

import ua.co.belrolin.apiary.MainActivity;
import ua.co.belrolin.apiary.communication.bluetooth.BluetoothService;

public class DataIO {

    public static void send(String cmd, String val) {
        HashMap<String, Object> mapObj = new HashMap<>();
        // Seconds since the epoch, so two commands sent within the same second share an id.
        int t_UTC = (int) (System.currentTimeMillis() / 1000);
        Gson gson = new Gson();
        mapObj.put("class", "command");
        mapObj.put("id", t_UTC);
        mapObj.put("command", cmd);
        mapObj.put("payload", val);
        send(MainActivity.btService, gson.toJson(mapObj));
    }

    public static void send(BluetoothService bt, String msg) {
        if (MainActivity.btService == null) return;
        if (!MainActivity.btService.isBTConnected()) return;
        try {
            if (bt != null) bt.write(msg);
            MainActivity.logger.logMessage("DataIO.send: " + msg);
        } catch (Exception ex) {
            MainActivity.logger.logException("DataIO.send error", ex);
        }
    }

    public static void send(String cmd, HashMap mapObj) {
        Gson gson = new Gson();
        int t_UTC = (int) (System.currentTimeMillis() / 1000);
        // These puts write into the caller's map and replace any existing class, id or command
        // entries.
        mapObj.put("class", "command");
        mapObj.put("id", t_UTC);
        mapObj.put("command", cmd);
        send(MainActivity.btService, gson.toJson(mapObj));
    }

}
