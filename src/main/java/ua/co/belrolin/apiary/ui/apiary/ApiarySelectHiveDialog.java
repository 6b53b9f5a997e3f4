/*
 * Shows a one-button alert, titled with the hive list string, that asks the user to pick a hive
 * first. The OK button has no listener, so pressing it only dismisses the dialog.
 */
package ua.co.belrolin.apiary.ui.apiary;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import ua.co.belrolin.apiary.MainActivity;
import ua.co.belrolin.apiary.R;

/**
 * Shown instead of the add work and add planned dialogs while no hive is checked.
 */
public class ApiarySelectHiveDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MainActivity.logger.logMessage("ApiarySelectHiveDialog.onCreateDialog()");
        // The message is a literal rather than a string resource, so it reads the same in every
        // locale, and ApiaryTest matches this exact text.
        return new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.apiary_hive_list))
                .setMessage("Select a hive first")
                .setPositiveButton(getString(R.string.choice_ok), null)
                .create();
    }
}
