/*
 * Shows the apiary screen: one checkable chip per hive, a family-status rating, and the planned
 * entries of the checked hive. onCreateView loads the DAOs, builds the hive chips and adds a menu.
 * The menu's items open the add-work or add-planned dialog for the checked hive, or a select-hive
 * dialog when none is checked, or pass a data request to ServerAPI. Checking a hive chip rebuilds
 * the planned chips and sets the rating from that hive's last family status, and unchecking clears
 * both. Hive and planned ids double as chip view ids, and hiveMap maps a checked chip id back to
 * its hive.
 */
package ua.co.belrolin.apiary.ui.apiary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RatingBar;

import androidx.core.view.MenuProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ua.co.belrolin.apiary.Configuration;
import ua.co.belrolin.apiary.MainActivity;
import ua.co.belrolin.apiary.R;
import ua.co.belrolin.apiary.ServerAPI;
import ua.co.belrolin.apiary.db.App;
import ua.co.belrolin.apiary.db.AppDatabase;
import ua.co.belrolin.apiary.db.Hive;
import ua.co.belrolin.apiary.db.HiveDao;
import ua.co.belrolin.apiary.db.Planned;
import ua.co.belrolin.apiary.db.PlannedDao;
import ua.co.belrolin.apiary.db.Work;
import ua.co.belrolin.apiary.db.WorkDao;

public class ApiaryFragment extends Fragment {
    /**
     * Context of the inflated view, set at the end of onCreateView and used to create the planned
     * chips.
     */
    Context ctx;
    AppDatabase db;
    ChipGroup plannedChipGroup, hiveChipGroup;
    HiveDao hiveDao;
    PlannedDao plannedDao;
    WorkDao workDao;
    /**
     * Hives by id, rebuilt by apiaryCreateHiveList; looked up with the checked chip id to read the
     * family status.
     */
    HashMap<Integer, Hive> hiveMap;
    /**
     * Planned entries of the hive last shown, by id; replaced on each rebuild of the planned list.
     */
    HashMap<Integer, Planned> plannedMap;
    RatingBar familyStatusBar;
    /**
     * The last dialogs opened from the menu; each use of the menu item replaces the reference.
     */
    ApiaryAddPlannedDialog addPlannedDialog;
    ApiaryAddWorkDialog addWorkDialog;

    private View.OnClickListener clickListener;
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;
    private View.OnClickListener closeIconClickListener;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        db = App.getInstance().getDatabase();
        hiveDao = db.hiveDao();
        workDao = db.workDao();
        plannedDao = db.plannedDao();

        MainActivity.logger.logMessage("ApiaryFragment.onCreateView()");

        View view = inflater.inflate(R.layout.fragment_apiary, container, false);

        hiveChipGroup = view.findViewById(R.id.hiveChipGroup);
        familyStatusBar = view.findViewById(R.id.familyStatusBar);
        plannedChipGroup = view.findViewById(R.id.plannedChipGroup);
        // Same range as in the add-work dialog: 0 to 5 over five stars in steps of 0.1.
        familyStatusBar.setMax(5);
        familyStatusBar.setMin(0);
        familyStatusBar.setStepSize(0.1F);
        familyStatusBar.setNumStars(5);

