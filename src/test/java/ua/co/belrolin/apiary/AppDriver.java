package ua.co.belrolin.apiary;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubs.weigher.WeigherDevice;

/** Drives the app as a user does: start, tabs, options menu items, buttons and dialog buttons. */
class AppDriver {
    final ActivityController<MainActivity> controller;
    MainActivity activity;

    AppDriver() {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        MainActivity.clearAllData(); // a new app process starts with no readings cached
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** A configuration change, such as a rotation: the activity and its fragments are made again. */
    void recreate() {
        activity = controller.recreate().get();
        ShadowLooper.idleMainLooper();
    }

    Fragment openTab(int navigationId) {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(navigationId);
        ShadowLooper.idleMainLooper();
        return screen();
    }

    Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager().getFragments().get(0);
    }

    /** The options menu as the activity builds it. */
    MenuBuilder menu() {
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        return menu;
    }

    void chooseMenuItem(int itemId) {
        MenuItem item = menu().findItem(itemId);
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
        ShadowLooper.idleMainLooper();
    }

    void click(int viewId) {
        click(activity.findViewById(viewId));
    }

    void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    String text(int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    /** The message of the dialog showing last. */
    static String dialogMessage() {
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    static AlertDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (AlertDialog) dialog;
    }

    static void press(int whichButton) {
        Button button = dialog().getButton(whichButton);
        button.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Idles the main looper until the condition holds, for work on other threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Settings > Connect, the weigher tapped in the list, Connect; then Refresh. */
    void connect(WeigherDevice weigher) throws Exception {
        weigher.start();
        openTab(R.id.navigation_settings);
        click(R.id.buttonBluetoothConnect);
        shadowOf(dialog().getListView()).performItemClick(0);
        press(AlertDialog.BUTTON_POSITIVE);
        weigher.settle();
        click(R.id.buttonBluetoothRefresh);
        weigher.settle();
    }
}
