/*
 * Checks, under Robolectric, what the app shows at start and as its five bottom tabs are used.
 * Each test builds a fresh AppDriver, which grants the Bluetooth permissions, clears cached
 * readings and sets up MainActivity. The tests then read views, the action bar, the options menu
 * the activity builds and the dialog showing last. The last test runs on a small phone screen and
 * scrolls every leaf control of each menu dialog into view.
 */
package ua.co.belrolin.apiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import ua.co.belrolin.apiary.db.App;
import ua.co.belrolin.apiary.ui.apiary.ApiaryFragment;
import ua.co.belrolin.apiary.ui.audio.AudioFragment;
import ua.co.belrolin.apiary.ui.modem.ModemFragment;
import ua.co.belrolin.apiary.ui.settings.SettingsFragment;
import ua.co.belrolin.apiary.ui.weigher.WeigherFragment;

/** Jobs 1 and 2: the start, and the five tabs with their screens, menus and menu dialogs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startCreatesDatabaseActionBarTabsAndLog() throws Exception {
        AppDriver app = new AppDriver();

        // A first start has an empty hive table, yet the database file named "database" already
        // exists on disk.
        assertTrue(App.getInstance().getDatabase().hiveDao().getAll().isEmpty());
        assertTrue(app.activity.getDatabasePath("database").exists());
        assertTrue(app.activity.getSupportActionBar().isShowing());
        // Titles are compared in menu order, so a reordered tab fails here as well as a renamed
        // one.
        Menu tabs = ((BottomNavigationView) app.activity.findViewById(R.id.nav_view)).getMenu();
        String[] titles = {"Audio", "Weigher", "Modem", "Apiary", "Settings"};
        assertEquals(titles.length, tabs.size());
        for (int i = 0; i < titles.length; i++) assertEquals(titles[i], tabs.getItem(i).getTitle().toString());

        // The exception goes through the shared static logger, and its text is then counted in the
        // log file under the app's files directory.
        MainActivity.logger.logException("MainActivityTest", new IllegalStateException("logged to the file"));
        // split with limit -1 keeps trailing empty pieces, so one occurrence of the text gives
        // exactly 2 pieces and a duplicate entry would give 3.
        File log = new File(app.activity.getFilesDir(), "EAM/Apiary/apps.log");
        // Once, though onCreate, onStart and onPostResume each made a Logger.
        assertEquals(2, new String(Files.readAllBytes(log.toPath())).split("logged to the file", -1).length);
    }

    @Test
    public void eachTabOpensItsScreenAndMenuBackAndForth() {
        AppDriver app = new AppDriver();
        // Each row holds the tab's navigation id, the fragment class it must show, the action bar
        // title and one menu item that only this tab's menu has.
        Object[][] tabs = {
                {R.id.navigation_audio, AudioFragment.class, "Audio", R.id.audio_action_tmp},
                {R.id.navigation_weigher, WeigherFragment.class, "Weigher", R.id.weigher_action_params},
                {R.id.navigation_modem, ModemFragment.class, "Modem", R.id.modem_action_wifi},
                {R.id.navigation_apiary, ApiaryFragment.class, "Apiary", R.id.apiary_refresh},
                {R.id.navigation_settings, SettingsFragment.class, "Settings", R.id.settings_action_io},
        };
        // Two rounds make every tab open after some other tab, the first one included, so a title
        // or menu left over from the previous screen is caught.
        for (int round = 0; round < 2; round++) {
            for (Object[] tab : tabs) {
                assertEquals(tab[1], app.openTab((Integer) tab[0]).getClass());
                assertEquals(tab[2], app.activity.getSupportActionBar().getTitle().toString());
                Menu menu = app.menu();
                assertNotNull(menu.findItem((Integer) tab[3]));
                for (Object[] other : tabs) {
                    // Items unique to the other tabs must be absent, so each screen's menu
                    // replaces the previous one instead of adding to it.
                    if (other != tab) assertEquals(null, menu.findItem((Integer) other[3]));
                }
            }
        }
    }

    /**
     * The qualifiers give a 360 by 640 dp screen at xxhdpi density, so any dialog taller than that
     * must scroll.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void eachMenuDialogControlCanBeScrolledToOnASmallPhone() {
        AppDriver app = new AppDriver();
        // Each row is a tab id followed by the menu items on that tab that open a dialog.
        int[][] tabs = {
                {R.id.navigation_settings, R.id.settings_action_connection, R.id.settings_action_io, R.id.settings_action_power},
                {R.id.navigation_weigher, R.id.weigher_action_params, R.id.weigher_action_hours},
                {R.id.navigation_modem, R.id.modem_action_gprs, R.id.modem_action_sms, R.id.modem_action_wifi},
        };
        for (int[] tab : tabs) {
            app.openTab(tab[0]);
            for (int i = 1; i < tab.length; i++) {
                app.chooseMenuItem(tab[i]);
                AlertDialog dialog = AppDriver.dialog();
                for (View control : leaves(dialog.findViewById(androidx.appcompat.R.id.custom), new ArrayList<>())) {
                    // The immediate flag makes the scrolling parents jump to the control; idling
                    // the looper lets the layout settle before it is measured.
                    control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
                    ShadowLooper.idleMainLooper();
                    Rect shown = new Rect();
                    String name = app.activity.getResources().getResourceEntryName(tab[i]) + " "
                            + app.activity.getResources().getResourceEntryName(control.getId());
                    // A control passes only if part of it is visible and that part is its full
                    // height; every leaf needs a resource id, since its entry name is looked up
                    // for the failure message.
                    assertTrue(name, control.getGlobalVisibleRect(shown) && shown.height() == control.getHeight());
                }
                // Each dialog is closed before the next menu item is chosen, so only one dialog is
                // open at a time.
                dialog.dismiss();
            }
        }
    }

    /**
     * Collects, depth first in child order, each view that is not a ViewGroup; an empty ViewGroup
     * adds nothing, and the list passed in is filled and returned.
     */
    private static List<View> leaves(View view, List<View> found) {
        if (!(view instanceof ViewGroup)) found.add(view);
        else for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) leaves(((ViewGroup) view).getChildAt(i), found);
        return found;
    }
}
