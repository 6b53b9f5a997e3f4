/*
 * Shows modem status from the "modem" entry of the shared MainActivity.mqttData map and opens the
 * GPRS, SMS and WiFi settings dialogs from the options menu. Each dialog is shown through this
 * fragment's child manager. Its result under "result" therefore reaches the listener set up in
 * onCreate, which forwards saved settings with DataIO.send to a topic chosen by the sender.
 * Incoming messages go through refreshBluetoothData(MQTTData): it first refreshes any resumed
 * dialog for that data class, then the status fields. clearBluetoothData empties both. The views
 * bound in onCreateView must exist before any refresh or clear.
 */
package ua.co.belrolin.apiary.ui.modem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Lifecycle;

import java.util.HashMap;

import ua.co.belrolin.apiary.MainActivity;
import ua.co.belrolin.apiary.R;
import ua.co.belrolin.apiary.communication.protocol.DataIO;
import ua.co.belrolin.apiary.communication.protocol.MQTTData;

public class ModemFragment extends Fragment {

    EditText editTextModemStatus;
    EditText editTextModemIMSI;
    EditText editTextModemIMEI;
    EditText editTextModemCSQ;
    EditText editTextModemOperator;
    EditText editTextModemRegistration;
    EditText editTextModemBilling;

    /**
     * The last instance of each dialog shown, kept so that new data or a clear can reach it while
     * it is open. Each stays null until its menu item is first chosen.
     */
    ModemGPRSDialog gprsDialog;
    ModemSMSDialog smsDialog;
    ModemWIFIDialog wifiDialog;

    /**
     * Payload map from the last "modem" refresh.
     */
    HashMap<String,Object> values;

