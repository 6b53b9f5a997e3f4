/*
 * Shows a modem Wi-Fi status dialog whose fields come from the cached "wifi" entry in
 * MainActivity.mqttData. onCreateDialog inflates the layout, binds every view field and then calls
 * refreshData, so refreshData and clearData can only run after the dialog has been created. Save
 * and Cancel each post a Bundle under the key "result" to the parent fragment manager, with sender
 * "ModemWIFIDialog" and action "save" or "cancel". Only Save adds a "data" map, and that map
 * carries just the enable flag, so the other fields are for display only.
 */
package ua.co.belrolin.apiary.ui.modem;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.HashMap;

import ua.co.belrolin.apiary.MainActivity;
import ua.co.belrolin.apiary.R;

public class ModemWIFIDialog extends DialogFragment {
    /**
     * Last payload map read from the "wifi" entry; each refreshData call replaces it.
     */
    HashMap<String, Object> values;
    EditText editTextWIFIAP;
    EditText editTextWIFIHostname;
    EditText editTextWIFIIP;
    EditText editTextWIFIRSSI;
    EditText editTextWIFISendMQTT;
    EditText editTextWIFIRecvMQTT;
    EditText editTextWIFISendSock;
    EditText editTextWIFIRecvSock;
    CheckBox checkBoxWIFIEnable;

    /**
     * Copies each key that is present into its view and leaves the views for absent keys as they
     * are, so old text stays until clearData runs. Nothing happens when no "wifi" entry is cached.
     */
    public void refreshData() {
        if (MainActivity.mqttData.containsKey("wifi")) {
            values = MainActivity.mqttData.get("wifi").getPayloadMap();
            MainActivity.logger.logMessage("ModemWIFIDialog.refreshData(): " + values.size());
            try {
                if (values.containsKey("ap"))
                    editTextWIFIAP.setText(String.valueOf(values.get("ap")));
                if (values.containsKey("hostname"))
                    editTextWIFIHostname.setText(String.valueOf(values.get("hostname")));
                if (values.containsKey("ip"))
                    editTextWIFIIP.setText(String.valueOf(values.get("ip")));
                if (values.containsKey("rssi"))
                    editTextWIFIRSSI.setText(String.valueOf(values.get("rssi")));
                // The send and receive counters are written only as a pair: if either key of a
                // pair is missing, neither view of that pair changes.
                if (values.containsKey("send_mqtt")&&values.containsKey("receive_mqtt")) {
                    editTextWIFISendMQTT.setText(String.valueOf(values.get("send_mqtt")));
                    editTextWIFIRecvMQTT.setText(String.valueOf(values.get("receive_mqtt")));
                }
                if (values.containsKey("send_sock")&&values.containsKey("receive_sock")) {
                    editTextWIFISendSock.setText(String.valueOf(values.get("send_sock")));
                    editTextWIFIRecvSock.setText(String.valueOf(values.get("receive_sock")));
                }
                if (values.containsKey("enable")) {
                    // The cast unboxes the value as an Integer, so exactly 1 checks the box and
                    // any other integer clears it. A value of another type throws, and the catch
                    // below logs it.
                    if ((int) values.get("enable")==1)
                        checkBoxWIFIEnable.setChecked(true);
                    else
                        checkBoxWIFIEnable.setChecked(false);
                }
            } catch (Exception ex) {
                MainActivity.logger.logException("ModemWIFIDialog.refreshData(): Error", ex);
            }
        }
    }


    /**
     * Blanks every text view and unchecks enable without closing the dialog.
     */
    public void clearData() {
        editTextWIFIAP.setText("");
        editTextWIFIHostname.setText("");
        editTextWIFIIP.setText("");
        editTextWIFIRSSI.setText("");
        editTextWIFISendMQTT.setText("");
        editTextWIFIRecvMQTT.setText("");
        editTextWIFISendSock.setText("");
        editTextWIFIRecvSock.setText("");
        checkBoxWIFIEnable.setChecked(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        MainActivity.logger.logMessage("ModemWIFIDialog.onStart()");
    }
    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MainActivity.logger.logMessage("ModemWIFIDialog.onCreateDialog()");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated with a null parent because AlertDialog supplies the container through setView.
        View v = inflater.inflate(R.layout.menu_modem_wifi, null);
        editTextWIFIAP = v.findViewById(R.id.editTextWIFIAP);
        editTextWIFIHostname = v.findViewById(R.id.editTextWIFIHostname);
        editTextWIFIIP = v.findViewById(R.id.editTextWIFIIP);
        editTextWIFIRSSI = v.findViewById(R.id.editTextWIFIRSSI);
        editTextWIFISendMQTT = v.findViewById(R.id.editTextWIFISendMQTT);
        editTextWIFIRecvMQTT = v.findViewById(R.id.editTextWIFIRecvMQTT);
        editTextWIFIRecvSock = v.findViewById(R.id.editTextWIFIRecvSock);
        editTextWIFISendSock = v.findViewById(R.id.editTextWIFISendSock);
        checkBoxWIFIEnable = v.findViewById(R.id.checkBoxWIFIEnable);

        // Setup apiary main dialogBox
        builder.setView(v)
                .setPositiveButton(getString(R.string.choice_save), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        Bundle result = new Bundle();
                        result.putString("sender", "ModemWIFIDialog");
                        result.putString("action", "save");
                        // The HashMap from getResult is Serializable, so it can travel inside the
                        // Bundle; a checked box yields {"enable"=1}.
                        result.putSerializable("data", getResult());
                        getParentFragmentManager().setFragmentResult("result", result);
                    }
                })
                .setNegativeButton(getString(R.string.choice_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        Bundle result = new Bundle();
                        result.putString("sender", "ModemWIFIDialog");
                        result.putString("action", "cancel");
                        // Cancel carries no "data" key, so a listener has to check "action" before
                        // reading it.
                        getParentFragmentManager().setFragmentResult("result", result);                    }
                });
        // Runs after all the findViewById calls so the views it writes exist, and the dialog opens
        // showing whatever is already cached.
        refreshData();
        return builder.create();
    }

    /**
     * Maps the checkbox to 1 or 0 under "enable". If that throws, the exception is logged and the
     * empty map is still returned.
     */
    private HashMap getResult() {
        HashMap<String, Object> result = new HashMap<>();
        try {
            result.put("enable", checkBoxWIFIEnable.isChecked()?1:0);
        } catch (Exception e) {
            MainActivity.logger.logException("ModemWIFIDialog.getResult() error", e);
        }
        return result;
    }
}
