/*
 * Edits the calibration settings of two channels, A and B: a scale, a shift and an enable switch
 * for each, loaded from the payload map cached under "weight/calibration" in
 * MainActivity.mqttData. onCreateDialog binds the views, wires the four calibration buttons, then
 * calls refreshData to fill the fields. Save sends a "data" map from getResult whose keys scaleA,
 * scaleB, shiftA, shiftB and enable match those refreshData reads, and Cancel sends only its
 * action. Each result goes to the parent fragment manager under the key "result", with "sender"
 * set to "WeigherParametersDialog".
 */
package ua.co.belrolin.apiary.ui.weigher;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.HashMap;

import ua.co.belrolin.apiary.Functions;
import ua.co.belrolin.apiary.MainActivity;
import ua.co.belrolin.apiary.R;

public class WeigherParametersDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Payload map from the latest refreshData call that found the topic; only refreshData reads
     * it.
     */
    HashMap<String,Object> values;

    EditText editTextScaleA;
    EditText editTextScaleB;
    EditText editTextShiftA;
    EditText editTextShiftB;
    /**
     * The calibration weights are read only by the scale buttons in onClick; refreshData never
     * fills them and getResult never saves them.
     */
    EditText editTextCalibWeightA;
    EditText editTextCalibWeightB;
    TextView textViewShiftA;
    TextView textViewShiftB;
    Switch switchEnableA;
    Switch switchEnableB;
    Button buttonResetCalibrationA_Scale;
    Button buttonResetCalibrationB_Scale;
    Button buttonResetCalibrationA_Shift;
    Button buttonResetCalibrationB_Shift;


    /**
     * Fills each field only when its key is present, so an absent key leaves the field's current
     * text. If the topic is not cached, nothing happens.
     */
    public void refreshData(){
        if (MainActivity.mqttData.containsKey("weight/calibration")){
            values =   MainActivity.mqttData.get("weight/calibration").getPayloadMap();
            MainActivity.logger.logMessage("WeigherParametersDialog.refreshData(): "+values.size());
            int enable=0;
            try {
                // Bit 0 enables channel A, bit 1 enables channel B
                if (values.containsKey("enable")) enable =(Integer)values.get("enable");
                if ((enable&1)!=0) switchEnableA.setChecked(true); else switchEnableA.setChecked(false);
                if ((enable&2)!=0) switchEnableB.setChecked(true); else switchEnableB.setChecked(false);
                if (values.containsKey("scaleA")) editTextScaleA.setText(String.valueOf(values.get("scaleA")));
                if (values.containsKey("scaleB")) editTextScaleB.setText(String.valueOf(values.get("scaleB")));
                // The shift text and its label change only when both the shift and its start value
                // exist; the label shows the localized caption followed by the start value in
                // parentheses.
                if ((values.containsKey("shiftA")) && (values.containsKey("shiftstartA"))){
                    editTextShiftA.setText(String.valueOf(values.get("shiftA")));
                    textViewShiftA.setText(getString(R.string.weigher_setting_shift_a)+" ("+values.get("shiftstartA")+")");
                }
                if ((values.containsKey("shiftB")) && (values.containsKey("shiftstartB"))){
                    editTextShiftB.setText(String.valueOf(values.get("shiftB")));
                    textViewShiftB.setText(getString(R.string.weigher_setting_shift_b)+" ("+values.get("shiftstartB")+")");
                }

            } catch (Exception e) {
                MainActivity.logger.logException("WeigherParametersDialog.refreshData(): Error",e);
            }
        }
    }

    /**
     * Resets the switches and the four scale and shift fields; the shift labels and the
     * calibration-weight fields keep their text.
     */
    public void clearData(){
        switchEnableA.setChecked(false);
        switchEnableB.setChecked(false);
        editTextScaleA.setText("");
        editTextScaleB.setText("");
        editTextShiftA.setText("");
        editTextShiftB.setText("");
    }

    @Override
    public void onStart() {
        super.onStart();
        MainActivity.logger.logMessage("WeigherParametersDialog.onStart()");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        MainActivity.logger.logMessage("WeigherParametersDialog.onCreateDialog()");
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view=inflater.inflate(R.layout.menu_weigher_parameters, null);


        editTextScaleA      = view.findViewById(R.id.editTextScaleA);
        editTextScaleB      = view.findViewById(R.id.editTextScaleB);
        editTextShiftA      = view.findViewById(R.id.editTextShiftA);
        editTextShiftB      = view.findViewById(R.id.editTextShiftB);
        switchEnableA       = view.findViewById(R.id.switchEnableA);
        switchEnableB       = view.findViewById(R.id.switchEnableB);
        textViewShiftA      = view.findViewById(R.id.textViewShiftA);
        textViewShiftB      = view.findViewById(R.id.textViewShiftB);
        editTextCalibWeightA      = view.findViewById(R.id.editTextCalibWeightA);
        editTextCalibWeightB      = view.findViewById(R.id.editTextCalibWeightB);
        buttonResetCalibrationA_Shift       = view.findViewById(R.id.buttonResetCalibrationA_Shift);
        buttonResetCalibrationB_Shift       = view.findViewById(R.id.buttonResetCalibrationB_Shift);
        buttonResetCalibrationA_Scale       = view.findViewById(R.id.buttonResetCalibrationA_Scale);
        buttonResetCalibrationB_Scale       = view.findViewById(R.id.buttonResetCalibrationB_Scale);
        // These in-layout buttons report to onClick and leave the dialog open, unlike Save and
        // Cancel.
        buttonResetCalibrationA_Scale.setOnClickListener(this);
        buttonResetCalibrationB_Scale.setOnClickListener(this);
        buttonResetCalibrationA_Shift.setOnClickListener(this);
        buttonResetCalibrationB_Shift.setOnClickListener(this);

        builder.setView(view)
                .setPositiveButton(getString(R.string.choice_save), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Bundle result = new Bundle();
                        result.putString("sender", "WeigherParametersDialog");
                        result.putString("action", "save");
                        // getResult may return null after showing its alert; the bundle is still
                        // sent with "data" set to null, and the dialog closes as it does for any
                        // AlertDialog button.
                        result.putSerializable("data",getResult());
                        getParentFragmentManager().setFragmentResult("result",result);
                    }
                })
                .setNegativeButton(getString(R.string.choice_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Bundle result = new Bundle();
                        result.putString("sender", "WeigherParametersDialog");
                        result.putString("action", "cancel");
                        getParentFragmentManager().setFragmentResult("result",result);
                    }
                });

        refreshData();
        return builder.create();
    }

    @Override
    public void onClick(View view) {
        MainActivity.logger.logMessage("WeigherParametersDialog.onClick(): "+view.getId());

        Bundle result = new Bundle();
        Integer weight = 0;
        switch (view.getId()) {
            case R.id.buttonResetCalibrationA_Scale:
                // Example: a field holding 500 sends action "scaleA" with weight "500".
                weight=Functions.safeParseInteger(editTextCalibWeightA.getText().toString());
                if (weight<=0) Functions.showAlert(view.getContext(),"Error!","Calibration weight is 0");
                if (weight>0){
                    result.putString("sender", "WeigherParametersDialog");
                    result.putString("action", "scaleA");
                    result.putString("weight", weight.toString());
                    getParentFragmentManager().setFragmentResult("result",result);
                }
            break;
            case R.id.buttonResetCalibrationB_Scale:
                weight=Functions.safeParseInteger(editTextCalibWeightB.getText().toString());
                if (weight<=0) Functions.showAlert(view.getContext(),"Error!","Calibration weight is 0");
                if (weight>0){
                    result.putString("sender", "WeigherParametersDialog");
                    result.putString("action", "scaleB");
                    // Channel B sends the field's text as typed, not weight.toString() as channel
                    // A does.
                    result.putString("weight", editTextCalibWeightB.getText().toString());
                    getParentFragmentManager().setFragmentResult("result",result);
                }
            break;
            case R.id.buttonResetCalibrationA_Shift:
                result.putString("sender", "WeigherParametersDialog");
                result.putString("action", "shiftA");
                getParentFragmentManager().setFragmentResult("result",result);
            break;
            case R.id.buttonResetCalibrationB_Shift:
                result.putString("sender", "WeigherParametersDialog");
                result.putString("action", "shiftB");
                getParentFragmentManager().setFragmentResult("result",result);
                break;
        }
    }


    /**
     * Parses the four numbers in order, then builds the enable mask (A = 1, B = 2, both = 3).
     * Float.parseFloat throws on empty or non-numeric text: an alert says so and null is
     * returned, so WeigherFragment sends nothing on Save.
     */
    private HashMap getResult(){
        HashMap<String,Object> data=new HashMap<String,Object>();
        int enable = 0;
        try {
            // Each value is stored as a Float, so a scale shown as 100 by refreshData is saved as
            // 100.0.
            data.put("scaleA",Float.parseFloat(editTextScaleA.getText().toString()));
            data.put("scaleB",Float.parseFloat(editTextScaleB.getText().toString()));
            data.put("shiftA",Float.parseFloat(editTextShiftA.getText().toString()));
            data.put("shiftB",Float.parseFloat(editTextShiftB.getText().toString()));
            if (switchEnableA.isChecked()) enable=enable | 1;
            if (switchEnableB.isChecked()) enable=enable | 2;
            data.put("enable",enable);
        } catch (Exception e) {
            MainActivity.logger.logException("WeigherParametersDialog.getResult() error",e);
            Functions.showAlert(getActivity(),"Error!","Scales and shifts must be numbers");
            return null;
        }
        return data;
    }
}
