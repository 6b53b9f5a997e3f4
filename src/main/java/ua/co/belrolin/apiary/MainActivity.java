/*
 * Hosts the bottom-navigation screens and owns static state that other classes reach through
 * MainActivity: the logger, the application Context, the Configuration, the latest reading per
 * data class and the BluetoothService. Bluetooth events arrive as Messages on handler, which runs
 * on the main thread. A read is wrapped in MQTTData, cached in mqttData and pushed to the fragment
 * on screen, while connection events set the service's flag and show a toast. onStart and
 * onPostResume rebuild the shared objects with an empty cache, and onStop and onDestroy disconnect
 * the service.
 */
package ua.co.belrolin.apiary;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.HashMap;
import java.util.Objects;

import ua.co.belrolin.apiary.communication.bluetooth.BluetoothService;
import ua.co.belrolin.apiary.communication.protocol.MQTTData;
import ua.co.belrolin.apiary.databinding.ActivityMainBinding;
import ua.co.belrolin.apiary.db.App;
import ua.co.belrolin.apiary.ui.audio.AudioFragment;
import ua.co.belrolin.apiary.ui.modem.ModemFragment;
import ua.co.belrolin.apiary.ui.settings.SettingsFragment;
import ua.co.belrolin.apiary.ui.weigher.WeigherFragment;

