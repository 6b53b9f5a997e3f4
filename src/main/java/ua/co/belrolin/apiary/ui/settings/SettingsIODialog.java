/*
 * Shows an I/O settings dialog that copies three bit masks from the "io" entry of
 * MainActivity.mqttData onto checkboxes, and reports user clicks to the parent fragment manager as
 * fragment results. onCreateDialog inflates the layout and binds every view field. It then wires
 * click listeners on the two output boxes and the four change-input boxes, and calls refreshData
 * so the boxes start from the latest payload. refreshData and clearData write straight to the
 * bound checkboxes, so they only work after that binding. Every outgoing Bundle goes under the key
 * "result" with sender "SettingsDialog" and an action of save, cancel, out or checked, so one
 * parent listener can tell them apart.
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

public class SettingsIODialog extends DialogFragment {

    EditText editTextInput1, editTextInput2, editTextInput3, editTextInput4;
    EditText editTextOutput1, editTextOutput2;
    /**
     * cbInpit1 to cbInpit4 show bits 0x01 to 0x08 of "input", cbOutput1 and cbOutput2 show bits
     * 0x01 and 0x02 of "output", and cbChangeInput1 to cbChangeInput4 show bits 0x01 to 0x08 of
     * "check".
     */
    CheckBox cbInpit1, cbInpit2, cbInpit3, cbInpit4;
    CheckBox cbOutput1, cbOutput2;
    CheckBox cbChangeInput1, cbChangeInput2, cbChangeInput3, cbChangeInput4;
    /**
     * Holds the last payload map taken from the "io" entry; each refreshData call that finds that
     * entry replaces it.
     */
    HashMap<String, Object> values;

    public void refreshData(){
        // Without an "io" entry the method does nothing, and the boxes keep their current state.
        if (MainActivity.mqttData.containsKey("io")) {
            values = MainActivity.mqttData.get("io").getPayloadMap();
            MainActivity.logger.logMessage("SettingsIODialog.refreshData(): " + values.size());
            // Each mask defaults to 0, so a key missing from the payload unchecks every box tied
            // to it.
            int input = 0, check = 0, output = 0;
            try {
                // Each cast expects an Integer. Any other type, or a null value, throws; the
                // exception is caught and logged below, and boxes not yet set keep their old
                // state.
                if(values.containsKey("input"))
                    input = (Integer)values.get("input");
                if(values.containsKey("check"))
                    check = (Integer)values.get("check");
                if(values.containsKey("output"))
                    output = (Integer)values.get("output");

                // Each box follows one bit. With input = 0x05 (binary 0101), boxes 1 and 3 are
                // checked and boxes 2 and 4 are unchecked; bits above 0x08 are ignored. setChecked
                // does not fire the OnClickListeners set in onCreateDialog, so a refresh sends no
                // fragment results.
                if ((input & 0x01) != 0)
                    cbInpit1.setChecked(true);
                else
                    cbInpit1.setChecked(false);
                if ((input & 0x02) != 0)
                    cbInpit2.setChecked(true);
                else
                    cbInpit2.setChecked(false);
                if ((input & 0x04) != 0)
                    cbInpit3.setChecked(true);
                else
                    cbInpit3.setChecked(false);
                if ((input & 0x08) != 0)
                    cbInpit4.setChecked(true);
                else
                    cbInpit4.setChecked(false);
                // Only the two lowest output bits are shown, so with output = 0x06 box 1 is
                // unchecked, box 2 is checked, and 0x04 is ignored.
                if ((output & 0x01) != 0)
                    cbOutput1.setChecked(true);
                else
                    cbOutput1.setChecked(false);
                if ((output & 0x02) != 0)
                    cbOutput2.setChecked(true);
                else
                    cbOutput2.setChecked(false);
                if ((check & 0x01) != 0)
                    cbChangeInput1.setChecked(true);
                else
                    cbChangeInput1.setChecked(false);
                if ((check & 0x02) != 0)
                    cbChangeInput2.setChecked(true);
                else
                    cbChangeInput2.setChecked(false);
                if ((check & 0x04) != 0)
                    cbChangeInput3.setChecked(true);
                else
                    cbChangeInput3.setChecked(false);
                if ((check & 0x08) != 0)
                    cbChangeInput4.setChecked(true);
                else
                    cbChangeInput4.setChecked(false);
            } catch (Exception e) {
                MainActivity.logger.logException("SettingsIODialog.refreshData(): Error",e);
            }
        }
    }

    /**
     * Unchecks all ten boxes but leaves values as it is, so a later refreshData sets them again
     * from the current payload.
     */
    public void clearData(){
        cbInpit1.setChecked(false);
        cbInpit2.setChecked(false);
        cbInpit3.setChecked(false);
        cbInpit4.setChecked(false);
        cbOutput1.setChecked(false);
        cbOutput2.setChecked(false);
        cbChangeInput1.setChecked(false);
        cbChangeInput2.setChecked(false);
        cbChangeInput3.setChecked(false);
        cbChangeInput4.setChecked(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        MainActivity.logger.logMessage("SettingsIODialog.onStart()");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MainActivity.logger.logMessage("SettingsIODialog.onCreateDialog()");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Inflate and set the layout for the dialogContent
        // Pass null as the parent view because its going in the dialogContent layout
        View dialogView = inflater.inflate(R.layout.menu_settings_io, null);

        editTextInput1 = dialogView.findViewById(R.id.editTextInput1);
        editTextInput2 = dialogView.findViewById(R.id.editTextInput2);
        editTextInput3 = dialogView.findViewById(R.id.editTextInput3);
        editTextInput4 = dialogView.findViewById(R.id.editTextInput4);
        editTextOutput1 = dialogView.findViewById(R.id.editTextBattery);
        editTextOutput2 = dialogView.findViewById(R.id.editTextMCU);
        cbInpit1 = dialogView.findViewById(R.id.checkBoxPeriphery);
        cbInpit2 = dialogView.findViewById(R.id.checkBoxWiFi);
        cbInpit3 = dialogView.findViewById(R.id.checkBoxModem);
        cbInpit4 = dialogView.findViewById(R.id.checkBoxInpit4);
        cbOutput1 = dialogView.findViewById(R.id.checkBoxOutput1);
        cbOutput2 = dialogView.findViewById(R.id.checkBoxOutput2);
        cbChangeInput1 = dialogView.findViewById(R.id.checkBoxChangeInput1);
        cbChangeInput2 = dialogView.findViewById(R.id.checkBoxChangeInput2);
        cbChangeInput3 = dialogView.findViewById(R.id.checkBoxChangeInput3);
        cbChangeInput4 = dialogView.findViewById(R.id.checkBoxChangeInput4);

        // Output listeners pass a 1-based number: out 1 stands for output bit 0x01 and out 2 for
        // bit 0x02.
        cbOutput1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                outClickListener(view, 1);
            }
        });

        cbOutput2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                outClickListener(view, 2);
            }
        });

        // Change-input numbers 1 to 4 match check bits 0x01, 0x02, 0x04 and 0x08.
        cbChangeInput1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkedClickListener(view, 1);
            }
        });
        cbChangeInput2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkedClickListener(view, 2);
            }
        });
        cbChangeInput3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkedClickListener(view, 3);
            }
        });
        cbChangeInput4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkedClickListener(view, 4);
            }
        });


        builder.setView(dialogView)
                // Add action buttons
                .setPositiveButton(getString(R.string.choice_save), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Save and cancel only report the choice to the parent; AlertDialog
                        // dismisses the dialog itself after the handler returns.
                        Bundle evt = new Bundle();
                        evt.putString("sender", "SettingsDialog");
                        evt.putString("action", "save");
                        getParentFragmentManager().setFragmentResult("result", evt);
                    }
                })
                .setNegativeButton(getString(R.string.choice_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Bundle evt = new Bundle();
                        evt.putString("sender", "SettingsDialog");
                        evt.putString("action", "cancel");
                        getParentFragmentManager().setFragmentResult("result", evt);
                    }
                })
        ;
        refreshData();
        return builder.create();
    }


    /**
     * Runs after the click has already toggled the box, so isChecked gives the new state, sent as
     * 1 or 0. For example, unticking output 2 sends action "out", number 2, state 0.
     */
    public void outClickListener(View checkBox,int number){
        int check = 0;
        if(((CheckBox) checkBox).isChecked())
            check = 1;
        MainActivity.logger.logMessage("SettingsIODialog.outClickListener()");
        Bundle evt = new Bundle();
        evt.putString("sender", "SettingsDialog");
        evt.putString("action", "out");
        evt.putInt("number", number);
        evt.putInt("state", check);
        getParentFragmentManager().setFragmentResult("result", evt);
    }
    /**
     * Builds the same Bundle as outClickListener but with action "checked". Numbers 1 and 2 occur
     * in both kinds of event, so the receiver must tell a change-input box from an output box by
     * its action.
     */
    public void checkedClickListener(View checkBox,int number){
        int check = 0;
        if (((CheckBox) checkBox).isChecked())
            check = 1;
        MainActivity.logger.logMessage("SettingsIODialog.outClickListener()");
        Bundle evt = new Bundle();
        evt.putString("sender", "SettingsDialog");
        evt.putString("action", "checked");
        evt.putInt("number", number);
        evt.putInt("state", check);
        getParentFragmentManager().setFragmentResult("result", evt);
    }
}
