/*
 * Single-choice dialog listing found Bluetooth devices and reporting the choice to the parent
 * fragment manager. The constructor builds the item labels and preselects the entry whose MAC
 * matches the saved one. onSaveInstanceState stores devices, items and pos, and onCreateDialog
 * reads them back when the dialog is made again. Connect posts the chosen device's name and MAC
 * under the request key "result"; cancel posts only the action, and both tag the bundle with a
 * sender.
 */
package ua.co.belrolin.apiary.communication.bluetooth;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.HashMap;
import java.util.Map;

import ua.co.belrolin.apiary.R;

public class BluetoothSelectDeviceDialog extends DialogFragment {
    private HashMap<Integer, BluetoothDeviceInfo> devices;
    private String[] items;
    private int pos=-1;

    /**
     * Used by the fragment manager when it makes the dialog again after a configuration change or
     * a process restore; onCreateDialog takes the list back from the saved state.
     */
    public BluetoothSelectDeviceDialog(){
    }

    /**
     * The map keys index the items array, so they must run from 0 to size-1; any other key throws.
     * savedMAC must be non-null because equalsIgnoreCase is called on it. When no MAC matches, pos
     * stays -1 and no row is checked.
     */
    public BluetoothSelectDeviceDialog(HashMap<Integer, BluetoothDeviceInfo> found, String savedMAC){
        int i=0;

        items=new String[found.size()];
        devices=new HashMap<Integer, BluetoothDeviceInfo>();
        pos=-1;
        for (Map.Entry<Integer, BluetoothDeviceInfo> pair : found.entrySet()){
            devices.put(pair.getKey(), pair.getValue());
            items[pair.getKey()]=pair.getValue().toName();
            if(savedMAC.equalsIgnoreCase(pair.getValue().getMAC()))pos=i;
            i++;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // devices can be put into the Bundle as a Serializable because HashMap and
        // BluetoothDeviceInfo both implement Serializable.
        outState.putSerializable("devices", devices);
        outState.putStringArray("items", items);
        outState.putInt("pos", pos);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            devices = (HashMap<Integer, BluetoothDeviceInfo>) savedInstanceState.getSerializable("devices");
            items = savedInstanceState.getStringArray("items");
            pos = savedInstanceState.getInt("pos");
        }
        // Reached when the no-argument constructor was used and there is no saved state; the
        // dialog then shows one placeholder row.
        if (items == null)
            items= new String[] { "Empty" };

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.bluetooth_select_device_dialog))
                .setSingleChoiceItems(items, pos, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        // Only records the tapped row; nothing is reported until a button is
                        // pressed.
                        pos=item;
                    }
                })
                .setPositiveButton(getString(R.string.choice_connect), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // No device chosen, nothing to connect.
                        if (pos < 0) return;
                        Bundle result = new Bundle();
                        result.putString("sender", "BluetoothSelectDeviceDialog");
                        result.putString("action", "connect");
                        // pos is a list index used here as a map key, which works because the
                        // constructor placed each label at the index equal to its key.
                        result.putString("name", devices.get(pos).getName());
                        result.putString("MAC", devices.get(pos).getMAC());
                        getParentFragmentManager().setFragmentResult("result", result);
                    }
                })
                .setNegativeButton(getString(R.string.choice_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Bundle result = new Bundle();
                        result.putString("sender", "BluetoothSelectDeviceDialog");
                        result.putString("action", "cancel");
                        getParentFragmentManager().setFragmentResult("result", result);
                    }
                });
        return builder.create();
    }
}
