/*
 * Shows a dialog of 24 checkboxes for picking hours of the day. The boxes are filled from the
 * payload map cached under "weight/calibration" in MainActivity.mqttData and are sent back as one
 * int bitmask. onCreateDialog inflates the layout, binds every checkbox and button, then calls
 * refreshData, so the boxes show the cached "hours" value when the dialog first appears. Every
 * outcome goes to the parent fragment manager as a fragment result under the key "result", with
 * "sender" set to "WeigherHoursDialog" and an "action" of save, cancel, syncTime or
 * resetYesterday; only save adds a "data" map built by getResult.
 */
package ua.co.belrolin.apiary.ui.weigher;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.HashMap;

import ua.co.belrolin.apiary.MainActivity;
import ua.co.belrolin.apiary.R;

public class WeigherHoursDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Payload map from the latest refreshData call that found the topic; only refreshData reads
     * it.
     */
    HashMap<String,Object> values;

    Button buttonSyncTime;
    Button buttonResetYesterday;

    /**
     * cb_N stands for hour N and for bit N (value 1 << N) of the hours mask; all 24 are bound in
     * onCreateDialog and stay null before that.
     */
    CheckBox cb_0;
    CheckBox cb_1;
    CheckBox cb_2;
    CheckBox cb_3;
    CheckBox cb_4;
    CheckBox cb_5;
    CheckBox cb_6;
    CheckBox cb_7;
    CheckBox cb_8;
    CheckBox cb_9;
    CheckBox cb_10;
    CheckBox cb_11;
    CheckBox cb_12;
    CheckBox cb_13;
    CheckBox cb_14;
    CheckBox cb_15;
    CheckBox cb_16;
    CheckBox cb_17;
    CheckBox cb_18;
    CheckBox cb_19;
    CheckBox cb_20;
    CheckBox cb_21;
    CheckBox cb_22;
    CheckBox cb_23;

    /**
     * Reloads the boxes from the cached calibration payload; if the topic is not cached nothing
     * changes and the boxes keep their current state. It must run after onCreateDialog binds the
     * boxes, otherwise the first setChecked throws a NullPointerException that the catch only
     * logs.
     */
    public void refreshData(){
        if (MainActivity.mqttData.containsKey("weight/calibration")){
            values =   MainActivity.mqttData.get("weight/calibration").getPayloadMap();
            MainActivity.logger.logMessage("WeigherHoursDialog.refreshData(): "+values.size());
            int hours=0;
            try {
                // Bit N of "hours" corresponds to hour N of the day
                if (values.containsKey("hours")) hours = (int)values.get("hours");
                // Each line tests one bit and sets its box either way, so a stale check is
                // cleared. Example: hours = 0x000005 checks cb_0 and cb_2 and unchecks the other
                // 22; bits 24 and up are never read.
                if ((hours&0x0000001) != 0) cb_0.setChecked(true); else cb_0.setChecked(false);
                if ((hours&0x0000002) != 0) cb_1.setChecked(true); else cb_1.setChecked(false);
                if ((hours&0x0000004) != 0) cb_2.setChecked(true); else cb_2.setChecked(false);
                if ((hours&0x0000008) != 0) cb_3.setChecked(true); else cb_3.setChecked(false);
                if ((hours&0x0000010) != 0) cb_4.setChecked(true); else cb_4.setChecked(false);
                if ((hours&0x0000020) != 0) cb_5.setChecked(true); else cb_5.setChecked(false);
                if ((hours&0x0000040) != 0) cb_6.setChecked(true); else cb_6.setChecked(false);
                if ((hours&0x0000080) != 0) cb_7.setChecked(true); else cb_7.setChecked(false);
                if ((hours&0x0000100) != 0) cb_8.setChecked(true); else cb_8.setChecked(false);
                if ((hours&0x0000200) != 0) cb_9.setChecked(true); else cb_9.setChecked(false);
                if ((hours&0x0000400) != 0) cb_10.setChecked(true); else cb_10.setChecked(false);
                if ((hours&0x0000800) != 0) cb_11.setChecked(true); else cb_11.setChecked(false);
                if ((hours&0x0001000) != 0) cb_12.setChecked(true); else cb_12.setChecked(false);
                if ((hours&0x0002000) != 0) cb_13.setChecked(true); else cb_13.setChecked(false);
                if ((hours&0x0004000) != 0) cb_14.setChecked(true); else cb_14.setChecked(false);
                if ((hours&0x0008000) != 0) cb_15.setChecked(true); else cb_15.setChecked(false);
                if ((hours&0x0010000) != 0) cb_16.setChecked(true); else cb_16.setChecked(false);
                if ((hours&0x0020000) != 0) cb_17.setChecked(true); else cb_17.setChecked(false);
                if ((hours&0x0040000) != 0) cb_18.setChecked(true); else cb_18.setChecked(false);
                if ((hours&0x0080000) != 0) cb_19.setChecked(true); else cb_19.setChecked(false);
                if ((hours&0x0100000) != 0) cb_20.setChecked(true); else cb_20.setChecked(false);
                if ((hours&0x0200000) != 0) cb_21.setChecked(true); else cb_21.setChecked(false);
                if ((hours&0x0400000) != 0) cb_22.setChecked(true); else cb_22.setChecked(false);
                if ((hours&0x0800000) != 0) cb_23.setChecked(true); else cb_23.setChecked(false);
            } catch (Exception e) {
                MainActivity.logger.logException("WeigherHoursDialog.refreshData(): Error",e);
            }
        }
    }

    /**
     * Unchecks all 24 boxes and leaves the cached payload alone; unlike refreshData it has no try
     * block, so calling it before onCreateDialog binds the boxes throws.
     */
    public void clearData(){
        cb_0.setChecked(false);
        cb_1.setChecked(false);
        cb_2.setChecked(false);
        cb_3.setChecked(false);
        cb_4.setChecked(false);
        cb_5.setChecked(false);
        cb_6.setChecked(false);
        cb_7.setChecked(false);
        cb_8.setChecked(false);
        cb_9.setChecked(false);
        cb_10.setChecked(false);
        cb_11.setChecked(false);
        cb_12.setChecked(false);
        cb_13.setChecked(false);
        cb_14.setChecked(false);
        cb_15.setChecked(false);
        cb_16.setChecked(false);
        cb_17.setChecked(false);
        cb_18.setChecked(false);
        cb_19.setChecked(false);
        cb_20.setChecked(false);
        cb_21.setChecked(false);
        cb_22.setChecked(false);
        cb_23.setChecked(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        MainActivity.logger.logMessage("WeigherHoursDialog.onStart()");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The steps run in a fixed order: inflate, bind views, wire listeners, attach Save and
        // Cancel, then refreshData, which needs the bound checkboxes.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        MainActivity.logger.logMessage("WeigherHoursDialog.onCreateDialog()");
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // The root is null because the view is given to the AlertDialog through setView instead of
        // being attached to a parent here.
        View view=inflater.inflate(R.layout.menu_weigher_hours, null);


        cb_0=view.findViewById(R.id.cb_0);
        cb_1=view.findViewById(R.id.cb_1);
        cb_2=view.findViewById(R.id.cb_2);
        cb_3=view.findViewById(R.id.cb_3);
        cb_4=view.findViewById(R.id.cb_4);
        cb_5=view.findViewById(R.id.cb_5);
        cb_6=view.findViewById(R.id.cb_6);
        cb_7=view.findViewById(R.id.cb_7);
        cb_8=view.findViewById(R.id.cb_8);
        cb_9=view.findViewById(R.id.cb_9);
        cb_10=view.findViewById(R.id.cb_10);
        cb_11=view.findViewById(R.id.cb_11);
        cb_12=view.findViewById(R.id.cb_12);
        cb_13=view.findViewById(R.id.cb_13);
        cb_14=view.findViewById(R.id.cb_14);
        cb_15=view.findViewById(R.id.cb_15);
        cb_16=view.findViewById(R.id.cb_16);
        cb_17=view.findViewById(R.id.cb_17);
        cb_18=view.findViewById(R.id.cb_18);
        cb_19=view.findViewById(R.id.cb_19);
        cb_20=view.findViewById(R.id.cb_20);
        cb_21=view.findViewById(R.id.cb_21);
        cb_22=view.findViewById(R.id.cb_22);
        cb_23=view.findViewById(R.id.cb_23);


        buttonSyncTime       = view.findViewById(R.id.buttonSyncTime);
        // These buttons sit inside the custom layout, so their clicks reach onClick below and,
        // unlike Save and Cancel, leave the dialog open.
        buttonSyncTime.setOnClickListener(this);
        buttonResetYesterday       = view.findViewById(R.id.buttonResetYesterday);
        buttonResetYesterday.setOnClickListener(this);

        builder.setView(view)
                .setPositiveButton(getString(R.string.choice_save), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Bundle result = new Bundle();
                        result.putString("sender", "WeigherHoursDialog");
                        result.putString("action", "save");
                        // getResult runs at click time, so the mask reflects the boxes as the user
                        // left them, not the values refreshData loaded.
                        result.putSerializable("data",getResult());
                        getParentFragmentManager().setFragmentResult("result",result);
                    }
                })
                .setNegativeButton(getString(R.string.choice_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Cancel carries no data; the receiver gets only the sender and the
                        // action.
                        Bundle result = new Bundle();
                        result.putString("sender", "WeigherHoursDialog");
                        result.putString("action", "cancel");
                        getParentFragmentManager().setFragmentResult("result",result);
                    }
                });

        refreshData();
        return builder.create();
    }

    @Override
    public void onClick(View view) {
        // Routes the two in-layout buttons to fragment results with no data; any other view id
        // builds a bundle that is never sent.
        MainActivity.logger.logMessage("WeigherHourssDialog.onClick(): "+view.getId());

        Bundle result = new Bundle();
        switch (view.getId()) {
            case R.id.buttonSyncTime:
                result.putString("sender", "WeigherHoursDialog");
                result.putString("action", "syncTime");
                getParentFragmentManager().setFragmentResult("result",result);
                break;
            case R.id.buttonResetYesterday:
                result.putString("sender", "WeigherHoursDialog");
                result.putString("action", "resetYesterday");
                getParentFragmentManager().setFragmentResult("result",result);
            break;
        }
    }


    /**
     * Folds the 24 boxes into one int, setting bit N when cb_N is checked. Example: cb_0, cb_8 and
     * cb_23 checked give 0x1 | 0x100 | 0x800000 = 0x800101 = 8388865. The put comes last, so if a
     * checkbox call throws, the returned map is empty, with no "hours" key, rather than partial.
     */
    private HashMap getResult(){
        HashMap<String,Object> data=new HashMap<String,Object>();
        int hours=0;
        try {
            if (cb_0.isChecked()) hours=hours|0x0000001;
            if (cb_1.isChecked()) hours=hours|0x0000002;
            if (cb_2.isChecked()) hours=hours|0x0000004;
            if (cb_3.isChecked()) hours=hours|0x0000008;
            if (cb_4.isChecked()) hours=hours|0x0000010;
            if (cb_5.isChecked()) hours=hours|0x0000020;
            if (cb_6.isChecked()) hours=hours|0x0000040;
            if (cb_7.isChecked()) hours=hours|0x0000080;
            if (cb_8.isChecked()) hours=hours|0x0000100;
            if (cb_9.isChecked()) hours=hours|0x0000200;
            if (cb_10.isChecked()) hours=hours|0x0000400;
            if (cb_11.isChecked()) hours=hours|0x0000800;
            if (cb_12.isChecked()) hours=hours|0x0001000;
            if (cb_13.isChecked()) hours=hours|0x0002000;
            if (cb_14.isChecked()) hours=hours|0x0004000;
            if (cb_15.isChecked()) hours=hours|0x0008000;
            if (cb_16.isChecked()) hours=hours|0x0010000;
            if (cb_17.isChecked()) hours=hours|0x0020000;
            if (cb_18.isChecked()) hours=hours|0x0040000;
            if (cb_19.isChecked()) hours=hours|0x0080000;
            if (cb_20.isChecked()) hours=hours|0x0100000;
            if (cb_21.isChecked()) hours=hours|0x0200000;
            if (cb_22.isChecked()) hours=hours|0x0400000;
            if (cb_23.isChecked()) hours=hours|0x0800000;
            data.put("hours",hours);
        } catch (Exception e) {
            MainActivity.logger.logException("WeigherHoursDialog.getResult() error",e);
        }
        return data;
    }
}
