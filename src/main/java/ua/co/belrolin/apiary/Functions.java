/*
 * Static helpers shared across the app: the message codes that MainActivity's handler switches on,
 * time-zone arithmetic, parsers that return a sentinel instead of throwing, a seconds formatter,
 * hex conversion, vibration, bitmap decoding and a simple alert dialog. No method keeps state
 * between calls.
 */
package ua.co.belrolin.apiary;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.appcompat.app.AlertDialog;

import java.util.TimeZone;

import org.json.JSONObject;

public class Functions {

    /**
     * These are Message.what values sent to MainActivity.handler. A code with no case there
     * reaches only its log line.
     */
    public static final int MESSAGE_READ = 2;
    public static final int MESSAGE_WRITE = 3;
    public static final int MESSAGE_DEVICE_NAME = 4;
    public static final int MESSAGE_TOAST = 5;
    public static final int MESSAGE_CONNECTED = 6;
    public static final int MESSAGE_ERROR = 7;
    public static final int MESSAGE_STATE_CHANGE = 1;
    public static final int MESSAGE_DISCONNECT = 8;
    public static final int MESSAGE_CLEARUI = 9;

    /**
     * Uses the raw offset without daylight saving, and integer division truncates toward zero:
     * +05:30 gives 5 and -03:30 gives -3.
     */
    public static int getTimeZoneHoursOffset() { return TimeZone.getDefault().getRawOffset() / 3600000; }
    /** The zone's offset from UTC at this moment in seconds, daylight saving included. */
    public static int getTimeZoneSecondsOffset() { return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000; }
    /**
     * Gives local wall-clock time counted as Unix seconds. For example, at UTC+2 a clock reading
     * of 1000 s becomes 1000 + 7200 = 8200.
     */
    public static int getUnixTimeWithTimeZoneOffset() { return (int) (System.currentTimeMillis()/1000 + getTimeZoneSecondsOffset()); }


    /**
     * Returns -1 on null or non-numeric text, so a real "-1" and a failure look alike. The JSON
     * getters below use the same sentinels, and a missing string key gives "Error in JSON".
     */
    public static int safeParseInteger(String source) {
        int res = -1;
        try { res = Integer.parseInt(source, 10); } catch (Exception ignored) { }
        return res;
    }
    public static String safeStringFromJSON(JSONObject o, String param) {
        String res = "Error in JSON";
        try { res = o.getString(param); } catch (Exception ignored) { }
        return res;
    }
    public static int safeIntegerFromJSON(JSONObject o, String param) {
        int res = -1;
        try { res = o.getInt(param); } catch (Exception ignored) { }
        return res;
    }
    public static double safeFloatFromJSON(JSONObject o, String param) {
        double res = -1;
        try { res = o.getDouble(param); } catch (Exception ignored) { }
        return res;
    }
    public static String secondToDDHHMMSS(String data) {
        // data must be decimal text, or Integer.parseInt throws NumberFormatException here.
        return secondToDDHHMMSS(Integer.parseInt(data));
    }
    /**
     * Splits the value by successive subtraction. For example, 90061 gives 1 day with 3661 left,
     * then 1 h, 1 min and 1 s, printed as "1 01:01:01"; 3725 has no days and prints "01:02:05".
     * Zero or a negative value returns "Error time: " followed by the number.
     */
    public static String secondToDDHHMMSS(int seconds) {
        if (seconds > 0) {
            int DD = seconds / 86400;
            int HH = (seconds - (DD * 86400)) / 3600;
            int MM = (seconds - (DD * 86400) - (HH * 3600)) / 60;
            int SS = (seconds - (DD * 86400) - (HH * 3600) - (MM * 60));
            if (DD > 0) {
                return String.format("%d %02d:%02d:%02d", DD, HH, MM, SS);
            } else {
                return String.format("%02d:%02d:%02d", HH, MM, SS);
            }
        } else {
            return "Error time: "+seconds;
        }
    }
    /**
     * Combines two ASCII hex digits of either case into 0..255, high nibble first: ('A','f') gives
     * 10*16+15 = 175. A byte that is not a hex digit counts as 0.
     */
    public static int hexToInt(byte h, byte l) {
        int d = 0;
        if ((h >= '0') && (h <= '9')) { d += h - '0'; }
        else if ((h >= 'a') && (h <= 'f')) { d += (h - 'a' + 10); }
        else if ((h >= 'A') && (h <= 'F')) { d += (h - 'A' + 10); }
        d *= 16;
        if ((l >= '0') && (l <= '9')) { d += l - '0'; }
        else if ((l >= 'a') && (l <= 'f')) { d += (l - 'a' + 10); }
        else if ((l >= 'A') && (l <= 'F')) { d += (l - 'A' + 10); }
        return d;
    }
    public static void vibrate(long[] pattern, Context appContext) {
        Vibrator v = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build();
            // The repeat index -1 plays the off/on millisecond pattern once. From API 26 the
            // pattern is tagged as an alarm.
            VibrationEffect ve = VibrationEffect.createWaveform(pattern, -1);
            v.vibrate(ve, audioAttributes);
        } else {
            v.vibrate(pattern, -1);
        }
    }
    public static Bitmap bytesToBitmap(byte[] imageBytes) {
        Bitmap bitmap = null;
        try {
            // For bytes that cannot be decoded, decodeByteArray returns null, so copy throws and
            // the catch returns null. Callers get either null or a mutable ARGB_8888 copy.
            Bitmap bmp = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            bitmap = bmp.copy(Bitmap.Config.ARGB_8888, true);
        } catch (Exception ex) { MainActivity.logger.logException("{EAMApiary.Functions.bytesToBitmap}     Unable to generate a bitmap", ex); bitmap = null; }
        return bitmap;
    }
    public static String byteArrayToHex(byte[] a) {
        StringBuilder sb = new StringBuilder(a.length * 2);
        for (byte b : a)
            sb.append(String.format("%02X", b));
        return sb.toString();
    }
    /**
     * Both button handlers do nothing, so either button only dismisses the dialog. The choice is
     * not reported back, and the call returns at once.
     */
    public static void showAlert(Context ctx, String header,
                                 String text) {
        new AlertDialog.Builder(ctx, androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(header)
                .setMessage(text)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        return;
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        return;
                    }
                })
                .show();
    }

}