public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;
    /**
     * Static so that Configuration, Functions and the handler can log without a reference to the
     * activity. A new Logger is assigned on every create, start and resume.
     */
    public static Logger logger;
    /**
     * Application Context used by Configuration's static writers. It is null until onCreate sets
     * it.
     */
    public static Context ctx;
    public static Configuration configuration;
    // Created here, because the start fragment reads it while onCreate inflates the layout.
    public static HashMap<String, MQTTData> mqttData = new HashMap<String, MQTTData>();
    public static BluetoothService btService;
    // Notify from Bluetooth service for GUI
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            logger.logMessage("MainActivity.Handler(): handleMessage: " + msg.what + "   1: " + msg.arg1 + "   2: " + msg.arg2);
            switch (msg.what) {
                case Functions.MESSAGE_WRITE:
                    logger.logMessage("MainActivity.Handler(): MESSAGE_WRITE");
                    break;
                case Functions.MESSAGE_READ:
                    logger.logMessage("MainActivity.Handler(): MESSAGE_READ");
                    // obj must hold the received bytes; arg1 goes into MQTTData along with them.
                    byte[] readBuf = ((byte[]) msg.obj);
                    iterateUIViews(new MQTTData(readBuf, msg.arg1));
                    break;
                // The connection flag lives on btService, which is replaced on every onStart, and
                // on onPostResume unless it is connected.
                case Functions.MESSAGE_CONNECTED:
                    btService.setBTConnected(true);
                    Toast.makeText(ctx, getString(R.string.weigher_is_connected), Toast.LENGTH_SHORT).show();
                    logger.logMessage("MainActivity.Handler(): MESSAGE_CONNECTED");
                    break;
                case Functions.MESSAGE_ERROR:
                    btService.setBTConnected(false);
                    Toast.makeText(ctx, getString(R.string.weigher_is_error), Toast.LENGTH_SHORT).show();
                    logger.logMessage("MainActivity.Handler(): MESSAGE_ERROR");
                    break;
                case Functions.MESSAGE_DISCONNECT:
                    btService.setBTConnected(false);
                    Toast.makeText(ctx, getString(R.string.weigher_is_disconnected), Toast.LENGTH_SHORT).show();
                    logger.logMessage("MainActivity.Handler(): MESSAGE_DISCONNECT");
                    break;
                case Functions.MESSAGE_CLEARUI:
                    clearUIViews();
                    logger.logMessage("MainActivity.Handler(): MESSAGE_CLEARUI");
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Logger must be created before Configuration, because the Configuration constructor
        // logs through MainActivity.logger.
        logger = new Logger(getApplicationContext());
        configuration = new Configuration(getApplicationContext());
        ctx = getApplicationContext();
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        BottomNavigationView navView = findViewById(R.id.nav_view);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_audio, R.id.navigation_weigher, R.id.navigation_modem,
                R.id.navigation_apiary, R.id.navigation_settings)
                .build();
        // Binds the action bar and the bottom bar to the navigation graph in
        // nav_host_fragment_activity_main. The five ids above are top level, so none of them shows
        // an Up arrow.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(binding.navView, navController);
        logger.logMessage("App start.");
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Both this and onStart create an empty mqttData, so readings cached before going to the
        // background are dropped. A link still open after a pause without onStop (a dialog or
        // permission prompt over the app) keeps its BluetoothService; else a new one is made.
        App.getInstance().setHandler(handler);
        logger = new Logger(getApplicationContext());
        configuration = new Configuration(getApplicationContext());
        ctx = getApplicationContext();
        if (btService == null || !btService.isBTConnected()) btService = new BluetoothService(handler);
        mqttData = new HashMap<String, MQTTData>();
        logger.logMessage("onPostResume()");
    }
        @Override
    protected void onStart() {
        super.onStart();
        App.getInstance().setHandler(handler);
            logger = new Logger(getApplicationContext());
            configuration = new Configuration(getApplicationContext());
            ctx = getApplicationContext();
            // Replaces btService unconditionally. On a return from onStop the old service has
            // already been disconnected there.
            btService = new BluetoothService(handler);
            mqttData = new HashMap<String, MQTTData>();
            logger.logMessage("onStart()");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // btService is non-null here, because onStart always runs before onStop.
        btService.disconnect();
        logger.logMessage("onStop()");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        btService.disconnect();
        logger.logMessage("onDestroy()");
    }

    /**
     * Caches the reading under its data class, replacing any earlier reading of that class. It
     * then forwards the reading to the first child of the nav host's fragment manager. Only a
     * visible Weigher, Settings, Modem or Audio fragment is updated. A missing host or an empty
     * fragment list throws and is logged, but the cache entry stays.
     */
    private void iterateUIViews(MQTTData data) {
        mqttData.put(data.getDataClass(), data);
        try {
            Fragment childFragment = Objects.requireNonNull(getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)).getChildFragmentManager().getFragments().get(0);
            if (childFragment != null) {
                if (childFragment.isVisible()) {
                    if (childFragment instanceof WeigherFragment) {
                        ((WeigherFragment) childFragment).refreshBluetoothData(data);
                    }
                    if (childFragment instanceof SettingsFragment) {
                        ((SettingsFragment) childFragment).refreshBluetoothData(data);
                    }
                    if (childFragment instanceof ModemFragment) {
                        ((ModemFragment) childFragment).refreshBluetoothData(data);
                    }
                    if (childFragment instanceof AudioFragment) {
                        ((AudioFragment) childFragment).refreshBluetoothData(data);
                    }
                }
            }
        } catch (Exception ex) {
            logger.logException("MainActivity.Handler().Read", ex);
        }
    }
    /**
     * Empties the cache first, then finds the fragment the same way iterateUIViews does. Only
     * WeigherFragment, SettingsFragment and ModemFragment get a clear call here.
     */
    public void clearUIViews() {
        mqttData.clear();
        try {
            Fragment childFragment = Objects.requireNonNull(getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)).getChildFragmentManager().getFragments().get(0);
            if (childFragment != null) {
                if (childFragment.isVisible()) {
                    if (childFragment instanceof WeigherFragment) {
                        ((WeigherFragment) childFragment).clearBluetoothData();
                    }
                    if (childFragment instanceof SettingsFragment) {
                        ((SettingsFragment) childFragment).clearBluetoothData();
                    }
                    if (childFragment instanceof ModemFragment) {
                        ((ModemFragment) childFragment).clearBluetoothData();
                    }
                }
            }
        } catch (Exception ex) {
            logger.logException("MainActivity.clearUIViews()", ex);
        }
    }
    /**
     * Static, so it can be called without an activity reference. It empties the cache only, and
     * views keep what they show.
     */
    static public void clearAllData() {
        mqttData.clear();
    }

}
