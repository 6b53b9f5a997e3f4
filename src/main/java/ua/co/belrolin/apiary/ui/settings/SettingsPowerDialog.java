/*
 * Shows a power settings dialog filled from the "power" entry of MainActivity.mqttData: the
 * battery and power readings go into two text fields, and four on/off flags go into checkboxes.
 * onCreateDialog inflates the layout, binds the six views and then calls refreshData, so the
 * fields exist before anything writes to them. No listener in this dialog sends a fragment result.
 */
package ua.co.belrolin.apiary.ui.settings;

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

import ua.co.belrolin.apiary.MainActivity;
import ua.co.belrolin.apiary.R;

public class SettingsPowerDialog extends DialogFragment  {

    EditText editTextBattery, editTextMCU;
    CheckBox checkBoxPeriphery, checkBoxWiFi, checkBoxModem, checkBoxDisplay;
    /**
     * Holds the last "power" payload. clearData reads from it, so it must first be set by a
     * refreshData call that found that entry.
     */
    HashMap<String, Object> values;
    public void refreshData(){
        if (MainActivity.mqttData.containsKey("power")) {
            values = MainActivity.mqttData.get("power").getPayloadMap();
            MainActivity.logger.logMessage("SettingsPowerDialog.refreshData(): " + values.size());
            try {
                // Readings are shown as String.valueOf of whatever object the payload holds, so no
                // number format is applied.
                if(values.containsKey("battery"))
                    editTextBattery.setText(String.valueOf(values.get("battery")));
                if(values.containsKey("power"))
                    editTextMCU.setText(String.valueOf(values.get("power")));
                // A flag is checked only when its value is exactly 1, so 0 or 2 unchecks the box,
                // and a missing key leaves the box as it was. A non-Integer value throws; it is
                // caught below, and the remaining updates are skipped.
                if(values.containsKey("modem")){
                    if((Integer)values.get("modem") == 1){
                        checkBoxModem.setChecked(true);
                    } else {
                        checkBoxModem.setChecked(false);
                    }
                }
                if(values.containsKey("wifi")){
                    if((Integer)values.get("wifi") == 1){
                        checkBoxWiFi.setChecked(true);
                    } else {
                        checkBoxWiFi.setChecked(false);
                    }
                }
                if(values.containsKey("periphery")){
                    if((Integer)values.get("periphery") == 1){
                        checkBoxPeriphery.setChecked(true);
                    } else {
                        checkBoxPeriphery.setChecked(false);
                    }
                }
                if(values.containsKey("display")){
                    if((Integer)values.get("display") == 1){
                        checkBoxDisplay.setChecked(true);
                    } else {
                        checkBoxDisplay.setChecked(false);
                    }
                }

            } catch (Exception e) {
                MainActivity.logger.logException("SettingsPowerDialog.refreshData(): Error",e);
            }
        }
    }

    /**
     * Unchecks the four flags but writes the stored readings back into the text fields rather than
     * blanking them.
     */
    public void clearData(){
        editTextBattery.setText(String.valueOf(values.get("battery")));
        editTextMCU.setText(String.valueOf(values.get("power")));
        checkBoxModem.setChecked(false);
        checkBoxWiFi.setChecked(false);
        checkBoxPeriphery.setChecked(false);
        checkBoxDisplay.setChecked(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        MainActivity.logger.logMessage("SettingsPowerDialog.onStart()");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        MainActivity.logger.logMessage("SettingsPowerDialog.onCreateDialog()");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Inflate and set the layout for the dialogContent
        // Pass null as the parent view because its going in the dialogContent layout
        View dialogView = inflater.inflate(R.layout.menu_settings_power, null);

        editTextBattery = dialogView.findViewById(R.id.editTextBattery);
        editTextMCU = dialogView.findViewById(R.id.editTextMCU);
        checkBoxPeriphery = dialogView.findViewById(R.id.checkBoxPeriphery);
        checkBoxWiFi = dialogView.findViewById(R.id.checkBoxWiFi);
        checkBoxModem = dialogView.findViewById(R.id.checkBoxModem);
        checkBoxDisplay = dialogView.findViewById(R.id.checkBoxDisplay);

        // Both button handlers are empty, so either button only closes the dialog through
        // AlertDialog's default dismissal.
        builder.setView(dialogView)
                // Add action buttons
                .setPositiveButton(getString(R.string.choice_save), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
                .setNegativeButton(getString(R.string.choice_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
        ;
        // Runs after the views are bound; if "power" is absent, the dialog opens with the layout's
        // default values.
        refreshData();
        return builder.create();
    }
}
