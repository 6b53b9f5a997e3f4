/*
 * Settings screen for a Bluetooth-connected apiary device. It shows the device's type, id,
 * firmware, time with uptime, and battery from the cached "device" payload, and sends commands
 * through DataIO. Buttons and menu items open child dialogs on the child fragment manager. Those
 * dialogs post Bundles under the key "result", which the listener registered in onCreate turns
 * into DataIO commands or a new Bluetooth connection. The ioDialog and powerDialog fields keep the
 * most recently opened dialogs, so refreshBluetoothData(MQTTData) and clearBluetoothData can
 * update them while they are resumed. View fields are bound in onCreateView, so the refresh and
 * clear methods need the view to exist.
 */
package ua.co.belrolin.apiary.ui.settings;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Lifecycle;

import java.util.HashMap;
import java.util.Set;

import ua.co.belrolin.apiary.Configuration;
import ua.co.belrolin.apiary.Functions;
import ua.co.belrolin.apiary.MainActivity;
import ua.co.belrolin.apiary.R;
import ua.co.belrolin.apiary.communication.bluetooth.BluetoothDeviceInfo;
import ua.co.belrolin.apiary.communication.bluetooth.BluetoothSelectDeviceDialog;
import ua.co.belrolin.apiary.communication.protocol.DataIO;
import ua.co.belrolin.apiary.communication.protocol.MQTTData;
import ua.co.belrolin.apiary.db.App;

public class SettingsFragment extends Fragment implements View.OnClickListener{
    Button buttonConnect;
    Button buttonSave;
    Button buttonReboot;
    Button buttonDisconnect;
    Button buttonRefresh;
    /**
     * Last "device" payload read by refreshBluetoothData().
     */
    HashMap<String, Object> values;
    HashMap<String, Object> statusMap;
    HashMap<String, Object> powerMap;
    HashMap<String, Object> ioMap;

    EditText editTextType;
    EditText editTextID;
    EditText editTextFirmware;
    EditText editTextDate;
    EditText editTextBattery;

