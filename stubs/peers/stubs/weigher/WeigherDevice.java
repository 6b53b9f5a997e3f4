/*
 * Stand-in for the apiary weigher, the Bluetooth device that the app talks to (the device is not
 * here). It runs beside the app under Robolectric: it is paired in the phone's Bluetooth adapter
 * under a name, an alias and a MAC, and it is the far end of the RFCOMM socket that the app's
 * BluetoothService connects. It reads the app's JSON commands, keeps the weigher's state, and
 * answers with one JSON message per class, one at a time (see settle()): get/info sends every
 * class; each set/... command changes the state and sends the class that changed.
 */
package stubs.weigher;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowLooper;

public class WeigherDevice {
    public static final String NAME = "EAM Weigher";
    public static final String ALIAS = "Hive row 1";
    public static final String MAC = "00:11:22:33:44:55";
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static final long QUIET_MS = 40;

    /** The state, one map of fields per message class. */
    private final Map<String, Map<String, Object>> state = new LinkedHashMap<>();
    private final List<JsonObject> received = Collections.synchronizedList(new ArrayList<>());
    private final BluetoothDevice device;
    private final ConcurrentLinkedQueue<String> answers = new ConcurrentLinkedQueue<>();
    private Thread thread;
    private InputStream fromApp;
    private OutputStream toApp;
    private InputStream appSide;
    private volatile boolean busy;
    private final double rawA = 48250, rawB = 61300;

