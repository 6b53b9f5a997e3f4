/*
 * Shows the system date dialog set to the local current date. When the user confirms, the picked
 * date is only written to the app log.
 */
package ua.co.belrolin.apiary.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

import ua.co.belrolin.apiary.MainActivity;

/**
 * A date picker that opens on today's date.
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Calendar.getInstance uses the device's default time zone, so "today" is the local date.
        final Calendar c = Calendar.getInstance();
        return new DatePickerDialog(requireActivity(), this,
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Months arrive 0-based, so one is added before logging. Picking 5 May 2026 gives month 4
        // and logs 2026.5.5.
        MainActivity.logger.logMessage("DatePickerFragment.onDateSet(): " + year + "." + (month + 1) + "." + day);
    }
}