        // Bound to the view's lifecycle, so the menu shows only while the view is resumed and the
        // provider is removed when the view is destroyed. This keeps a recreated view from adding
        // a second copy of the menu.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.apiary_main_menu, menu);
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                // Returning true marks the item as handled, while any other id returns false so
                // other menu providers can take it.
                switch (menuItem.getItemId()) {
                    case R.id.apiary_add_works:
                        onClickAddWorkDialog();
                        return true;
                    case R.id.apiary_add_planned:
                        onClickAddPlannedDialog();
                        return true;
                    case R.id.apiary_refresh:
                        onClickRefreshData();
                        return true;
                }
                return false;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);

        // ctx is set only after this call; it is first read when a checked hive chip rebuilds the
        // planned list, and that runs in a posted task after onCreateView has returned.
        apiaryCreateHiveList(view);

        ctx = view.getContext();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void hiveChipClickListener(View v) {
        MainActivity.logger.logMessage("ApiaryFragment.HiveChipClickListener.onClick(): " + v.getId());
    }

    public void hiveChipCloseIconClickListener(View v) {
        MainActivity.logger.logMessage("ApiaryFragment.HiveChipCloseIconClickListener.onClick(): " + v.getId());
    }

    public void hiveChipCheckedChangeListener(CompoundButton buttonView, boolean isChecked) {
        // A chip reports its change before its group has checked or unchecked the others, so the
        // hive shown is taken from the group once that is done.
        hiveChipGroup.post(() -> {
        // A checked chip id is a hive id, so hiveMap gives that hive's last family status for the
        // bar.
        if (hiveChipGroup.getCheckedChipId() != View.NO_ID) {
            apiaryCreatePlannedList();
            familyStatusBar.setRating(hiveMap.get(hiveChipGroup.getCheckedChipId()).last_family_status);
        } else {
            // With no hive checked, the planned chips and the rating are cleared.
            plannedChipGroup.removeAllViews();
            familyStatusBar.setRating(0);
        }
        });
        MainActivity.logger.logMessage("ApiaryFragment.HiveChipCheckedChangeListener.onClick(): " + buttonView.getId() + "  checked: " + isChecked);
    }

    public void apiaryCreateHiveList(View view) {
        List<Hive> hiveList = hiveDao.getAll();
        hiveMap = new HashMap<>();
        Iterator<Hive> iter = hiveList.iterator();
        while (iter.hasNext()) {
            Hive element = iter.next();
            // Planned entries are loaded here only to decide whether the hive's chip gets the
            // planned icon; a null or empty list gives no icon.
            List<Planned> plannedList = plannedDao.getByHiveId(element.id);

            hiveMap.put(element.id, element);

            Chip chip = new Chip(view.getContext());
            // The hive id becomes the chip's view id, which is what getCheckedChipId later returns
            // and what hiveMap is keyed by.
            chip.setId(element.id);
            chip.setText(element.name);
            chip.setHint(element.advanced);
            chip.setChipBackgroundColorResource(R.color.purple_200);
            chip.setCheckable(true);
            if (plannedList != null && plannedList.size() > 0) {
                chip.setChipIconResource(R.drawable.ic_present_planned);
            }
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hiveChipClickListener(view);
                }
            });
            chip.setOnCloseIconClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hiveChipCloseIconClickListener(v);
                }
            });
            chip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    hiveChipCheckedChangeListener(buttonView, isChecked);
                }
            });

            hiveChipGroup.addView(chip);
        }
    }

    private void onClickAddWorkDialog() {
        MainActivity.logger.logMessage("ApiaryFragment.onClickAddWork() hive ID: " + hiveChipGroup.getCheckedChipId());

        // getCheckedChipId returns View.NO_ID, which is -1, when no chip is checked, so only a
        // positive hive id opens the dialog. With nothing checked, or a hive whose id is 0, the
        // select-hive dialog is shown instead.
        if (hiveChipGroup.getCheckedChipId() > 0) {
            List<Work> workList = workDao.getAll();
            // Dialogs go on the child fragment manager, which is the parent manager that the
            // dialogs post their "result" to.
            FragmentManager manager = getChildFragmentManager();
            addWorkDialog = new ApiaryAddWorkDialog(
                    workList,
                    hiveChipGroup.getCheckedChipId()
            );
            addWorkDialog.show(manager, "ADD_WORK_DIALOG_TAG");
        } else {
            FragmentManager manager = getChildFragmentManager();
            DialogFragment selectHiveDialog = new ApiarySelectHiveDialog();
            selectHiveDialog.show(manager, "SELECT_HIVE_DIALOG_TAG");
        }
    }

    private void onClickAddPlannedDialog() {
        MainActivity.logger.logMessage("ApiaryFragment.onClickAddPlanned() hive ID: " + hiveChipGroup.getCheckedChipId());

        // Same rule as for adding work: a positive checked id opens the dialog, and otherwise the
        // select-hive dialog is shown.
        if (hiveChipGroup.getCheckedChipId() > 0) {
            List<Work> workList = workDao.getAll();

            FragmentManager manager = getChildFragmentManager();
            addPlannedDialog = new ApiaryAddPlannedDialog(
                    workList,
                    hiveChipGroup.getCheckedChipId()
            );
            addPlannedDialog.show(manager, "ADD_PLANNED_DIALOG_TAG");
        } else {
            FragmentManager manager = getChildFragmentManager();
            DialogFragment selectHiveDialog = new ApiarySelectHiveDialog();
            selectHiveDialog.show(manager, "SELECT_HIVE_DIALOG_TAG");
        }
    }

    private void apiaryCreatePlannedList() {
        MainActivity.logger.logMessage("ApiaryFragment.apiaryCreatePlannedList() hive ID: " + hiveChipGroup.getCheckedChipId());
        // Old chips are removed first so that entries of the previously checked hive do not stay
        // on screen.
        plannedChipGroup.removeAllViews();

        // add planned to planned ChipGroup
        List<Planned> plannedList = plannedDao.getByHiveId(hiveChipGroup.getCheckedChipId());
        plannedMap = new HashMap<>();
        Iterator<Planned> iter = plannedList.iterator();
        while (iter.hasNext()) {
            Planned element = iter.next();
            plannedMap.put(element.id, element);

            Chip chip = new Chip(ctx);
            // The planned entry's id becomes the chip id, and plannedMap is keyed by the same id.
            chip.setId(element.id);
            // Label is the entry's to_date, a dash, then its planned text.
            chip.setText(element.to_date + " - " + element.planned);
            chip.setChipBackgroundColorResource(R.color.purple_200);
            chip.setCheckable(true);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            chip.setLayoutParams(params);

            plannedChipGroup.addView(chip);
        }
    }

    private void onClickRefreshData() {
        String user = MainActivity.configuration.readString(Configuration.APIARY_USER);
        String host = MainActivity.configuration.readString(Configuration.APIARY_SERVER);
        String id = MainActivity.configuration.readString(Configuration.APIARY_ID);

        // For a host value h, the URL is Configuration.appProtocol followed by h and "/api".
        String URL = Configuration.appProtocol + host + "/api";

        Gson json = new Gson();
        // Gson turns this map into a flat JSON object with four string fields: user, action set to
        // "app", cmd set to "get_data", and appid. HashMap order means the field order in the text
        // is not fixed.
        Map<String, Object> requestObj = new HashMap<>();
        requestObj.put("user", user);
        requestObj.put("action", "app");
        requestObj.put("cmd", "get_data");
        requestObj.put("appid", id);

        // The URL and JSON body go to a new ServerAPI, and no reference to it is kept here.
        new ServerAPI(
                URL,
                json.toJson(requestObj)
        );
    }
}
