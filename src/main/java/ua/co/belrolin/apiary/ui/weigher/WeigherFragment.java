/*
 * Shows a weighing station's readings: temperature, humidity, the current weight of two scales A
 * and B, and a line chart of their hourly and daily weight series, all read from the shared
 * MainActivity.mqttData cache. refreshBluetoothData() copies each cached topic into the text
 * fields; for series topics it parses comma-separated values into chart entries and calls
 * drawChart(), which rebuilds the chart from whichever series check boxes are ticked. Two
 * options-menu items open hours and parameters dialogs on the child fragment manager, and actions
 * posted there under the key "result" become DataIO.send commands. The view fields are set in
 * onCreateView, and refreshing, clearing and drawing all use them, so those calls need the view to
 * exist.
 */
package ua.co.belrolin.apiary.ui.weigher;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Lifecycle;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.HashMap;

import ua.co.belrolin.apiary.Functions;
import ua.co.belrolin.apiary.MainActivity;
import ua.co.belrolin.apiary.R;
import ua.co.belrolin.apiary.communication.protocol.DataIO;
import ua.co.belrolin.apiary.communication.protocol.MQTTData;

/**
 * Acts as the click listener of the four series check boxes, so one onClick handles all of them.
 */
public class WeigherFragment extends Fragment implements View.OnClickListener {

    LineChart weightChart;
    EditText editTextTemperature;
    EditText editTextHumidity;
    EditText editTextWeightA;
    EditText editTextWeightB;

    CheckBox checkBoxDailyA;
    CheckBox checkBoxDailyB;
    CheckBox checkBoxHourlyA;
    CheckBox checkBoxHourlyB;

