/*
 * Launches the whole app for a printed inspection rather than for assertions. Before MainActivity
 * is built, it starts an ApiaryServer on a loopback port, grants the Bluetooth permissions and
 * starts a WeigherDevice. It then selects each bottom navigation item in turn and lets the main
 * looper run the resulting fragment change. For each tab it prints the action bar title and the
 * visible texts of the nav host's views.
 */
package ua.co.belrolin.apiary;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import stubs.server.ApiaryServer;
import stubs.weigher.WeigherDevice;

/**
 * Starts the app under Robolectric as Android does (App from the manifest, then MainActivity's
 * lifecycle), with the apiary server stand-in on loopback and the weigher stand-in paired, then
 * opens each tab of the bottom navigation and prints its title and labels.
 * Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // Port 0 asks for any free port, which server.port() then reports for the printed address.
        ApiaryServer server = new ApiaryServer(0, ApiaryServer.DATA);
        // The permissions are granted before the activity is built, so any Bluetooth permission
        // check during startup already passes.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        WeigherDevice weigher = new WeigherDevice();
        weigher.start();
        System.out.println("Apiary server stand-in: localhost:" + server.port()
                + "   Weigher stand-in paired: " + WeigherDevice.NAME + " (" + WeigherDevice.ALIAS + ") " + WeigherDevice.MAC);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        for (int i = 0; i < nav.getMenu().size(); i++) {
            nav.setSelectedItemId(nav.getMenu().getItem(i).getItemId());
            // Selecting an item only posts the navigation. Idling the main looper runs that posted
            // work, so the new fragment's views exist before they are read.
            ShadowLooper.idleMainLooper();
            List<String> labels = new ArrayList<>();
            collectLabels(activity.findViewById(R.id.nav_host_fragment_activity_main), labels);
            System.out.println("[" + activity.getSupportActionBar().getTitle() + "] " + String.join(" | ", labels));
        }
        weigher.stop();
        server.stop();
    }

    /**
     * Walks the view tree depth first in child order and collects the text of shown TextViews,
     * which includes Buttons, since they extend TextView. EditText is skipped because it holds
     * input rather than a label, and isShown drops views that are hidden or sit inside a hidden
     * parent.
     */
    private static void collectLabels(View view, List<String> labels) {
        if (view instanceof TextView && !(view instanceof EditText) && view.isShown()) {
            labels.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectLabels(((ViewGroup) view).getChildAt(i), labels);
        }
    }
}
