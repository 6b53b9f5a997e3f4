/*
 * Shows audio readings from the shared MainActivity.mqttData map. Two text fields show the "max"
 * and "second" frequency with their magnitudes, and a line chart plots a spectrum sent as a string
 * of ASCII digits. Every refresh reads the shared map, not its argument. It turns the payload's
 * "data" string into chart entries in spectreData and rebuilds the whole chart from them.
 * onCreateView must bind the views before onViewStateRestored triggers the first refresh. Fragment
 * results posted under "result" to the parent or child manager are only logged.
 */
package ua.co.belrolin.apiary.ui.audio;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Lifecycle;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

import ua.co.belrolin.apiary.MainActivity;
import ua.co.belrolin.apiary.R;
import ua.co.belrolin.apiary.communication.protocol.MQTTData;

public class AudioFragment extends Fragment {

    EditText editTextVolume;
    EditText editTextFrequency;
    LineChart spectreChart;
    /**
     * Entries decoded from the most recent payload. They are replaced as a whole on each decode
     * and read by drawChart, including redraws after the user taps the chart. The field stays null
     * until the first decode.
     */
    ArrayList<Entry> spectreData;
    /**
     * Payload map of the last key read. When both "spectrum" and "sound" are present, the sound
     * branch overwrites it.
     */
    HashMap<String,Object> values;

    public AudioFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // Listens on the parent's manager, so results that other fragments set there under
        // "result" arrive here. The listener is tied to this fragment's lifecycle. It only logs
        // the action, with one extra log line when the action is "myMethod".
        getParentFragmentManager().setFragmentResultListener("result", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
                String action = bundle.getString("action");
                if(action != null) {
                    MainActivity.logger.logMessage("AudioFragment.onCreate().getParentFragmentManager().setFragmentResultListener: action: "+action);
                    if(action.equals("myMethod")){
                        MainActivity.logger.logMessage("AudioFragment.onCreate().onFragmentResult: ");
                    }
                }

            }
        });

        // Results from this fragment's own child fragments under "result". These are logged and
        // nothing else.
        getChildFragmentManager().setFragmentResultListener("result", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
                String action = bundle.getString("action");
                if(action != null) {
                    MainActivity.logger.logMessage("AudioFragment.onCreate().getChildFragmentManager().setFragmentResultListener: action: "+action);
                }

            }
        });

        MainActivity.logger.logMessage("AudioFragment.onCreate()");

    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        MainActivity.logger.logMessage("AudioFragment.onViewStateRestored()");
        // Runs after onCreateView has bound the text fields and the chart, which the refresh
        // writes to, and after the saved view state is restored, which would overwrite them.
        refreshBluetoothData();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MainActivity.logger.logMessage("AudioFragment.onCreateView()");

        View view = inflater.inflate(R.layout.fragment_audio, container, false);

        editTextVolume = view.findViewById(R.id.editTextAudioFreq1);
        editTextFrequency = view.findViewById(R.id.editTextAudioFreq2);

        spectreChart = view.findViewById(R.id.spectreChart);
        // Selecting or clearing a point rebuilds the chart from spectreData. The tapped
        // coordinates are only written to the log.
        spectreChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                float x = e.getX();
                float y = e.getY();

                drawChart();

                MainActivity.logger.logMessage("AudioFragment.OnChartValueSelectedListener().onValueSelected x: "+x+"   y: "+y);
            }
            @Override
            public void onNothingSelected() {

                drawChart();

                MainActivity.logger.logMessage("AudioFragment.OnChartValueSelectedListener().onNothingSelected");
            }
        });

        // The provider is bound to the view lifecycle at RESUMED. Its menu items appear only while
        // this view is resumed, and the provider is removed when the view is destroyed, so
        // recreated views do not stack extra providers.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.audio_main_menu, menu);
            }
            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                MainActivity.logger.logMessage("AudioFragment.onMenuItemSelected(): item: "+menuItem.getItemId());

                // Every item, audio_action_tmp included, returns false, so the selection is left
                // to other menu handlers.
                switch (menuItem.getItemId()) {
                    case R.id.audio_action_tmp :
                        return false;
                }

                return false;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MainActivity.logger.logMessage("AudioFragment.onDestroyView()");
    }

    /**
     * The argument is not read. Any incoming message makes the view refresh from the shared map.
     */
    public void refreshBluetoothData(MQTTData data){
        refreshBluetoothData();
    }

    /**
     * Both keys are optional. If both are present, the sound payload is decoded second, so its
     * "data" string is what the chart ends up showing.
     */
    public void refreshBluetoothData(){
        if(MainActivity.mqttData.containsKey("spectrum")){
            values = MainActivity.mqttData.get("spectrum").getPayloadMap();
            receiveSpectreData(values);
        }
        if(MainActivity.mqttData.containsKey("sound")){
            values = MainActivity.mqttData.get("sound").getPayloadMap();
            // A missing key is concatenated as the text "null", because string concatenation turns
            // a null map value into that word.
            editTextVolume.setText(values.get("max_frequency")+" Hz. Magnitude: "+values.get("max_volume"));
            editTextFrequency.setText(values.get("second_frequency")+" Hz. Magnitude: "+values.get("second_volume"));
            receiveSpectreData(values);
        }
    }

    /**
     * Builds one entry per character of the "data" value. An empty string gives a chart with no
     * points.
     */
    private void receiveSpectreData(HashMap data){
        String spectrum = String.valueOf(data.get("data"));
        byte[] spectrumBytes = spectrum.getBytes(StandardCharsets.US_ASCII);
        spectreData = new ArrayList<>();
        // each ASCII digit is one spectrum band magnitude, bands are 15 units apart
        for(int i=0;i<spectrum.length();i++) {
            int value1 = spectrumBytes[i];
            float x = i*15;
            // Masking with 0xFF gives the unsigned byte, and subtracting 48, the ASCII code of
            // '0', yields the digit. For example, "307" gives the points (0,3), (15,0) and (30,7).
            // A non-digit such as ':' gives 10.
            float y =  (float)(((value1 & 0x000000FF)-48)*1.0);
            spectreData.add(new Entry(x, y));
        }
        drawChart();
    }

    private void drawChart(){
        // Rebuilds the data set, the chart data and the axis settings on every call, then
        // invalidate forces a redraw. The left axis starts at 0 so magnitudes are drawn from the
        // baseline, and the right axis shows no labels.
        LineDataSet spectreDataSet = new LineDataSet(spectreData, "Freq");
        spectreDataSet.setDrawFilled(true);
        spectreDataSet.setColor(Color.RED);
        spectreDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        spectreDataSet.setDrawCircles(false);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(spectreDataSet);
        LineData data = new LineData(dataSets);
        spectreChart.setData(data);
        spectreChart.getAxisLeft().setAxisMinimum(0f);
        spectreChart.getAxisRight().setDrawLabels(false);
        spectreChart.setDescription(null);
        spectreChart.invalidate();
    }

}
