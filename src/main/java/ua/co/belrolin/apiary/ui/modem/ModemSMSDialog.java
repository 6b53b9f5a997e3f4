/*
 * Dialog for editing the modem's SMS and USSD settings. It fills its fields from the cached
 * "config/modem" payload when created, and again whenever ModemFragment passes on new data. On
 * Save or Cancel it posts a Bundle under "result" to its parent manager with the sender
 * "ModemSMSDialog". On Save, the Bundle's "data" holds the map that getResult builds from the
 * current fields. It shares the "config/modem" payload with the GPRS dialog but reads and sends
 * only its own keys. The fields are bound in onCreateDialog, so refreshData and clearData rely on
 * that having run.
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

public class ModemSMSDialog extends DialogFragment {

    EditText editTextSMSPhone;
    EditText editTextUSSDNumber;
    EditText editTextUSSDFrom;
    EditText editTextUSSDTo;
    CheckBox checkBoxSMSEnable;

    /**
     * Payload map from the last refreshData call.
     */
    HashMap<String,Object> values;

    /**
     * Sets only the fields whose keys exist. "sms" is cast to int: 1 checks the box and any other
     * number clears it. A value that is not an Integer throws inside the try, which logs the error
     * and leaves any fields already set as they are.
     */
    public void refreshData(){
        if(MainActivity.mqttData.containsKey("config/modem")){
            values = MainActivity.mqttData.get("config/modem").getPayloadMap();
            MainActivity.logger.logMessage("ModemSMSDialog.refreshData(): "+values.size());
            try {
                if (values.containsKey("phone")) {
                    editTextSMSPhone.setText(String.valueOf(values.get("phone")));
                }
                if (values.containsKey("ussd")) {
                    editTextUSSDNumber.setText(String.valueOf(values.get("ussd")));
                }
                if (values.containsKey("ussdfrom")) {
                    editTextUSSDFrom.setText(String.valueOf(values.get("ussdfrom")));
                }
                if (values.containsKey("ussdto")) {
                    editTextUSSDTo.setText(String.valueOf(values.get("ussdto")));
                }
                if (values.containsKey("sms")) {
                    if((int)values.get("sms") == 1){
                        checkBoxSMSEnable.setChecked(true);
                    }else{
                        checkBoxSMSEnable.setChecked(false);
                    }
                }
            }catch(Exception e){
                MainActivity.logger.logException("ModemSMSDialog.refreshData(): Error", e);
            }
        }
    }

    /**
     * Empties the fields and unchecks the box without touching the cached payload, so the next
     * refreshData fills them again.
     */
    public void clearData(){
        editTextSMSPhone.setText("");
        editTextUSSDNumber.setText("");
        editTextUSSDFrom.setText("");
        editTextUSSDTo.setText("");
        checkBoxSMSEnable.setChecked(false);
    }

    @Override
    public void onStart(){
        super.onStart();
        MainActivity.logger.logMessage("ModemSMSDialog.onStart()");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        MainActivity.logger.logMessage("ModemSMSDialog.onCreateDialog()");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated without a parent because AlertDialog hosts the view through setView.
        final View view = inflater.inflate(R.layout.menu_modem_sms, null);

        checkBoxSMSEnable = view.findViewById(R.id.checkBoxSMSEnable);
        editTextSMSPhone = view.findViewById(R.id.editTextSMSPhone);
        editTextUSSDNumber = view.findViewById(R.id.editTextUSSDNumber);
        editTextUSSDFrom = view.findViewById(R.id.editTextUSSDFrom);
        editTextUSSDTo = view.findViewById(R.id.editTextUSSDTo);

        // Both buttons post to getParentFragmentManager. For a dialog shown with ModemFragment's
        // child manager, that is the child manager ModemFragment listens on.
        builder.setView(view).setPositiveButton(getString(R.string.choice_save),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                Bundle result = new Bundle();
                                result.putString("sender", "ModemSMSDialog");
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
                                result.putString("sender", "ModemSMSDialog");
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
     * "ussdfrom" and "ussdto" must parse as integers. If either does not, an alert says so and
     * null is returned, so ModemFragment sends nothing.
     */
    private HashMap getResult(){
        HashMap<String,Object> result = new HashMap<>();
        try {
            result.put("phone", editTextSMSPhone.getText().toString());
            // The USSD number is sent as plain text, unlike the range bounds below.
            result.put("ussd", editTextUSSDNumber.getText().toString());
            // Integer.parseInt accepts only an optional sign and digits, so "5" passes while " 5"
            // with a leading space fails.
            result.put("ussdfrom", Integer.parseInt(editTextUSSDFrom.getText().toString()));
            result.put("ussdto", Integer.parseInt(editTextUSSDTo.getText().toString()));
            // "sms" is stored as 1 or 0, the same int form that refreshData casts back when
            // reading the cached config.
            result.put("sms", checkBoxSMSEnable.isChecked() ? 1:0);
        }catch (Exception e){
            MainActivity.logger.logException("ModemSMSDialog.getResult() error", e);
            Functions.showAlert(getActivity(), "Error!", "USSD from and to must be whole numbers");
            return null;
        }
        return result;
    }
}
