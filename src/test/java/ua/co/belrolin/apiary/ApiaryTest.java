/*
 * Checks the Apiary tab after a full server import. Each test starts a new ApiaryServer with
 * ApiaryServer.DATA, imports from it through ServerImportTest.saveAndUpdate, and opens the tab
 * with an AppDriver. The tests click hive chips, choose menu items and read the dialogs that
 * appear. They rely on the data holding three hives with ids 1 to 3 and three works, with the
 * planned works and ratings asserted below.
 */
package ua.co.belrolin.apiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.widget.DatePicker;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import stubs.server.ApiaryServer;

/** Jobs 18, 20 and 21: the Apiary tab over the imported data. */
@RunWith(RobolectricTestRunner.class)
public class ApiaryTest {
    private ApiaryServer server;
    private AppDriver app;

    @Before
    public void importApiary() throws Exception {
        server = new ApiaryServer(0, ApiaryServer.DATA);
        app = new AppDriver();
        // The host string carries the port this run's server actually bound, so the import reaches
        // it.
        ServerImportTest.saveAndUpdate(app, "localhost:" + server.port(), "home");
        app.openTab(R.id.navigation_apiary);
    }

    @After
    public void stopServer() {
        // Runs after each test even when it failed, so every test's server is stopped.
        server.stop();
    }

    /**
     * Hive chips use the hive id as their view id, so this returns null for an id that has no
     * chip.
     */
    static Chip hiveChip(AppDriver app, int hiveId) {
        return ((ChipGroup) app.activity.findViewById(R.id.hiveChipGroup)).findViewById(hiveId);
    }

    private void checkHive(int hiveId) {
        app.click(hiveChip(app, hiveId));
    }

    @Test
    public void hivesAreChipsAndACheckedHiveShowsPlannedWorksAndStars() {
        ChipGroup hives = app.activity.findViewById(R.id.hiveChipGroup);
        assertEquals(3, hives.getChildCount());
        assertEquals("Hive 2", hiveChip(app, 2).getText().toString());
        assertNotNull(hiveChip(app, 2).getChipIcon());

        // Checking hive 2 fills the planned chips and the rating from that hive. The data gives it
        // one planned work and a family status of 3.
        checkHive(2);
        ChipGroup planned = app.activity.findViewById(R.id.plannedChipGroup);
        assertEquals(1, planned.getChildCount());
        assertEquals("2026-05-05 - Remove queen cells", ((Chip) planned.getChildAt(0)).getText().toString());
        assertEquals(3f, ((RatingBar) app.activity.findViewById(R.id.familyStatusBar)).getRating(), 0.01f);

        // Checking hive 1 replaces the planned chip instead of adding one, so child 0 now shows
        // hive 1's work and the rating changes to 5.
        checkHive(1);
        assertEquals("2026-05-10 - Add a super", ((Chip) planned.getChildAt(0)).getText().toString());
        assertEquals(5f, ((RatingBar) app.activity.findViewById(R.id.familyStatusBar)).getRating(), 0.01f);

        // Clicking the chip that is already checked unchecks it, which clears the planned list to
        // zero children.
        app.click(hiveChip(app, 1));
        assertEquals(0, planned.getChildCount());
    }

    @Test
    public void addWorkAsksForAHiveThenListsWorks() {
        // With no hive checked, this menu item shows ApiarySelectHiveDialog in place of the add
        // work dialog.
        app.chooseMenuItem(R.id.apiary_add_works);
        assertEquals("Select a hive first", AppDriver.dialogMessage());
        AppDriver.press(AlertDialog.BUTTON_POSITIVE);

        checkHive(1);
        app.chooseMenuItem(R.id.apiary_add_works);
        AlertDialog dialog = AppDriver.dialog();
        assertEquals("1. Hive 1", ((TextView) dialog.findViewById(R.id.textViewHiveName)).getText().toString());
        ChipGroup works = dialog.findViewById(R.id.plannedChipGroupMenu);
        assertEquals(3, works.getChildCount());
        // Work chips use the work id as their view id, so id 2 finds the work named Feeding.
        assertEquals("Feeding", ((Chip) works.findViewById(2)).getText().toString());
        assertEquals(5, ((RatingBar) dialog.findViewById(R.id.familyStatusBarMenu)).getNumStars());
    }

    @Test
    public void addWorkAndAddPlannedComeBackForTheHiveAfterARotation() {
        checkHive(2);
        app.chooseMenuItem(R.id.apiary_add_works);
        app.chooseMenuItem(R.id.apiary_add_planned);
        // recreate rebuilds the activity as a rotation does. Both dialogs must come back under
        // their tags in the screen's child fragment manager, still showing hive 2.
        app.recreate();
        for (String tag : new String[] {"ADD_WORK_DIALOG_TAG", "ADD_PLANNED_DIALOG_TAG"}) {
            Dialog dialog = ((DialogFragment) app.screen().getChildFragmentManager().findFragmentByTag(tag)).requireDialog();
            assertTrue(dialog.isShowing());
            assertEquals("2. Hive 2", ((TextView) dialog.findViewById(R.id.textViewHiveName)).getText().toString());
            assertEquals(3, ((ChipGroup) dialog.findViewById(R.id.plannedChipGroupMenu)).getChildCount());
        }
    }

    @Test
    public void addPlannedAsksForAHiveThenListsWorksAndPicksADate() {
        app.chooseMenuItem(R.id.apiary_add_planned);
        assertEquals("Select a hive first", AppDriver.dialogMessage());
        AppDriver.press(AlertDialog.BUTTON_POSITIVE);

        checkHive(3);
        app.chooseMenuItem(R.id.apiary_add_planned);
        AlertDialog dialog = AppDriver.dialog();
        assertEquals("3. Hive 3", ((TextView) dialog.findViewById(R.id.textViewHiveName)).getText().toString());
        assertEquals(3, ((ChipGroup) dialog.findViewById(R.id.plannedChipGroupMenu)).getChildCount());
        // The date button opens the date picker, and the test takes the latest dialog as that
        // DatePickerDialog.
        app.click(dialog.findViewById(R.id.buttonPlannedDate));

        DatePicker picker = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        Calendar today = Calendar.getInstance();
        // Both Calendar.MONTH and DatePicker.getMonth are 0-based, so the values compare directly
        // without any offset.
        assertEquals(today.get(Calendar.YEAR), picker.getYear());
        assertEquals(today.get(Calendar.MONTH), picker.getMonth());
        assertEquals(today.get(Calendar.DAY_OF_MONTH), picker.getDayOfMonth());
    }
}
