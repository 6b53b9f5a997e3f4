/*
 * Tests the Bluetooth link to a stub weigher and the Settings tab. It covers choosing the device
 * from the paired list, permission prompts, a failed connect, Refresh filling the device fields,
 * Disconnect, Save and Reboot, and the I/O and power dialogs. Most tests build an AppDriver and
 * call connect(), which starts the stub, picks the first listed device and refreshes. settle() is
 * called before checking what the stub received, and the stub is stopped after each test.
 */
package ua.co.belrolin.apiary;

import static android.Manifest.permission.BLUETOOTH_CONNECT;
import static android.Manifest.permission.BLUETOOTH_SCAN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import stubs.weigher.WeigherDevice;

/** Jobs 3 to 8: the weigher link and the Settings tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * A new stub for each test, stopped after it.
     */
    private final WeigherDevice weigher = new WeigherDevice();

    @After
    public void stopWeigher() {
        weigher.stop();
    }

    @Test
    public void connectListsPairedDevicesPreselectsSavedMacAndConnects() throws Exception {
        // The MAC is saved in lower case before the app starts; the list must still preselect the
        // device, and connecting stores it back as WeigherDevice.MAC.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .edit().putString("apiaryBluetoothMAC", WeigherDevice.MAC.toLowerCase()).commit();
        AppDriver app = new AppDriver();
        weigher.start();
        app.openTab(R.id.navigation_settings);
        app.click(R.id.buttonBluetoothConnect);

        AlertDialog list = AppDriver.dialog();
        assertEquals("EAM Weigher (Hive row 1)", list.getListView().getAdapter().getItem(0).toString());
        // Position 0 checked means the saved device is preselected, so Connect works without a tap
        // on the list.
        assertEquals(0, list.getListView().getCheckedItemPosition());
        AppDriver.press(AlertDialog.BUTTON_POSITIVE);
        weigher.settle();

        assertEquals("Weigher connected", AppDriver.toast());
        // The static btService reports the open link.
        assertTrue(MainActivity.btService.isBTConnected());
        assertEquals(WeigherDevice.MAC, MainActivity.configuration.readString("apiaryBluetoothMAC"));
    }

    @Test
    public void connectAsksForPermissionsFirstKeepsTheListThroughARotationAndNeedsADevice() throws Exception {
        AppDriver app = new AppDriver();
        weigher.start();
        // Permissions are denied after AppDriver granted them, and the device is set to throw
        // SecurityException when used without them.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(BLUETOOTH_CONNECT, BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(WeigherDevice.MAC)).setShouldThrowSecurityExceptions(true);
        app.openTab(R.id.navigation_settings);
        app.click(R.id.buttonBluetoothConnect);
        // The first click only asks for permissions, and BLUETOOTH_CONNECT is the first one
        // requested.
        assertEquals(BLUETOOTH_CONNECT, shadowOf(app.activity).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BLUETOOTH_CONNECT, BLUETOOTH_SCAN);
        app.click(R.id.buttonBluetoothConnect);
        AppDriver.press(AlertDialog.BUTTON_POSITIVE); // no device chosen
        // With nothing picked, Connect stores an empty MAC.
        assertEquals("", MainActivity.configuration.readString("apiaryBluetoothMAC"));

        app.click(R.id.buttonBluetoothConnect);
        // The activity is recreated while the list is open; the list must be shown again with the
        // same device, and it still connects.
        app.recreate();
        AlertDialog list = AppDriver.dialog();
        assertEquals("EAM Weigher (Hive row 1)", list.getListView().getAdapter().getItem(0).toString());
        shadowOf(list.getListView()).performItemClick(0);
        AppDriver.press(AlertDialog.BUTTON_POSITIVE);
        weigher.settle();
        assertEquals("Weigher connected", AppDriver.toast());
    }

    @Test
    public void failedConnectShowsError() throws Exception {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(WeigherDevice.MAC);
        AppDriver app = new AppDriver();
        // A socket for the same device and UUID is set to fail on connect with an IOException; the
        // test expects the app's connect to get that error and send nothing to the stub.
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        shadowOf(socket).setConnectException(new IOException("out of reach"));
        socket.close();
        app.connect(weigher);

        assertEquals("Weigher connection error", AppDriver.toast());
        assertFalse(MainActivity.btService.isBTConnected());
        assertTrue(weigher.received().isEmpty());
    }

    @Test
    public void refreshFillsDeviceFields() throws Exception {
        AppDriver app = new AppDriver();
        app.connect(weigher);

        // Refresh asks the device for its info with the payload all.
        assertEquals("all", weigher.lastPayload("get/info").getAsString());
        assertEquals("EAM-W2", app.text(R.id.editTextDeviceType));
        assertEquals("1A2B-3C4D-5E6F-0123456789AB", app.text(R.id.editTextDeviceID));
        assertEquals("2.4.1", app.text(R.id.editTextDeviceFirmware));
        assertEquals("1765000000 / 1 02:03:04", app.text(R.id.editTextDeviceDate));
        assertEquals("3.92", app.text(R.id.editTextDeviceBattery));

        // Two messages read before the screen handles the first each keep their own data.
        BluetoothSocket socket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(WeigherDevice.MAC)
                .createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        // Both messages go straight into the socket's input; after each one the loop waits until
        // the app has read every byte, so both are read before the screen handles the first.
        for (String message : new String[] {"{\"class\":\"device\",\"firmware\":\"2.4.2\"}", "{\"class\":\"climat\",\"humidity\":64}"}) {
            shadowOf(socket).getInputStreamFeeder().write(message.getBytes(StandardCharsets.UTF_8));
            while (socket.getInputStream().available() > 0) Thread.sleep(1);
        }
        // The firmware shown must come from the device message, not be lost to the climat message
        // read right after it.
        AppDriver.waitFor(() -> app.text(R.id.editTextDeviceFirmware).equals("2.4.2"));
    }

    @Test
    public void disconnectClosesTheLinkAndStopsCommands() throws Exception {
        AppDriver app = new AppDriver();
        app.connect(weigher);
        app.click(R.id.buttonBluetoothDisconnect);
        weigher.settle();

        assertEquals("Weigher disconnected", AppDriver.toast());
        assertFalse(MainActivity.btService.isBTConnected());
        // Save after Disconnect must send nothing, so the stub records no set/config payload.
        app.click(R.id.buttonSettingsSave);
        weigher.settle();
        assertNull(weigher.lastPayload("set/config"));
    }

    @Test
    public void saveAndRebootReachTheDevice() throws Exception {
        AppDriver app = new AppDriver();
        app.connect(weigher);
        app.controller.pause().resume(); // as a permission prompt over the app does: the link stays
        // Save and Reboot are clicked with no settle between them, and both commands must still
        // reach the stub.
        app.click(R.id.buttonSettingsSave);
        app.click(R.id.buttonSettingsReboot);
        weigher.settle();

        assertEquals("save", weigher.lastPayload("set/config").getAsString());
        assertEquals("5", weigher.lastPayload("set/reboot").getAsString());
    }

    @Test
    public void ioDialogShowsBitsAndSendsTaps() throws Exception {
        AppDriver app = new AppDriver();
        app.connect(weigher);
        app.chooseMenuItem(R.id.settings_action_io);
        AlertDialog io = AppDriver.dialog();

        // input 5, check 2, output 1
        boolean[][] expected = {{true, false, true, false}, {false, true, false, false}};
        // The first row maps bits 0 to 3 of input, the second bits 0 to 3 of check: input 5 is
        // binary 0101, setting bits 0 and 2, so Periphery and Modem are checked; check 2 is 0010,
        // setting bit 1, so ChangeInput2; output 1 sets bit 0, so Output1.
        int[][] boxes = {{R.id.checkBoxPeriphery, R.id.checkBoxWiFi, R.id.checkBoxModem, R.id.checkBoxInpit4},
                {R.id.checkBoxChangeInput1, R.id.checkBoxChangeInput2, R.id.checkBoxChangeInput3, R.id.checkBoxChangeInput4}};
        for (int row = 0; row < 2; row++)
            for (int i = 0; i < 4; i++) assertEquals(expected[row][i], box(io, boxes[row][i]).isChecked());
        assertTrue(box(io, R.id.checkBoxOutput1).isChecked());
        assertFalse(box(io, R.id.checkBoxOutput2).isChecked());

        // Tapping Output2 sends 1 on set/out/2 and sets bit 1 of output, 1 | 2 = 3; tapping
        // ChangeInput2 sends 0 on set/input/checked/2 and clears bit 1 of check, 2 to 0;
        // afterwards the boxes show the new states.
        app.click(box(io, R.id.checkBoxOutput2));
        app.click(box(io, R.id.checkBoxChangeInput2));
        weigher.settle();

        assertEquals("1", weigher.lastPayload("set/out/2").getAsString());
        assertEquals("0", weigher.lastPayload("set/input/checked/2").getAsString());
        assertEquals(3, weigher.state("io").get("output"));
        assertEquals(0, weigher.state("io").get("check"));
        assertTrue(box(io, R.id.checkBoxOutput2).isChecked());
        assertFalse(box(io, R.id.checkBoxChangeInput2).isChecked());
    }

    @Test
    public void powerDialogShowsBatteryPowerAndFlags() throws Exception {
        AppDriver app = new AppDriver();
        app.connect(weigher);
        app.chooseMenuItem(R.id.settings_action_power);
        AlertDialog power = AppDriver.dialog();

        // The fields and boxes are filled from the power readings the stub reports.
        assertEquals("3.92", ((EditText) power.findViewById(R.id.editTextBattery)).getText().toString());
        assertEquals("5.01", ((EditText) power.findViewById(R.id.editTextMCU)).getText().toString());
        assertTrue(box(power, R.id.checkBoxModem).isChecked());
        assertFalse(box(power, R.id.checkBoxWiFi).isChecked());
        assertTrue(box(power, R.id.checkBoxPeriphery).isChecked());
        assertFalse(box(power, R.id.checkBoxDisplay).isChecked());
    }

    /**
     * The generic findViewById return gives a CheckBox without a cast; an id of another view type
     * fails where the result is used.
     */
    private static CheckBox box(AlertDialog dialog, int id) {
        return dialog.findViewById(id);
    }
}
