/*
 * Shows a dialog for planning work on one hive. The caller passes the work list and a hive id, and
 * the constructor indexes the works by id. onCreateDialog then restores the hive id, shows the
 * hive's name from the database and adds one checkable chip per work. The hive id survives
 * recreation through onSaveInstanceState together with the no-argument constructor. Save and
 * Cancel each post a fragment result under the key "result" to the parent fragment manager, the
 * date button opens a date picker as a child dialog, and the chip listeners only log.
 */
package ua.co.belrolin.apiary.ui.apiary;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ua.co.belrolin.apiary.MainActivity;
import ua.co.belrolin.apiary.R;
import ua.co.belrolin.apiary.db.App;
import ua.co.belrolin.apiary.db.Hive;
import ua.co.belrolin.apiary.db.Work;
import ua.co.belrolin.apiary.ui.DatePickerFragment;

public class ApiaryAddPlannedDialog extends DialogFragment {
    /**
     * Hive the plans are for, used to look up its name. It is 0 when the fragment manager builds
     * the dialog through the no-argument constructor, until onCreateDialog reads the saved value
     * back.
     */
    int checkedHiveID;

    /**
     * Works keyed by their id; each id is reused as the view id of that work's chip.
     */
    HashMap<Integer, Work> workMap;
    ChipGroup plannedChipGroup;
    RatingBar familyStatusBar;
    TextView textViewHiveName;
    ImageButton buttonPlannedDate;

    /**
     * Used by the fragment manager when it makes the dialog again after a configuration change or
     * a process restore: the works come from the database, the hive from the saved state.
     */
    public ApiaryAddPlannedDialog() {
        this(App.getInstance().getDatabase().workDao().getAll(), 0);
    }

    public ApiaryAddPlannedDialog(
            List<Work> workList,
            int hiveID
    ) {
        checkedHiveID = hiveID;
        workMap = new HashMap<>();
        // A later work with the same id replaces the earlier one, so a list holding two works with
        // id 3 yields a single chip for id 3.
        Iterator<Work> iter = workList.iterator();
        while (iter.hasNext()) {
            Work element = iter.next();
            workMap.put(element.id, element);
        }

        MainActivity.logger.logMessage("ApiaryAddPlannedDialog.Create() hive ID: " + checkedHiveID);
    }

    @Override
    public void onStart() {
        super.onStart();
        MainActivity.logger.logMessage("ApiaryAddPlannedDialog.onStart()");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("checkedHiveID", checkedHiveID);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MainActivity.logger.logMessage("ApiaryAddPlannedDialog.onCreateDialog()");
        // A recreated dialog arrives through the no-argument constructor with hive id 0, so the
        // saved id must be read back before the hive lookup below or the name would not be found.
        if (savedInstanceState != null) checkedHiveID = savedInstanceState.getInt("checkedHiveID");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // No parent is passed; the builder takes the view through setView below and attaches it to
        // the dialog itself.
        View view = getActivity().getLayoutInflater().inflate(R.layout.menu_apiary_add_planned, null);

        plannedChipGroup = view.findViewById(R.id.plannedChipGroupMenu);
        textViewHiveName = view.findViewById(R.id.textViewHiveName);
        buttonPlannedDate = view.findViewById(R.id.buttonPlannedDate);

        Hive hive = App.getInstance().getDatabase().hiveDao().getById(checkedHiveID);
        // No hive with that id, such as 0 after a recreation without saved state, leaves the name
        // text as the layout sets it.
        if (hive != null) {
            textViewHiveName.setText(hive.id + ". " + hive.name);
        }

        buttonPlannedDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.logger.logMessage("ApiaryAddPlannedDialog.buttonPlannedDate.setOnClickListener()");
                showDatePickerDialog(view);
            }
        });

        // Both buttons post under the same key "result", so a listener for that key on the parent
        // fragment manager must tell this dialog apart by "sender" and the choice by "action".
        // AlertDialog buttons also dismiss the dialog after their click handler runs.
        builder.setView(view)
                .setPositiveButton(getString(R.string.choice_save),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // button positive
                                Bundle result = new Bundle();
                                result.putString("sender", "ApiaryAddPlannedDialog");
                                result.putString("action", "save");
                                getParentFragmentManager().setFragmentResult("result", result);
                            }
                        }
                )
                .setNegativeButton(getString(R.string.choice_cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                //button negative
                                Bundle result = new Bundle();
                                result.putString("sender", "ApiaryAddPlannedDialog");
                                result.putString("action", "cancel");
                                getParentFragmentManager().setFragmentResult("result", result);
                            }
                        }
                );

        // add works to planned ChipGroup
        Iterator<Map.Entry<Integer, Work>> it = workMap.entrySet().iterator();
        // HashMap iteration has no fixed order, so the chips need not follow the order of the list
        // passed to the constructor.
        while (it.hasNext()) {
            Map.Entry<Integer, Work> pair = it.next();
            Work work = pair.getValue();

            Chip chip = new Chip(view.getContext());
            // The work id becomes the chip's view id, which is what the chip listeners log to
            // identify the work.
            chip.setId(work.id);
            chip.setText(work.name);
            chip.setHint(work.description);
            chip.setChipBackgroundColorResource(R.color.purple_200);
            chip.setCheckable(true);
            // Each chip asks for the full width of the group and only the height of its own
            // content.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            chip.setLayoutParams(params);
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    plannedChipClickListener(view);
                }
            });
            chip.setOnCloseIconClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plannedChipCloseIconClickListener(v);
                }
            });
            chip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    plannedChipCheckedChangeListener(buttonView, isChecked);
                }
            });

            plannedChipGroup.addView(chip);
        }

        return builder.create();
    }

    public void showDatePickerDialog(View v) {
        DialogFragment newFragment = new DatePickerFragment();
        // Shown on this dialog's own child fragment manager, so the picker belongs to this dialog
        // rather than to the fragment that opened it.
        newFragment.show(getChildFragmentManager(), "ADD_PLANNED_DIALOG_DATEPICKER_TAG");
    }

    /**
     * The chip listeners only write the touched chip's id to the app log, and the checked-change
     * one also writes its new state.
     */
    public void plannedChipClickListener(View v) {
        MainActivity.logger.logMessage("ApiaryAddPlannedDialog.plannedChipClickListener.onClick(): " + v.getId());
    }

    public void plannedChipCloseIconClickListener(View v) {
        MainActivity.logger.logMessage("ApiaryAddWorkDialog.plannedChipCloseIconClickListener.onClick(): " + v.getId());
    }

    public void plannedChipCheckedChangeListener(CompoundButton buttonView, boolean isChecked) {
        MainActivity.logger.logMessage("ApiaryAddWorkDialog.plannedChipCheckedChangeListener.onClick(): " + buttonView.getId() + "  checked: " + isChecked);
    }
}
