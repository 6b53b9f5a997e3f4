package ua.co.belrolin.apiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.List;
import java.util.TimeZone;

import stubs.weigher.WeigherDevice;

/** Jobs 10 to 12: the Weigher tab with the weigher connected. */
@RunWith(RobolectricTestRunner.class)
public class WeigherTest {
    /**
     * Built before the app, so the weigher is already among the adapter's bonded devices when the
     * app connects.
     */
    private final WeigherDevice weigher = new WeigherDevice();
    private AppDriver app;

    @Before
    public void connectAndOpenWeigher() throws Exception {
        app = new AppDriver();
        app.connect(weigher);
        app.openTab(R.id.navigation_weigher);
    }

    @After
    public void stopWeigher() {
        // Interrupts the device's serving thread, which checks for that at the top of each read
        // loop.
        weigher.stop();
    }

    @Test
    public void readingsAndTheSeriesTheCheckBoxesSelect() {
        assertEquals("21.5", app.text(R.id.editTextTemperature));
        assertEquals("63", app.text(R.id.editTextHumidity));
        // Weight A is (48250 raw - 8250 shift) / 1000 scale = 40.0 against yesterday's 39.5.
        // Weight B is (61300 - 11300) / 1000 = 50.0 against 50.2.
        assertEquals("40.0  yesterday: 39.5  change: 0.5", app.text(R.id.editTextWeightA));
        assertEquals("50.0  yesterday: 50.2  change: -0.2", app.text(R.id.editTextWeightB));

        LineChart chart = app.activity.findViewById(R.id.weightChart);
        // No series is drawn until a check box is ticked.
        assertTrue(chart.getData().getDataSets().isEmpty());
        app.click(R.id.showHourlyA);
        app.click(R.id.showDailyB);
        List<ILineDataSet> sets = chart.getData().getDataSets();
        assertEquals(2, sets.size());
        assertEquals("Hourly: Hive 1", sets.get(0).getLabel());
        // Hive 1's hourly list 395,396,398,400 gives four points, and the last, 400, reads as
        // 40.0, so the values are in tenths.
        assertEquals(4, sets.get(0).getEntries().size());
        assertEquals(40.0f, sets.get(0).getEntries().get(3).getY(), 0.001f);
        assertEquals("Daily: Hive 2", sets.get(1).getLabel());
        // Hive 2's daily list 480,489,502,500 gives four points.
        assertEquals(4, sets.get(1).getEntries().size());
        app.click(R.id.showHourlyA);
        // Unticking hourly A leaves only daily B.
        assertEquals(1, chart.getData().getDataSets().size());

        // Leaving the tab and coming back must keep both the readings and the ticked series, so
        // the chart is looked up again from the activity before checking.
        app.openTab(R.id.navigation_audio);
        app.openTab(R.id.navigation_weigher);
        assertEquals("21.5", app.text(R.id.editTextTemperature));
        chart = app.activity.findViewById(R.id.weightChart);
        assertEquals("Daily: Hive 2", chart.getData().getDataSets().get(0).getLabel());
    }

    @Test
    public void parametersDialogShowsAndSendsCalibration() throws Exception {
        app.chooseMenuItem(R.id.weigher_action_params);
        AlertDialog dialog = AppDriver.dialog();
        assertTrue(((Switch) dialog.findViewById(R.id.switchEnableA)).isChecked());
        assertEquals("1000.0", ((EditText) dialog.findViewById(R.id.editTextScaleA)).getText().toString());
        assertEquals("8250.0", ((EditText) dialog.findViewById(R.id.editTextShiftA)).getText().toString());
        // The field shows the current shift 8250, while the label carries the device's
        // shiftstartA, 8000.
        assertEquals("Shift A (8000)", ((TextView) dialog.findViewById(R.id.textViewShiftA)).getText().toString());

        // Resetting shift A sends 0, which the device takes as a new shift equal to the raw 48250,
        // so weight A falls to 0.0. A weight of 25 for B sets scale B to (61300 - 11300) / 25 =
        // 2000, giving 25.0.
        app.click(dialog.findViewById(R.id.buttonResetCalibrationA_Shift));
        ((EditText) dialog.findViewById(R.id.editTextCalibWeightB)).setText("25");
        app.click(dialog.findViewById(R.id.buttonResetCalibrationB_Scale));
        weigher.settle();
        assertEquals("0", weigher.lastPayload("set/calibration/1").getAsString());
        assertEquals("25", weigher.lastPayload("set/calibration/2").getAsString());
        // The shift field follows the calibration the device reports back.
        assertEquals("48250.0", ((EditText) dialog.findViewById(R.id.editTextShiftA)).getText().toString());
        assertEquals("0.0  yesterday: 39.5  change: -39.5", app.text(R.id.editTextWeightA));
        assertEquals("25.0  yesterday: 50.2  change: -25.2", app.text(R.id.editTextWeightB));

        ((Switch) dialog.findViewById(R.id.switchEnableB)).setChecked(false);
        ((EditText) dialog.findViewById(R.id.editTextScaleA)).setText("990.5");
        // enable starts at 3, both channels on. Turning B off must send 1, and the device keeps it
        // as the integer 1 because the value it held was an integer.
        AppDriver.press(AlertDialog.BUTTON_POSITIVE);
        weigher.settle();
        JsonObject sent = weigher.lastCommand("set/calibration");
        assertEquals(990.5, sent.get("scaleA").getAsDouble(), 0.001);
        assertEquals(1, sent.get("enable").getAsInt());
        assertEquals(1, weigher.state("weight/calibration").get("enable"));
    }