    /**
     * Each holds the most recently shown dialog of its kind; every menu press replaces the
     * reference with a new instance.
     */
    SettingsIODialog ioDialog;
    SettingsPowerDialog powerDialog;
    SettingsConnectionDialog connectionDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// Get data from dialog
        getChildFragmentManager().setFragmentResultListener("result", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
                String action = bundle.getString("action");
                // getInt returns 0 for a missing key, so a bundle without "number" fails the
                // number > 0 checks below and sends nothing for "out" or "checked".
                Integer number = bundle.getInt("number");
                Integer state = bundle.getInt("state");
                if (action != null) {
                    MainActivity.logger.logMessage("SettingsFragment.onCreate().getChildFragmentManager().setFragmentResultListener: action: " + action);
                    if (action.equals("out") && number > 0) {
                        // For example, number 3 with state 1 sends topic "set/out/3" with payload
                        // "1".
                        DataIO.send("set/out/" + number, String.valueOf(state));
                    }
                    if (action.equals("checked") && number > 0) {
                        DataIO.send("set/input/checked/" + number, String.valueOf(state));
                    }
                    if (action.equals("connect")) {
                        // Cached data is cleared before connecting so values from the previous
                        // device are not shown for the new one.
                        MainActivity.clearAllData();
                        btStartConnect(bundle.getString("MAC"));
                    }
                }
            }
        });
        MainActivity.logger.logMessage("SettingsFragment.onCreate()");
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Refills the device fields from cached data after the view hierarchy is recreated.
        refreshBluetoothData();
        MainActivity.logger.logMessage("SettingsFragment.onViewStateRestored()");
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        MainActivity.logger.logMessage("SettingsFragment.onCreateView()");
        View v = inflater.inflate(R.layout.fragment_settings, container, false);
        buttonConnect =  v.findViewById(R.id.buttonBluetoothConnect);
        buttonConnect.setOnClickListener(this);
        buttonRefresh =  v.findViewById(R.id.buttonBluetoothRefresh);
        buttonRefresh.setOnClickListener(this);
        buttonDisconnect =  v.findViewById(R.id.buttonBluetoothDisconnect);
        buttonDisconnect.setOnClickListener(this);

        buttonSave =  v.findViewById(R.id.buttonSettingsSave);
        buttonSave.setOnClickListener(this);
        buttonReboot =  v.findViewById(R.id.buttonSettingsReboot);
        buttonReboot.setOnClickListener(this);


        editTextType = v.findViewById(R.id.editTextDeviceType);
        editTextID = v.findViewById(R.id.editTextDeviceID);
        editTextFirmware = v.findViewById(R.id.editTextDeviceFirmware);
        editTextDate = v.findViewById(R.id.editTextDeviceDate);
        editTextBattery = v.findViewById(R.id.editTextDeviceBattery);

        // Tied to the view lifecycle at RESUMED, so the menu is present only while the view is
        // resumed and is removed when the view is destroyed. This keeps providers from piling up
        // as the view is recreated.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.settings_main_menu, menu);
                MainActivity.logger.logMessage("SettingsFragment.onCreateMenu");

            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                MainActivity.logger.logMessage("SettingsFragment.onMenuItemSelected(): item: " + menuItem.getItemId());
                // Each handled item opens its dialog and then refreshes the device fields.
                // Returning true consumes the selection; returning false for other ids leaves it
                // to other providers.
                switch (menuItem.getItemId()) {
                    case R.id.settings_action_connection:
                        MainActivity.logger.logMessage("SettingsFragment.onOptionsItemSelected(): item: settings_action_connection");
                        onClickConnectionState();
                        refreshBluetoothData();
                        return true;
                    case R.id.settings_action_io:
                        MainActivity.logger.logMessage("SettingsFragment.onOptionsItemSelected(): item: settings_action_io");
                        onClickIOState();
                        refreshBluetoothData();
                        return true;
                    case R.id.settings_action_power:
                        MainActivity.logger.logMessage("SettingsFragment.onOptionsItemSelected(): item: settings_action_power");
                        onClickPowerState();
                        refreshBluetoothData();
                        return true;
                }
                return false;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MainActivity.logger.logMessage("SettingsFragment.onDestroyView()");
    }

    @Override
    public void onClick(View v) {
        MainActivity.logger.logMessage("SettingsFragment.onClick(): " + v.getId());
        switch (v.getId()) {
            case R.id.buttonBluetoothConnect:
                // Connect and Refresh first post MESSAGE_CLEARUI to the app handler, before
                // starting their action.
                App.getInstance().getHandler().sendEmptyMessage(Functions.MESSAGE_CLEARUI);
                onClickBTConnect(v);
                break;
            case R.id.buttonBluetoothDisconnect:
                onClickBTDisconnect(v);
                break;
            case R.id.buttonBluetoothRefresh:
                App.getInstance().getHandler().sendEmptyMessage(Functions.MESSAGE_CLEARUI);
                onClickBTRefresh(v);
                break;
            case R.id.buttonSettingsSave:
                onClickSave(v);
                break;
            case R.id.buttonSettingsReboot:
                onClickReboot(v);
                break;

        }
    }


    /**
     * Does nothing while a Bluetooth link is up. Otherwise it lists the bonded devices and shows
     * BluetoothSelectDeviceDialog with them and the stored MAC. Any "result" Bundle that dialog
     * posts reaches the listener in onCreate.
     */
    private void onClickBTConnect(View v) {
        MainActivity.logger.logMessage("SettingsFragment.onClickBTConnect()");
        if (!MainActivity.btService.isBTConnected()) {
            // If either permission is denied, both are requested together with request code 2. The
            // method then returns, so the user must press Connect again after granting them.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED ||
                    ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN}, 2);
                // The paired devices can be read only once they are granted: Connect again then.
                return;
            }

            HashMap<Integer, BluetoothDeviceInfo> items = new HashMap<>();

            MainActivity.logger.logMessage("SettingsFragment.onClickConnect()");
            BluetoothAdapter mBA = BluetoothAdapter.getDefaultAdapter();
            // Keys are indexes in iteration order: two bonded devices become entries 0 and 1.
            Set<BluetoothDevice> pairedDevices = mBA.getBondedDevices();
            int num = 0;
            for (BluetoothDevice bt : pairedDevices) {
                BluetoothDeviceInfo d = new BluetoothDeviceInfo(bt.getName(), bt.getAlias(), bt.getAddress());
                items.put(num, d);
                num++;
                MainActivity.logger.logMessage("SettingsFragment.onClickConnect() " + d.toString());
            }
            String storeMAC = MainActivity.configuration.readString(Configuration.APIARY_BLUETOOTH_MAC);
            FragmentManager fm = getChildFragmentManager();
            BluetoothSelectDeviceDialog alert = new BluetoothSelectDeviceDialog(items, storeMAC);

            alert.show(fm, "BT_DIALOG_TAG");
        }
    }

    private void onClickBTRefresh(View v) {
        MainActivity.logger.logMessage("SettingsFragment.onClickBTRefresh()");
        // Only sends the request; the fields change when refreshBluetoothData is later called with
        // new data.
        DataIO.send("get/info","all");
    }

    private void onClickSave(View v) {
        MainActivity.logger.logMessage("SettingsFragment.onClickSave()");
        DataIO.send("set/config","save");
    }

    private void onClickReboot(View v) {
        MainActivity.logger.logMessage("SettingsFragment.onClickReboot()");
        DataIO.send("set/reboot","5");
    }

    private void onClickBTDisconnect(View v) {
        MainActivity.logger.logMessage("SettingsFragment.onClickBTDisconnect()");
        // The null check lets Disconnect be pressed before the service exists.
        if (MainActivity.btService != null)
            MainActivity.btService.disconnect();
    }


    /**
     * The MAC is stored first, so it is remembered even if no connection follows. While a link is
     * up, this only resets the flag and disconnects. startConnect is called only from the
     * disconnected branch, after the flag reset and disconnect.
     */
    private void btStartConnect(String MAC) {
        MainActivity.logger.logMessage("SettingsFragment.btStartConnect(): MAC: " + MAC);
        Configuration.writeConfigurationOneKey(Configuration.APIARY_BLUETOOTH_MAC, MAC);
        if (MainActivity.btService.isBTConnected()) {
            MainActivity.btService.setBTConnected(false);
            MainActivity.btService.disconnect();
        } else {
            MainActivity.btService.setBTConnected(false);
            MainActivity.btService.disconnect();
            MainActivity.btService.startConnect(MAC);
        }
    }


    /**
     * Creates a new dialog on every call instead of reusing one; the field keeps it so incoming
     * "io" data can refresh it.
     */
    private void onClickIOState() {
        FragmentManager fm = getChildFragmentManager();
        ioDialog = new SettingsIODialog();

        ioDialog.show(fm, "IO_DIALOG_TAG");
    }

    private void onClickPowerState() {
        FragmentManager fm = getChildFragmentManager();
        powerDialog = new SettingsPowerDialog();

        powerDialog.show(fm, "POWER_DIALOG_TAG");
    }

    private void onClickConnectionState() {
        FragmentManager fm = getChildFragmentManager();
        connectionDialog = new SettingsConnectionDialog();

        connectionDialog.show(fm, "CONNECTION_DIALOG_TAG");
    }

    /**
     * Pushes new data into an open dialog only when its class matches, that class is cached in
     * MainActivity.mqttData, and the dialog is resumed. For example, an "io" update changes
     * nothing while only the power dialog is showing. The device fields are refreshed for every
     * class.
     */
    public void refreshBluetoothData(MQTTData data) {
        if (data.getDataClass().equals("io") && MainActivity.mqttData.containsKey("io")) {
            if (ioDialog!=null&&ioDialog.isResumed()) {
                ioDialog.refreshData();
            }
        }
        if (data.getDataClass().equals("power") && MainActivity.mqttData.containsKey("power")) {
            if (powerDialog!=null&&powerDialog.isResumed()) {
                powerDialog.refreshData();
            }
        }
        refreshBluetoothData();
    }

    /**
     * Empties any resumed dialogs and the five device fields; the cached values map is left as it
     * is.
     */
    public void clearBluetoothData() {

        if (ioDialog!=null&&ioDialog.isResumed()) {
            ioDialog.clearData();
        }
        if (powerDialog!=null&&powerDialog.isResumed()) {
            powerDialog.clearData();
        }

        editTextType.setText("");
        editTextID.setText("");
        editTextFirmware.setText("");
        editTextDate.setText("");
        editTextBattery.setText("");
    }

    /**
     * Reads the cached "device" payload and writes each present key to its field. Fields for
     * missing keys keep their old text, and nothing changes when there is no "device" entry.
     */
    public void refreshBluetoothData() {
        if (MainActivity.mqttData.containsKey("device")) {
            values = MainActivity.mqttData.get("device").getPayloadMap();

            try {
                if (values.containsKey("type"))
                    editTextType.setText(String.valueOf(values.get("type")));
                if (values.containsKey("uuid"))
                    editTextID.setText(String.valueOf(values.get("uuid")));
                if (values.containsKey("firmware"))
                    editTextFirmware.setText(String.valueOf(values.get("firmware")));
                // Written only when both keys exist: time "12:00" with uptime 3600 gives "12:00 /
                // " followed by secondToDDHHMMSS of "3600".
                if (values.containsKey("time")&&values.containsKey("uptime"))
                    editTextDate.setText(values.get("time") + " / " + Functions.secondToDDHHMMSS(String.valueOf(values.get("uptime"))));
                if (values.containsKey("battery"))
                    editTextBattery.setText(String.valueOf(values.get("battery")));
            } catch (Exception ex) {
                // A failure partway through leaves the fields already written in place.
                MainActivity.logger.logException("SettingsFragment.refreshBluetoothData(): Error",ex);
            }

        }

    }

}