    public ModemFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // Cancel results carry no "data" entry, so state is null and the result is ignored.
        getChildFragmentManager().setFragmentResultListener("result", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
                String sender = bundle.getString("sender");
                String action = bundle.getString("action");
                // Unchecked cast of whatever map the dialog serialized. Its keys are that dialog's
                // settings and are sent as they are.
                HashMap state = (HashMap)bundle.getSerializable("data");
                if(action != null && sender != null && state != null) {
                    MainActivity.logger.logMessage("ModemFragment.onCreate().getChildFragmentManager().setFragmentResultListener: action: "+action + "   sender: "+sender);

                    // These sender strings must match the "sender" each dialog puts in its result.
                    // GPRS and SMS saves go to the same topic, each carrying only its own keys;
                    // WiFi saves go to their own.
                    if(sender.equals("ModemGPRSDialog")){
                        DataIO.send("set/config/modem", state);
                    }

                    if(sender.equals("ModemSMSDialog")){
                        DataIO.send("set/config/modem", state);
                    }

                    if(sender.equals("ModemWIFIDialog")){
                        DataIO.send("set/config/wifi", state);
                    }

                }

            }
        });

        MainActivity.logger.logMessage("ModemFragment.onCreate()");

    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // onCreateView has already bound the fields this fills, and the saved view state is
        // restored, so it does not write the old values over these.
        refreshBluetoothData();
        MainActivity.logger.logMessage("ModemFragment.onViewStateRestored()");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MainActivity.logger.logMessage("ModemFragment.onCreateView()");

        View view = inflater.inflate(R.layout.fragment_modem, container, false);

        editTextModemBilling = view.findViewById(R.id.editTextModemBilling);
        editTextModemRegistration = view.findViewById(R.id.editTextModemRegistration);
        editTextModemOperator = view.findViewById(R.id.editTextModemOperator);
        editTextModemCSQ = view.findViewById(R.id.editTextModemCSQ);
        editTextModemIMSI = view.findViewById(R.id.editTextModemIMSI);
        editTextModemIMEI = view.findViewById(R.id.editTextModemIMEI);
        editTextModemStatus = view.findViewById(R.id.editTextModemStatus);

        // The menu exists only while this view is resumed. Each handled item opens its dialog,
        // refreshes the status fields and returns true to consume the click. Unknown items return
        // false.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.modem_main_menu, menu);

            }
            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                MainActivity.logger.logMessage("ModemFragment.onMenuItemSelected(): item: "+menuItem.getItemId());

                switch (menuItem.getItemId()) {
                    case R.id.modem_action_gprs :
                        MainActivity.logger.logMessage("ModemFragment.onOptionsItemSelected(): item: settings_action_gprs");
                        onClickGPRSState();
                        refreshBluetoothData();
                        return true;
                    case R.id.modem_action_sms :
                        MainActivity.logger.logMessage("ModemFragment.onOptionsItemSelected(): item: settings_action_sms");
                        onClickSMSState();
                        refreshBluetoothData();
                        return true;
                    case R.id.modem_action_wifi :
                        MainActivity.logger.logMessage("ModemFragment.onOptionsItemSelected(): item: settings_action_wifi");
                        onClickWIFIState();
                        refreshBluetoothData();
                        return true;
                }

                return false;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MainActivity.logger.logMessage("ModemFragment.onDestroyView()");
    }

    /**
     * Each call creates a new dialog and replaces the stored reference. Showing it with the child
     * manager is what routes its result to the listener in onCreate.
     */
    private void onClickGPRSState() {
        FragmentManager manager = getChildFragmentManager();
        gprsDialog = new ModemGPRSDialog();
        gprsDialog.show(manager, "GPRS_DIALOG_TAG");
    }

    private void onClickSMSState() {
        FragmentManager manager = getChildFragmentManager();
        smsDialog = new ModemSMSDialog();
        smsDialog.show(manager, "SMS_DIALOG_TAG");
    }

    private void onClickWIFIState() {
        FragmentManager manager = getChildFragmentManager();
        wifiDialog = new ModemWIFIDialog();
        wifiDialog.show(manager, "WIFI_DIALOG_TAG");
    }

    /**
     * A dialog is refreshed only for its own data class and only while it is resumed, so a
     * dismissed or never-shown dialog is skipped. "config/modem" updates the GPRS and SMS dialogs,
     * and "wifi" updates the WiFi dialog. The status fields are refreshed for every message.
     */
    public void refreshBluetoothData(MQTTData data){

        if(data.getDataClass().equals("config/modem")){
            if(MainActivity.mqttData.containsKey("config/modem")){
                if(gprsDialog != null && gprsDialog.isResumed()) gprsDialog.refreshData();
                if(smsDialog != null && smsDialog.isResumed()) smsDialog.refreshData();
            }
        }

        if(data.getDataClass().equals("wifi")){
            if(MainActivity.mqttData.containsKey("wifi")){
                if(wifiDialog != null && wifiDialog.isResumed()) wifiDialog.refreshData();
            }
        }

        refreshBluetoothData();
    }

    /**
     * Dialogs clear their fields only while resumed. The status fields here are emptied whatever
     * their state, so the view must already be created.
     */
    public void clearBluetoothData(){

        if(gprsDialog != null && gprsDialog.isResumed()) gprsDialog.clearData();
        if(smsDialog != null && smsDialog.isResumed()) smsDialog.clearData();
        if(wifiDialog != null && wifiDialog.isResumed()) wifiDialog.clearData();

        editTextModemStatus.setText("");
        editTextModemIMEI.setText("");
        editTextModemIMSI.setText("");
        editTextModemCSQ.setText("");
        editTextModemOperator.setText("");
        editTextModemRegistration.setText("");
        editTextModemBilling.setText("");
    }

    /**
     * Each field is set only when its key is present, so a field keeps its earlier text when a
     * message leaves the key out. The "ussd" value fills the billing field.
     */
    public void refreshBluetoothData(){
        if(MainActivity.mqttData.containsKey("modem")){
            values = MainActivity.mqttData.get("modem").getPayloadMap();
            if(values.containsKey("status")) {
                editTextModemStatus.setText(String.valueOf(values.get("status")));
            }
            if(values.containsKey("imei")){
                editTextModemIMEI.setText(String.valueOf(values.get("imei")));
            }
            if(values.containsKey("imsi")){
                editTextModemIMSI.setText(String.valueOf(values.get("imsi")));
            }
            if(values.containsKey("csq")){
                editTextModemCSQ.setText(String.valueOf(values.get("csq")));
            }
            if(values.containsKey("operator")){
                editTextModemOperator.setText(String.valueOf(values.get("operator")));
            }
            if(values.containsKey("reg")){
                editTextModemRegistration.setText(String.valueOf(values.get("reg")));
            }
            if(values.containsKey("ussd")){
                editTextModemBilling.setText(String.valueOf(values.get("ussd")));
            }
        }
    }

}