    /** Pairs the weigher with the phone: it is listed among the adapter's bonded devices. */
    public WeigherDevice() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        device = adapter.getRemoteDevice(MAC);
        ShadowBluetoothDevice shadow = shadowOf(device);
        shadow.setName(NAME);
        shadow.setAlias(ALIAS);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        put("device", "type", "EAM-W2", "uuid", "1A2B-3C4D-5E6F-0123456789AB", "firmware", "2.4.1",
                "time", 1765000000, "uptime", 93784, "battery", 3.92);
        put("climat", "temperature", 21.5, "humidity", 63);
        put("weight/calibration", "enable", 3, "scaleA", 1000.0, "scaleB", 1000.0, "shiftA", 8250.0,
                "shiftB", 11300.0, "shiftstartA", 8000, "shiftstartB", 11000, "hours", 0x000101);
        put("weight/current/1", "yesterday", 39.5);
        put("weight/current/2", "yesterday", 50.2);
        put("weight/hours/1", "hive", "Hive 1", "hours", "395,396,398,400");
        put("weight/hours/2", "hive", "Hive 2", "hours", "502,501,500");
        put("weight/days/1", "hive", "Hive 1", "days", "360,374,395");
        put("weight/days/2", "hive", "Hive 2", "days", "480,489,502,500");
        put("io", "input", 5, "check", 2, "output", 1);
        put("power", "battery", 3.92, "power", 5.01, "modem", 1, "wifi", 0, "periphery", 1, "display", 0);
        put("modem", "status", "ready", "imei", "356938035643809", "imsi", "255010123456789",
                "csq", 17, "operator", "UA-KYIVSTAR", "reg", "home", "ussd", "Balance 42.50");
        put("config/modem", "apn", "internet", "host", "apiary.example", "port", 1883, "gprs", 1,
                "phone", "+380501234567", "ussd", "*111#", "ussdfrom", 8, "ussdto", 20, "sms", 1);
        put("wifi", "ap", "Apiary-AP", "hostname", "weigher", "ip", "192.168.4.1", "rssi", -61,
                "send_mqtt", 120, "receive_mqtt", 12, "send_sock", 7, "receive_sock", 3, "enable", 1);
        put("sound", "max_frequency", 250, "max_volume", 71, "second_frequency", 480, "second_volume", 40,
                "data", "0136987542100000");
        updateWeights();
    }

    /** The far end of the app's socket: reads commands until stop() and queues the answers. */
    public void start() throws IOException {
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
        fromApp = shadowOf(socket).getOutputStreamSink();
        toApp = shadowOf(socket).getInputStreamFeeder();
        appSide = socket.getInputStream();
        thread = new Thread(this::serve, "weigher-device");
        thread.setDaemon(true);
        thread.start();
    }

    public void stop() {
        if (thread != null) thread.interrupt();
    }

    /**
     * Runs the app's main looper until the commands sent are answered and the answers handled.
     * The answers go one at a time: the next is written only after the app has read the last one
     * and posted it to its main looper, since the app takes each read as one whole message.
     */
    public void settle() throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            String answer = answers.poll();
            if (answer != null) {
                toApp.write(answer.getBytes(StandardCharsets.UTF_8));
                toApp.flush();
                while (appSide.available() > 0 && System.currentTimeMillis() < end) Thread.sleep(1);
                long posted = System.currentTimeMillis() + 1000;
                while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < posted) Thread.sleep(1);
            } else if (!busy && fromApp.available() == 0) {
                Thread.sleep(QUIET_MS);
                if (!busy && fromApp.available() == 0 && answers.isEmpty()) break;
            } else {
                Thread.sleep(1);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** The commands received so far, as the app sent them. */
    public List<JsonObject> received() {
        synchronized (received) { return new ArrayList<>(received); }
    }

    /** The last command with this name, or null. */
    public JsonObject lastCommand(String command) {
        JsonObject last = null;
        for (JsonObject c : received()) {
            if (command.equals(c.get("command").getAsString())) last = c;
        }
        return last;
    }

    /** The payload of the last command with this name, or null. */
    public JsonElement lastPayload(String command) {
        JsonObject last = lastCommand(command);
        return last == null ? null : last.get("payload");
    }

    public Map<String, Object> state(String dataClass) {
        return state.get(dataClass);
    }

    private void put(String dataClass, Object... keysAndValues) {
        Map<String, Object> fields = state.computeIfAbsent(dataClass, k -> new LinkedHashMap<>());
        for (int i = 0; i < keysAndValues.length; i += 2) fields.put((String) keysAndValues[i], keysAndValues[i + 1]);
    }

    private double number(String dataClass, String key) {
        return ((Number) state.get(dataClass).get(key)).doubleValue();
    }

    /** Weight = (raw reading - shift) / scale, in tenths rounded; change is against yesterday. */
    private void updateWeights() {
        for (int n = 1; n <= 2; n++) {
            String ch = n == 1 ? "A" : "B";
            double raw = n == 1 ? rawA : rawB;
            double weight = Math.round((raw - number("weight/calibration", "shift" + ch))
                    / number("weight/calibration", "scale" + ch) * 10) / 10.0;
            put("weight/current/" + n, "weight", weight,
                    "change", Math.round((weight - number("weight/current/" + n, "yesterday")) * 10) / 10.0);
        }
    }

    private void serve() {
        StringBuilder pending = new StringBuilder();
        byte[] buffer = new byte[1024];
        try {
            while (!Thread.currentThread().isInterrupted()) {
                int n = fromApp.read(buffer);
                if (n < 0) return;
                busy = true;
                pending.append(new String(buffer, 0, n, StandardCharsets.UTF_8));
                String command;
                while ((command = nextObject(pending)) != null) {
                    for (String dataClass : handle(JsonParser.parseString(command).getAsJsonObject())) {
                        Map<String, Object> message = new LinkedHashMap<>();
                        message.put("class", dataClass);
                        message.putAll(state.get(dataClass));
                        answers.add(new Gson().toJson(message));
                    }
                }
                busy = false;
            }
        } catch (IOException e) {
            busy = false;
        }
    }

    /** Takes the first whole JSON object off the front of the stream text. */
    private static String nextObject(StringBuilder text) {
        int depth = 0;
        boolean quoted = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (quoted) {
                if (c == '\\') i++;
                else if (c == '"') quoted = false;
            } else if (c == '"') quoted = true;
            else if (c == '{') depth++;
            else if (c == '}' && --depth == 0) {
                String object = text.substring(text.indexOf("{"), i + 1);
                text.delete(0, i + 1);
                return object;
            }
        }
        return null;
    }

    /** Applies one command and returns the classes to report. */
    private List<String> handle(JsonObject command) {
        received.add(command);
        String name = command.get("command").getAsString();
        JsonElement payload = command.get("payload");
        String value = payload != null && payload.isJsonPrimitive() ? payload.getAsString() : "";
        List<String> report = new ArrayList<>();
        if (name.equals("get/info")) {
            report.addAll(state.keySet());
        } else if (name.startsWith("set/out/")) {
            setBit("io", "output", Integer.parseInt(name.substring(8)), value.equals("1"));
            report.add("io");
        } else if (name.startsWith("set/input/checked/")) {
            setBit("io", "check", Integer.parseInt(name.substring(18)), value.equals("1"));
            report.add("io");
        } else if (name.equals("set/calibration")) {
            copyFields(command, "weight/calibration", "scaleA", "scaleB", "shiftA", "shiftB", "enable", "hours");
            updateWeights();
            report.add("weight/calibration");
        } else if (name.startsWith("set/calibration/")) {
            int channel = Integer.parseInt(name.substring(16));
            String ch = channel == 1 ? "A" : "B";
            double raw = channel == 1 ? rawA : rawB;
            double weight = Double.parseDouble(value);
            if (weight == 0) {
                put("weight/calibration", "shift" + ch, raw);
            } else {
                put("weight/calibration", "scale" + ch, (raw - number("weight/calibration", "shift" + ch)) / weight);
            }
            updateWeights();
            report.add("weight/calibration");
            report.add("weight/current/" + channel);
        } else if (name.equals("set/time")) {
            put("device", "time", Integer.parseInt(value));
            report.add("device");
        } else if (name.equals("set/clearyesterday")) {
            for (int n = 1; n <= 2; n++) put("weight/current/" + n, "yesterday", state.get("weight/current/" + n).get("weight"));
            updateWeights();
            report.add("weight/current/1");
            report.add("weight/current/2");
        } else if (name.equals("set/config/modem")) {
            copyFields(command, "config/modem", "apn", "host", "port", "gprs", "phone", "ussd", "ussdfrom", "ussdto", "sms");
            report.add("config/modem");
        } else if (name.equals("set/config/wifi")) {
            copyFields(command, "wifi", "ap", "hostname", "enable");
            report.add("wifi");
        }
        // set/config "save" and set/reboot are kept in the received list only.
        return report;
    }

    private void setBit(String dataClass, String key, int number, boolean on) {
        int bits = ((Number) state.get(dataClass).get(key)).intValue();
        int mask = 1 << (number - 1);
        put(dataClass, key, on ? bits | mask : bits & ~mask);
    }

    /** Copies the given fields that the command carries, numbers as numbers. */
    private void copyFields(JsonObject command, String dataClass, String... keys) {
        for (String key : keys) {
            if (!command.has(key)) continue;
            JsonElement v = command.get(key);
            if (v.getAsJsonPrimitive().isNumber()) {
                double d = v.getAsDouble();
                put(dataClass, key, d == Math.rint(d) && !(state.get(dataClass).get(key) instanceof Double) ? (Object) (int) d : (Object) d);
            } else {
                put(dataClass, key, v.getAsString());
            }
        }
    }
}