    WeigherHoursDialog hoursDialog;
    WeigherParametersDialog parametersDialog;
    /**
     * Hive labels for the chart legends: index 1 is scale A and index 2 is scale B. Hourly and
     * daily data write the same slot, so whichever series arrived last names both legends of that
     * scale.
     */
    String[] entriesName = {"","",""};
    /**
     * Each series list stays null until a payload with at least two values arrives, and it is then
     * replaced as a whole rather than appended to.
     */
    ArrayList<Entry> entriesHoursA;
    ArrayList<Entry> entriesHoursB;
    ArrayList<Entry> entriesDaysA;
    ArrayList<Entry> entriesDaysB;
    /**
     * Scratch map shared by refreshBluetoothData; it is overwritten for each topic, so it only
     * holds the payload of the last topic read.
     */
    HashMap<String, Object> values;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Results from the parent fragment manager are only logged; no command is sent for them.
        getParentFragmentManager().setFragmentResultListener("result", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
                String action = bundle.getString("action");
                if (action != null) {
                    MainActivity.logger.logMessage("WeigherFragment.onCreate().getParentFragmentManager().setFragmentResultListener: action: "+ action);
                    if (action.equals("myMethod")) {
                        MainActivity.logger.logMessage("WeigherFragment.onCreate().onFragmentResult: ");
                    }
                }
            }
        });
        // Listens on the child fragment manager, the one that onClickHours and onClickParameters
        // show their dialogs on. With this fragment as the lifecycle owner, results are delivered
        // only while it is at least started, and the listener is dropped when it is destroyed.
        getChildFragmentManager().setFragmentResultListener("result", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
                String action = bundle.getString("action");
                // Unchecked cast of the serialized map; it is null when the bundle carries no
                // "data" entry, which the "save" branch checks for.
                HashMap<String, Object> data = (HashMap<String, Object>) bundle.getSerializable("data");
                String weight = bundle.getString("weight");

                if (action != null) {
                    MainActivity.logger.logMessage("WeigherFragment.onCreate().getChildFragmentManager().setFragmentResultListener: action: "+ action);

                    // The actions are matched by separate ifs, not else-ifs, but each string can
                    // match only one branch, so at most one command is sent per result.
                    if (action.equals("save")) {
                        if (data != null) {
                            DataIO.send("set/calibration" , data);
                        }
                    }
                    // Shift sends "0" and scale sends the entered weight to the per-scale
                    // calibration topic, with suffix 1 for scale A and 2 for scale B. The weight
                    // is null if the bundle has no "weight" entry.
                    if (action.equals("shiftA")) {
                        DataIO.send("set/calibration/1" , "0");
                    }
                    if (action.equals("shiftB")) {
                        DataIO.send("set/calibration/2" , "0");
                    }
                    if (action.equals("scaleA")) {
                        DataIO.send("set/calibration/1" , weight);
                    }
                    if (action.equals("scaleB")) {
                        DataIO.send("set/calibration/2" , weight);
                    }
                    // Sends the local time with its time-zone offset applied, as a decimal string
                    // of seconds.
                    if (action.equals("syncTime")) {
                        DataIO.send("set/time", Integer.toString(Functions.getUnixTimeWithTimeZoneOffset()));
                    }
                    if (action.equals("resetYesterday")) {
                        DataIO.send("set/clearyesterday" , "");
                    }
                }

            }
        });
        MainActivity.logger.logMessage("WeigherFragment.onCreate()");
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        MainActivity.logger.logMessage("WeigherFragment.onViewStateRestored()");

        // This fills the view from data cached before it existed, since updates that arrived
        // earlier were not shown. It runs once the saved view state (texts, ticked series) is
        // restored, so the old values do not overwrite it.
        refreshBluetoothData();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        MainActivity.logger.logMessage("WeigherFragment.onCreateView()");

        View view = inflater.inflate(R.layout.fragment_weigher, container, false);
        editTextTemperature = view.findViewById(R.id.editTextTemperature);
        editTextHumidity = view.findViewById(R.id.editTextHumidity);

        editTextWeightA = view.findViewById(R.id.editTextWeightA);
        editTextWeightB = view.findViewById(R.id.editTextWeightB);

        checkBoxDailyA = view.findViewById(R.id.showDailyA);
        checkBoxDailyB = view.findViewById(R.id.showDailyB);
        checkBoxHourlyA = view.findViewById(R.id.showHourlyA);
        checkBoxHourlyB = view.findViewById(R.id.showHourlyB);
        checkBoxDailyA.setOnClickListener(this);
        checkBoxDailyB.setOnClickListener(this);
        checkBoxHourlyA.setOnClickListener(this);
        checkBoxHourlyB.setOnClickListener(this);

        weightChart = view.findViewById(R.id.weightChart);
        // Selecting a point only logs its coordinates. Clearing the selection rebuilds the whole
        // chart from the current lists and check boxes.
        weightChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                float x = e.getX();
                float y = e.getY();

                MainActivity.logger.logMessage("WeigherFragment.OnChartValueSelectedListener().onValueSelected x: " + x + "   y: " + y);
            }

            @Override
            public void onNothingSelected() {
                drawChart();
                MainActivity.logger.logMessage("WeigherFragment.OnChartValueSelectedListener().onNothingSelected");
            }
        });


        // Bound to the view's lifecycle at RESUMED, so the weigher menu items show only while this
        // view is resumed, and the provider is removed when the view is destroyed, which avoids
        // adding it twice after the view is recreated.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.weigher_main_menu, menu);
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                MainActivity.logger.logMessage("WeigherFragment.onMenuItemSelected(): item: " + menuItem.getItemId());
                int id = menuItem.getItemId();

                switch(id) {
                    case R.id.weigher_action_hours:
                        MainActivity.logger.logMessage("WeigherFragment.onOptionsItemSelected(): item: hours");
                        onClickHours();
                        // Opening the dialog is followed by a refresh of the main fields and chart
                        // from the cache.
                        refreshBluetoothData();
                        return true;
                    case R.id.weigher_action_params:
                        MainActivity.logger.logMessage("WeigherFragment.onOptionsItemSelected(): item: parameters");
                        onClickParameters();
                        refreshBluetoothData();
                        return true;
                }
                return false;
            }
        }, this.getViewLifecycleOwner(), Lifecycle.State.RESUMED);

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MainActivity.logger.logMessage("WeigherFragment.onDestroyView()");
     }

    /**
     * All four boxes lead to the same redraw, because drawChart reads every box's checked state
     * itself.
     */
    @Override
    public void onClick(View v) {
        MainActivity.logger.logMessage("WeigherFragment.onClick(): " + v.getId());

        switch (v.getId()) {
            case R.id.showDailyA:
                drawChart();
                break;
            case R.id.showDailyB:
                drawChart();
                break;
            case R.id.showHourlyA:
                drawChart();
                break;
            case R.id.showHourlyB:
                drawChart();
                break;
        }
    }

    private void onClickParameters() {
        FragmentManager fm = getChildFragmentManager();
        // A new dialog is created on each menu click, and the field keeps the latest one so that
        // refresh and clear calls can reach it while it is resumed.
        parametersDialog = new WeigherParametersDialog();
        parametersDialog.show(fm, "PARAMETERS_DIALOG_TAG");
    }

    private void onClickHours() {
        FragmentManager fm = getChildFragmentManager();
        hoursDialog = new WeigherHoursDialog();
        hoursDialog.show(fm, "HOURS_DIALOG_TAG");
    }

    /**
     * Calibration updates are forwarded only to dialogs that are currently resumed, and only when
     * the cache already holds the calibration topic. The main view is refreshed for every data
     * class, not just calibration.
     */
    public void refreshBluetoothData(MQTTData data) {
        if (data.getDataClass().equals("weight/calibration")) {
            if (MainActivity.mqttData.containsKey("weight/calibration")) {
                if ((parametersDialog != null) && (parametersDialog.isResumed())) parametersDialog.refreshData();
                if ((hoursDialog != null) && (hoursDialog.isResumed())) hoursDialog.refreshData();
            }
        }
        refreshBluetoothData();
    }

    /**
     * Only temperature and humidity are emptied here; the weight texts and the chart keep their
     * last content, while open dialogs clear their own fields.
     */
    public void clearBluetoothData() {
        editTextTemperature.setText("");
        editTextHumidity.setText("");

        if ((parametersDialog != null) && (parametersDialog.isResumed())) parametersDialog.clearData();
        if ((hoursDialog != null) && (hoursDialog.isResumed())) hoursDialog.clearData();
    }

    /**
     * Each topic is optional and is applied only if it is present in the cache, so fields of
     * missing topics keep their previous text. Every series topic that is present triggers its own
     * drawChart call, so the chart can be rebuilt up to four times in one refresh.
     */
    public void refreshBluetoothData() {
        if (MainActivity.mqttData.containsKey("climat")) {
            values = MainActivity.mqttData.get("climat").getPayloadMap();

            if (values.containsKey("temperature")) editTextTemperature.setText(String.valueOf(values.get("temperature")));
            if (values.containsKey("humidity")) editTextHumidity.setText(String.valueOf(values.get("humidity")));
        }
        if (MainActivity.mqttData.containsKey("weight/current/1")) {
            values = MainActivity.mqttData.get("weight/current/1").getPayloadMap();

            // The weight line is written only when all three keys exist; for example, weight 12.3,
            // yesterday 12.1 and change 0.2 give "12.3  yesterday: 12.1  change: 0.2".
            if (values.containsKey("weight") && values.containsKey("change") && values.containsKey("yesterday")) {
                editTextWeightA.setText(values.get("weight") + "  yesterday: " + values.get("yesterday") + "  change: " + values.get("change"));
            }
        }
        if (MainActivity.mqttData.containsKey("weight/current/2")) {
            values = MainActivity.mqttData.get("weight/current/2").getPayloadMap();

            if (values.containsKey("weight") && values.containsKey("change") && values.containsKey("yesterday")) {
                editTextWeightB.setText(values.get("weight") + "  yesterday: " + values.get("yesterday") + "  change: " + values.get("change"));
            }
        }

        if (MainActivity.mqttData.containsKey("weight/hours/1")) {
            values = MainActivity.mqttData.get("weight/hours/1").getPayloadMap();
            receiveWeightHoursData(values, 1);
        }
        if (MainActivity.mqttData.containsKey("weight/hours/2")) {
            values = MainActivity.mqttData.get("weight/hours/2").getPayloadMap();
            receiveWeightHoursData(values, 2);
        }

        if (MainActivity.mqttData.containsKey("weight/days/1")) {
            values = MainActivity.mqttData.get("weight/days/1").getPayloadMap();
            receiveWeightDaysData(values, 1);
        }
        if (MainActivity.mqttData.containsKey("weight/days/2")) {
            values = MainActivity.mqttData.get("weight/days/2").getPayloadMap();
            receiveWeightDaysData(values, 2);
        }
    }

    /**
     * scaleNo picks the target lists: 1 means A and 2 means B, and any other number parses nothing
     * but still redraws the chart.
     */
    private void receiveWeightHoursData(HashMap values, int scaleNo) {

        // String.valueOf turns a missing key into the text "null". That splits into a single item,
        // so the length check below returns early.
        String days = String.valueOf(values.get("hours"));
        String hive = String.valueOf(values.get("hive"));
        String[] daysArr = {};

        if(!days.isEmpty()) {
            daysArr = days.split(",");
        }
        // At least two values are needed to draw a line. An empty string gives zero items and "5"
        // gives one, so both leave the previous series unchanged.
        if (daysArr.length < 2) return;

        if (scaleNo == 1) {
            entriesName[1] = hive;
            entriesHoursA = new ArrayList<>();
            for (int i = 0; i < daysArr.length; i++) {
                // The x value is the item's position and y is the value times 0.1; for example,
                // "123,130,127" becomes (0, 12.3), (1, 13.0), (2, 12.7). An item that is not a
                // number makes parseFloat throw NumberFormatException, after some entries may
                // already have been added.
                entriesHoursA.add(new Entry(i, (float)(Float.parseFloat(daysArr[i]) * 0.1)));
            }
        } else if (scaleNo == 2) {
            entriesName[2] = hive;
            entriesHoursB = new ArrayList<>();
            for (int i = 0; i < daysArr.length; i++) {
                entriesHoursB.add(new Entry(i, (float)(Float.parseFloat(daysArr[i]) * 0.1)));
            }
        }
        drawChart();
    }

    /**
     * Same parsing as the hourly series, but it reads the "days" key and fills the daily lists.
     */
    private void receiveWeightDaysData(HashMap values, int scaleNo) {

        String days = String.valueOf(values.get("days"));
        String hive = String.valueOf(values.get("hive"));
        String[] daysArr = {};

        if(!days.isEmpty()) {
            daysArr = days.split(",");
        }
        if (daysArr.length < 2) return;

        if (scaleNo == 1) {
            entriesName[1] = hive;
            entriesDaysA = new ArrayList<>();
            for (int i = 0; i < daysArr.length; i++) {
                entriesDaysA.add(new Entry(i, (float)(Float.parseFloat(daysArr[i]) * 0.1)));
            }
        } else if (scaleNo == 2) {
            entriesName[2] = hive;
            entriesDaysB = new ArrayList<>();
            for (int i = 0; i < daysArr.length; i++) {
                entriesDaysB.add(new Entry(i, (float)(Float.parseFloat(daysArr[i]) * 0.1)));
            }
        }

        drawChart();

    }

    /**
     * Builds all four data sets on every call, each with a fixed colour, and the hourly sets get a
     * filled area. Only the sets whose check boxes are ticked go into the chart.
     */
    private void drawChart() {

        LineDataSet datasetHoursA = new LineDataSet(entriesHoursA, "Hourly: " + entriesName[1]);
        LineDataSet datasetHoursB = new LineDataSet(entriesHoursB, "Hourly: " + entriesName[2]);
        LineDataSet datasetDaysA = new LineDataSet(entriesDaysA, "Daily: " + entriesName[1]);
        LineDataSet datasetDaysB = new LineDataSet(entriesDaysB, "Daily: " + entriesName[2]);
        datasetHoursA.setDrawFilled(true);
        datasetHoursB.setDrawFilled(true);
        datasetHoursA.setColor(Color.GREEN);
        datasetHoursB.setColor(Color.YELLOW);
        datasetDaysA.setColor(Color.RED);
        datasetDaysB.setColor(Color.BLUE);

        datasetHoursA.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        datasetHoursB.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        datasetDaysA.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        datasetDaysB.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // When no box is ticked, the chart receives empty LineData and shows no lines.
        if (checkBoxHourlyA.isChecked()) dataSets.add(datasetHoursA); // add the data sets
        if (checkBoxHourlyB.isChecked()) dataSets.add(datasetHoursB); // add the data sets
        if (checkBoxDailyA.isChecked()) dataSets.add(datasetDaysA); // add the data sets
        if (checkBoxDailyB.isChecked()) dataSets.add(datasetDaysB); // add the data sets

        LineData data = new LineData(dataSets);

        weightChart.setData(data);
        // The left axis always starts at zero, and the right axis shows no labels.
        weightChart.getAxisLeft().setAxisMinimum(0);
        weightChart.getAxisRight().setDrawLabels(false);
        weightChart.setDescription(null);
        // Forces the chart to redraw with the new data.
        weightChart.invalidate();
    }
}
