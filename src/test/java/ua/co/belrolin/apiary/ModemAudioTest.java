/*
 * Exercises the Modem and Audio tabs against a stub weigher reached over Robolectric's Bluetooth.
 * Before each test a fresh AppDriver connects to the stub and refreshes, so the stub's modem, wifi
 * and sound readings are already in the app; after each test the stub is stopped. Tests read
 * screen and dialog fields, press dialog buttons, then call settle() before checking what the stub
 * received or now holds.
 */
package ua.co.belrolin.apiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.weigher.WeigherDevice;

/** Jobs 13 to 17: the Modem tab with its dialogs, and the Audio tab, with the weigher connected. */
@RunWith(RobolectricTestRunner.class)
public class ModemAudioTest {
    /**
     * A new stub for each test, since JUnit makes a new instance of the class per test.
     */
    private final WeigherDevice weigher = new WeigherDevice();
    private AppDriver app;

    @Before
    public void connect() throws Exception {
        app = new AppDriver();
        app.connect(weigher);
    }

    @After
    public void stopWeigher() {
        weigher.stop();
    }

    /**
     * The id must name an EditText in that dialog, otherwise the cast or the call fails.
     */
    private static void setText(AlertDialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void modemFieldsEachInTheirOwnPlace() {
        app.openTab(R.id.navigation_modem);
        // Each field is compared with its own value, so two fields swapped on screen fail even
        // though both values appear.
        assertEquals("ready", app.text(R.id.editTextModemStatus));
        assertEquals("356938035643809", app.text(R.id.editTextModemIMEI));
        assertEquals("255010123456789", app.text(R.id.editTextModemIMSI));
        assertEquals("17", app.text(R.id.editTextModemCSQ));
        assertEquals("UA-KYIVSTAR", app.text(R.id.editTextModemOperator));
        assertEquals("home", app.text(R.id.editTextModemRegistration));
        assertEquals("Balance 42.50", app.text(R.id.editTextModemBilling));
    }

    @Test
    public void gprsAndSmsDialogsShowAndSaveModemConfig() throws Exception {
        app.openTab(R.id.navigation_modem);
        app.chooseMenuItem(R.id.modem_action_gprs);
        AlertDialog gprs = AppDriver.dialog();
        assertEquals("internet", ((EditText) gprs.findViewById(R.id.editTextGPRSAPN)).getText().toString());
        assertEquals("1883", ((EditText) gprs.findViewById(R.id.editTextGPRSPort)).getText().toString());
        assertTrue(((CheckBox) gprs.findViewById(R.id.checkBoxGPRSEnable)).isChecked());
        setText(gprs, R.id.editTextGPRSAPN, "www.kyivstar.net");
        // settle() lets the stub take the command before its modem config is read back.
        AppDriver.press(AlertDialog.BUTTON_POSITIVE);
        weigher.settle();
        assertEquals("www.kyivstar.net", weigher.state("config/modem").get("apn"));

        app.chooseMenuItem(R.id.modem_action_sms);
        AlertDialog sms = AppDriver.dialog();
        assertEquals("+380501234567", ((EditText) sms.findViewById(R.id.editTextSMSPhone)).getText().toString());
        assertEquals("8", ((EditText) sms.findViewById(R.id.editTextUSSDFrom)).getText().toString());
        // An empty USSD to makes the save invalid: an error dialog appears in place of a command.
        setText(sms, R.id.editTextUSSDTo, "");
        AppDriver.press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("USSD from and to must be whole numbers", AppDriver.dialogMessage());
        weigher.settle();
        // Only the earlier GPRS save may have sent set/config/modem, so the count stays at 1 after
        // the rejected SMS save.
        assertEquals(1, weigher.received().stream().filter(c -> c.get("command").getAsString().equals("set/config/modem")).count());

        app.chooseMenuItem(R.id.modem_action_sms);
        sms = AppDriver.dialog();
        setText(sms, R.id.editTextUSSDTo, "21");
        // The click flips the SMS checkbox from the state shown, and the stub then holds sms 0.
        app.click(sms.findViewById(R.id.checkBoxSMSEnable));
        AppDriver.press(AlertDialog.BUTTON_POSITIVE);
        weigher.settle();
        assertEquals(21, weigher.state("config/modem").get("ussdto"));
        assertEquals(0, weigher.state("config/modem").get("sms"));
        // The APN from the GPRS save survives the SMS save, so one dialog's save doesn't reset the
        // other dialog's fields.
        assertEquals("www.kyivstar.net", weigher.state("config/modem").get("apn"));
    }

    @Test
    public void wifiDialogShowsAndSavesToTheDevice() throws Exception {
        app.openTab(R.id.navigation_modem);
        app.chooseMenuItem(R.id.modem_action_wifi);
        AlertDialog wifi = AppDriver.dialog();
        assertEquals("Apiary-AP", ((EditText) wifi.findViewById(R.id.editTextWIFIAP)).getText().toString());
        assertEquals("-61", ((EditText) wifi.findViewById(R.id.editTextWIFIRSSI)).getText().toString());
        assertEquals("12", ((EditText) wifi.findViewById(R.id.editTextWIFIRecvMQTT)).getText().toString());
        assertEquals("7", ((EditText) wifi.findViewById(R.id.editTextWIFISendSock)).getText().toString());
        // The click clears the enable box; reopening the dialog must show it unchecked, so the
        // dialog reflects the saved state.
        app.click(wifi.findViewById(R.id.checkBoxWIFIEnable));
        AppDriver.press(AlertDialog.BUTTON_POSITIVE);
        weigher.settle();

        assertEquals(0, weigher.state("wifi").get("enable"));
        app.chooseMenuItem(R.id.modem_action_wifi);
        assertFalse(((CheckBox) AppDriver.dialog().findViewById(R.id.checkBoxWIFIEnable)).isChecked());
    }

    @Test
    public void reopenedModemAndAudioShowTheLatestReadings() throws Exception {
        // Modem and Audio are opened once first, so the later checks show whether a reopened
        // screen picks up new readings instead of what it showed before.
        app.openTab(R.id.navigation_modem);
        app.openTab(R.id.navigation_audio);
        app.openTab(R.id.navigation_settings);
        // The stub's state is changed directly, then Refresh on the Settings tab fetches it.
        weigher.state("modem").put("operator", "lifecell");
        weigher.state("sound").put("max_frequency", 260);
        app.click(R.id.buttonBluetoothRefresh);
        weigher.settle();

        app.openTab(R.id.navigation_modem);
        assertEquals("lifecell", app.text(R.id.editTextModemOperator));
        app.openTab(R.id.navigation_audio);
        // Only the frequency changed in the stub, so the magnitude stays at 71 as before.
        assertEquals("260 Hz. Magnitude: 71", app.text(R.id.editTextAudioFreq1));
    }

    @Test
    public void audioShowsFrequenciesAndSpectrum() {
        app.openTab(R.id.navigation_audio);
        assertEquals("250 Hz. Magnitude: 71", app.text(R.id.editTextAudioFreq1));
        assertEquals("480 Hz. Magnitude: 40", app.text(R.id.editTextAudioFreq2));
        // The spectrum is read from the entries of the chart's first data set.
        List<Entry> spectrum = ((LineChart) app.activity.findViewById(R.id.spectreChart)).getData().getDataSets().get(0).getEntries();
        assertEquals(16, spectrum.size());
        assertEquals(45f, spectrum.get(3).getX(), 0.001f);
        assertEquals(6f, spectrum.get(3).getY(), 0.001f);
    }
}