    @Test
    public void emptyOrZeroCalibrationWeightOrEmptyShiftAlertsAndSendsNothing() throws Exception {
        app.chooseMenuItem(R.id.weigher_action_params);
        AlertDialog dialog = AppDriver.dialog();
        // Calibration weight A left as the dialog opens it and weight B set to 0 both give the
        // same alert instead of a reset.
        app.click(dialog.findViewById(R.id.buttonResetCalibrationA_Scale));
        assertEquals("Calibration weight is 0", AppDriver.dialogMessage());
        ((EditText) dialog.findViewById(R.id.editTextCalibWeightB)).setText("0");
        app.click(dialog.findViewById(R.id.buttonResetCalibrationB_Scale));
        assertEquals("Calibration weight is 0", AppDriver.dialogMessage());
        ((EditText) dialog.findViewById(R.id.editTextShiftB)).setText("");
        // Clearing shift B makes the positive button alert instead of sending set/calibration.
        app.click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("Scales and shifts must be numbers", AppDriver.dialogMessage());
        // Settling first lets any command that had been written reach the device before the null
        // checks.
        weigher.settle();
        assertNull(weigher.lastPayload("set/calibration/1"));
        assertNull(weigher.lastPayload("set/calibration/2"));
        assertNull(weigher.lastCommand("set/calibration"));
    }

    @Test
    public void hoursDialogSavesMaskSyncsTimeAndResetsYesterday() throws Exception {
        app.chooseMenuItem(R.id.weigher_action_hours);
        AlertDialog dialog = AppDriver.dialog();
        // The device's hours mask 0x000101 has bits 0 and 8 set, so boxes 0 and 8 are ticked and
        // box 1 is not.
        assertTrue(((CheckBox) dialog.findViewById(R.id.cb_0)).isChecked());
        assertTrue(((CheckBox) dialog.findViewById(R.id.cb_8)).isChecked());
        assertEquals(false, ((CheckBox) dialog.findViewById(R.id.cb_1)).isChecked());

        // One of Kyiv and Sydney keeps daylight saving on any date; Kolkata is half an hour off.
        for (String zone : new String[] {"Europe/Kiev", "Australia/Sydney", "Asia/Kolkata"}) {
            TimeZone.setDefault(TimeZone.getTimeZone(zone));
            app.click(dialog.findViewById(R.id.buttonSyncTime));
            weigher.settle();
            // set/time must carry local wall-clock seconds, that is, the local date and time
            // counted as if they were UTC, within 5 s.
            long local = LocalDateTime.now().toEpochSecond(ZoneOffset.UTC);
            assertEquals(zone, local, weigher.lastPayload("set/time").getAsLong(), 5);
        }
        // Null puts back the JVM's own default zone, so later code is not shifted by the last zone
        // tried.
        TimeZone.setDefault(null);
        app.click(dialog.findViewById(R.id.buttonResetYesterday));
        app.click(dialog.findViewById(R.id.cb_23));
        AppDriver.press(AlertDialog.BUTTON_POSITIVE);
        weigher.settle();

        // Ticking box 23 adds bit 23: 0x000101 | 0x800000 = 0x800101.
        assertEquals(0x800101, weigher.lastCommand("set/calibration").get("hours").getAsInt());
        assertEquals(0x800101, weigher.state("weight/calibration").get("hours"));
        assertTrue(weigher.lastPayload("set/clearyesterday") != null);
        // Clearing yesterday copies the current 40.0 into yesterday, so the change is 0.0.
        assertEquals("40.0  yesterday: 40.0  change: 0.0", app.text(R.id.editTextWeightA));

        app.openTab(R.id.navigation_settings);
        // The uptime of 93784 s is 1 day, 2 h, 3 min and 4 s, shown after the last time set.
        assertEquals(weigher.lastPayload("set/time").getAsString() + " / 1 02:03:04", app.text(R.id.editTextDeviceDate));
    }
}
