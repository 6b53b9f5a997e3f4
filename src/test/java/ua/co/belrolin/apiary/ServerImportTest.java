/*
 * Tests the connection dialog on the Settings tab and the import of hives, works and planned works
 * from a local stub apiary server. Each test gets a server on a free port before it runs, and the
 * server is stopped after it. saveAndUpdate and update drive the dialog: Save stores server, user
 * and password, and Update starts the download. The test waits for the toast that reports the
 * result, then checks the stored settings and the database.
 */
package ua.co.belrolin.apiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import stubs.server.ApiaryServer;
import ua.co.belrolin.apiary.db.App;
import ua.co.belrolin.apiary.db.AppDatabase;

/** Job 9 and 19: connection settings, and the import from the apiary server. */
@RunWith(RobolectricTestRunner.class)
public class ServerImportTest {
    private ApiaryServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, read later with port().
        server = new ApiaryServer(0, ApiaryServer.DATA);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Settings > Connection: fills the fields and presses Save, then opens it again and presses Update. */
    static void saveAndUpdate(AppDriver app, String server, String user) throws Exception {
        app.openTab(R.id.navigation_settings);
        app.chooseMenuItem(R.id.settings_action_connection);
        AlertDialog dialog = AppDriver.dialog();
        ((EditText) dialog.findViewById(R.id.editTextServer)).setText(server);
        ((EditText) dialog.findViewById(R.id.editTextUser)).setText(user);
        ((EditText) dialog.findViewById(R.id.editTextPassword)).setText("secret");
        // The positive button saves; update then reopens the dialog to press the neutral button.
        AppDriver.press(AlertDialog.BUTTON_POSITIVE);
        update(app);
    }

    static void update(AppDriver app) throws Exception {
        // The toast is reset first so waitFor sees only the toast of this download, which finishes
        // on another thread.
        ShadowToast.reset();
        app.chooseMenuItem(R.id.settings_action_connection);
        AppDriver.press(AlertDialog.BUTTON_NEUTRAL);
        AppDriver.waitFor(() -> AppDriver.toast() != null);
    }

    @Test
    public void connectionDialogSavesSettingsAndImportsTwice() throws Exception {
        AppDriver app = new AppDriver();
        app.openTab(R.id.navigation_settings);
        app.chooseMenuItem(R.id.settings_action_connection);
        // Before any save the dialog shows the default server, and the negative button closes it
        // with nothing stored.
        assertEquals("app.beehive.example", ((EditText) AppDriver.dialog().findViewById(R.id.editTextServer)).getText().toString());
        AppDriver.press(AlertDialog.BUTTON_NEGATIVE);

        saveAndUpdate(app, "localhost:" + server.port(), "home");

        assertEquals("localhost:" + server.port(), MainActivity.configuration.readString("apiaryServer"));
        assertEquals("home", MainActivity.configuration.readString("apiaryUser"));
        // apiaryID is the MD5 of the app version followed by the password, as 32 upper-case hex
        // digits: BigInteger(1, ...) reads the digest as positive and %032X keeps leading zeros.
        byte[] md5 = MessageDigest.getInstance("MD5").digest((Version.getAppVersion() + "secret").getBytes(StandardCharsets.UTF_8));
        assertEquals(String.format("%032X", new BigInteger(1, md5)), MainActivity.configuration.readString("apiaryID"));
        assertEquals("Download end. Result OK\r\nHives: 3\r\nWorks: 3\r\nPlanned works: 3", AppDriver.toast());
        AppDatabase db = App.getInstance().getDatabase();
        assertEquals("Queen cells found", db.hiveDao().getById(2).last_examination_result);
        assertEquals("Feeding", db.workDao().getById(2).name);
        assertEquals(3, db.plannedDao().getByHiveId(3).get(0).hive_id);

        // A second import reports the same counts and leaves 3 works, so records are replaced, not
        // added again.
        update(app);
        assertEquals("Download end. Result OK\r\nHives: 3\r\nWorks: 3\r\nPlanned works: 3", AppDriver.toast());
        assertEquals(3, db.workDao().getAll().size());
    }

    @Test
    public void unknownUserAndMissingServerGiveErrors() throws Exception {
        AppDriver app = new AppDriver();
        saveAndUpdate(app, "localhost:" + server.port(), "nobody");
        assertEquals("Download error. Result: ERROR - Unknown user: nobody", AppDriver.toast());

        int closedPort;
        // Binding port 0 and closing the socket at once gives a port where nothing listens, so the
        // connect is refused.
        try (ServerSocket socket = new ServerSocket(0)) { closedPort = socket.getLocalPort(); }
        saveAndUpdate(app, "localhost:" + closedPort, "home");
        assertTrue(AppDriver.toast(), AppDriver.toast().startsWith("Connect error: java.net.ConnectException"));
        // Neither failed download left any hive in the database.
        assertTrue(App.getInstance().getDatabase().hiveDao().getAll().isEmpty());
    }

    @Test
    public void apiaryRefreshImportsAndTheTabShowsItWhenOpenedAgain() throws Exception {
        AppDriver app = new AppDriver();
        // Settings are written directly instead of through the dialog, and for this user the stub
        // sends one hive and one work.
        Configuration.writeConfiguration("localhost:" + server.port(), "field", "secret");
        app.openTab(R.id.navigation_apiary);
        ShadowToast.reset();
        app.chooseMenuItem(R.id.apiary_refresh);
        AppDriver.waitFor(() -> AppDriver.toast() != null);

        assertEquals("Download end. Result OK\r\nHives: 1\r\nWorks: 1\r\nPlanned works: 0", AppDriver.toast());
        // Leaving for Weigher and coming back makes the Apiary screen again, which must then show
        // the imported hive.
        app.openTab(R.id.navigation_weigher);
        app.openTab(R.id.navigation_apiary);
        assertEquals("Field hive", ApiaryTest.hiveChip(app, 10).getText().toString());
    }
}
