/*
 * Dialog for editing the modem's GPRS settings. It fills its fields from the cached "config/modem"
 * payload when created, and again whenever ModemFragment passes on new data. On Save or Cancel it
 * posts a Bundle under "result" to its parent manager with the sender "ModemGPRSDialog". On Save,
 * the Bundle's "data" is the map that getResult builds from the current field values. The fields
 * are bound in onCreateDialog, so refreshData and clearData rely on that having run.
 */
package ua.co.belrolin.apiary.ui.modem;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.HashMap;

import ua.co.belrolin.apiary.Functions;
import ua.co.belrolin.apiary.MainActivity;
import ua.co.belrolin.apiary.R;

public class ModemGPRSDialog extends DialogFragment {

    EditText editTextGPRSAPN;
    EditText editTextGPRSHost;
    EditText editTextGPRSPort;
    EditText editTextGPRSDial;
    CheckBox checkBoxGPRSEnable;

    /**
     * Payload map from the last refreshData call.
     */
    HashMap<String,Object> values;

    /**
     * Sets only the fields whose keys exist. "gprs" is cast to int: 1 checks the box and any other
     * number clears it. A value that is not an Integer throws inside the try, which logs the error
     * and leaves any fields already set as they are.
     */
    public void refreshData(){
        if(MainActivity.mqttData.containsKey("config/modem")){
            values = MainActivity.mqttData.get("config/modem").getPayloadMap();
            MainActivity.logger.logMessage("ModemGPRSDialog.refreshData(): "+values.size());
            try {
                if (values.containsKey("apn")) {
                    editTextGPRSAPN.setText(String.valueOf(values.get("apn")));
                }
                if (values.containsKey("host")) {
                    editTextGPRSHost.setText(String.valueOf(values.get("host")));
                }
                if (values.containsKey("port")) {
                    editTextGPRSPort.setText(String.valueOf(values.get("port")));
                }
                if (values.containsKey("gprs")) {
                    if((int)values.get("gprs") == 1){
                        checkBoxGPRSEnable.setChecked(true);
                    }else{
                        checkBoxGPRSEnable.setChecked(false);
                    }
                }
            }catch(Exception e){
                MainActivity.logger.logException("ModemGPRSDialog.refreshData(): Error", e);
            }
        }
    }

    /**
     * Empties the fields and unchecks the box without touching the cached payload, so the next
     * refreshData fills them again.
     */
    public void clearData(){
        editTextGPRSAPN.setText("");
        editTextGPRSHost.setText("");
        editTextGPRSPort.setText("");
        checkBoxGPRSEnable.setChecked(false);
    }

    @Override
    public void onStart(){
        super.onStart();
        MainActivity.logger.logMessage("ModemGPRSDialog.onStart()");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        MainActivity.logger.logMessage("ModemGPRSDialog.onCreateDialog()");

        // The layout is inflated without a parent because AlertDialog hosts it through setView.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        final View view = inflater.inflate(R.layout.menu_modem_gprs, null);

        checkBoxGPRSEnable = view.findViewById(R.id.checkBoxGPRSEnable);
        editTextGPRSAPN = view.findViewById(R.id.editTextGPRSAPN);
        editTextGPRSHost = view.findViewById(R.id.editTextGPRSHost);
        editTextGPRSPort = view.findViewById(R.id.editTextGPRSPort);


        // Both buttons post to getParentFragmentManager. For a dialog shown with ModemFragment's
        // child manager, that is the child manager ModemFragment listens on.
        builder.setView(view).setPositiveButton(getString(R.string.choice_save),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                Bundle result = new Bundle();
                                result.putString("sender", "ModemGPRSDialog");
                                result.putString("action", "save");
                                result.putSerializable("data", getResult());
                                getParentFragmentManager().setFragmentResult("result", result);
                            }
                        })

                .setNegativeButton(getString(R.string.choice_cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                Bundle result = new Bundle();
                                result.putString("sender", "ModemGPRSDialog");
                                result.putString("action", "cancel");
                                getParentFragmentManager().setFragmentResult("result", result);
                            }
                        });


        // Called after the fields are bound, so the dialog opens already showing the cached
        // settings.
        refreshData();

        return builder.create();
    }

    /**
     * A port that is empty or not a number gives an alert and null, so ModemFragment sends
     * nothing.
     */
    private HashMap getResult(){
        HashMap<String,Object> result = new HashMap<>();
        try {
            result.put("apn", editTextGPRSAPN.getText().toString());
            result.put("host", editTextGPRSHost.getText().toString());
            // A port such as "1883" is stored as the Integer 1883, not as text.
            result.put("port", Integer.parseInt(editTextGPRSPort.getText().toString()));
            // "gprs" is stored as 1 or 0, the same int form that refreshData casts back when
            // reading the cached config.
            result.put("gprs", checkBoxGPRSEnable.isChecked() ? 1:0);
        }catch (Exception e){
            MainActivity.logger.logException("ModemGPRSDialog.getResult() error", e);
            Functions.showAlert(getActivity(), "Error!", "Port must be a whole number");
            return null;
        }
        return result;
    }
}
