/*
 * Lets the user edit the server host, user name and password used to reach the apiary server, and
 * ask that server for this app's configuration. onCreateDialog fills the three fields from stored
 * configuration, with defaults when nothing is stored, and wires three buttons. Save hands the
 * edited texts to Configuration.writeConfiguration, Update calls loadRemoteData, and Cancel only
 * logs. loadRemoteData reads user, server and app id from stored configuration, not from the
 * fields, so edits that were not saved have no effect on an Update press.
 */
package ua.co.belrolin.apiary.ui.settings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import ua.co.belrolin.apiary.Configuration;
import ua.co.belrolin.apiary.MainActivity;
import ua.co.belrolin.apiary.R;
import ua.co.belrolin.apiary.ServerAPI;
import ua.co.belrolin.apiary.Version;

public class SettingsConnectionDialog extends DialogFragment {

    EditText editTextServer;
    EditText editTextUser;
    EditText editTextPassword;

    @Override
    public void onStart() {
        super.onStart();
        MainActivity.logger.logMessage("SettingsConnectionDialog.onStart()");
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MainActivity.logger.logMessage("SettingsConnectionDialog.onCreateDialog()");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View v = inflater.inflate(R.layout.menu_settings_connection, null);
        editTextServer = v.findViewById(R.id.editTextServer);
        editTextUser = v.findViewById(R.id.editTextUser);
        editTextPassword = v.findViewById(R.id.editTextPassword);

        // When no server is stored the field shows "app.beehive.example"; user and password fall
        // back to the Configuration defaults.
        editTextServer.setText(MainActivity.configuration.readStringDef(Configuration.APIARY_SERVER, "app.beehive.example"));
        editTextUser.setText(MainActivity.configuration.readStringDef(Configuration.APIARY_USER, Configuration.defaultUser));
        editTextPassword.setText(MainActivity.configuration.readStringDef(Configuration.APIARY_PASSWORD, Configuration.defaultPassword));

        MainActivity.logger.logMessage("SettingsConnectionDialog.onCreateView(): set server:   " + editTextServer.getText().toString());
        MainActivity.logger.logMessage("SettingsConnectionDialog.onCreateView(): set user:     " + editTextUser.getText().toString());
        // The password is logged as a fixed mask, so its value never reaches the log.
        MainActivity.logger.logMessage("SettingsConnectionDialog.onCreateView(): set password: ***");

        // Setup apiary main dialogBox
        builder.setView(v)
                .setPositiveButton(getString(R.string.choice_save), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        MainActivity.logger.logMessage("SettingsConnectionDialog.onClickSave()");
                        // Passes the raw field texts, empty strings included. AlertDialog
                        // dismisses itself after any of its buttons is pressed.
                        Configuration.writeConfiguration(editTextServer.getText().toString(),
                                                         editTextUser.getText().toString(),
                                                         editTextPassword.getText().toString());
                    }
                })
                .setNeutralButton(getString(R.string.choice_Update), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        MainActivity.logger.logMessage("SettingsConnectionDialog.onClickUpdate()");
                        loadRemoteData();
                    }
                })
                .setNegativeButton(getString(R.string.choice_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        MainActivity.logger.logMessage("SettingsConnectionDialog.onClickCancel()");
                    }
                });

        refreshData();

        return builder.create();
    }


    /**
     * Builds a JSON request with Gson and hands it, with the endpoint URL, to a new ServerAPI.
     * Nothing here waits for a reply or keeps the instance.
     */
    public void loadRemoteData() {
        String user = MainActivity.configuration.readString(Configuration.APIARY_USER);
        String host = MainActivity.configuration.readString(Configuration.APIARY_SERVER);

        String id = MainActivity.configuration.readString(Configuration.APIARY_ID);
        // The endpoint is the configured protocol prefix, then the host, then "/api"; with host
        // "app.beehive.example" the URL ends in "app.beehive.example/api".
        String URL = Configuration.appProtocol + host + "/api";

        Gson json = new Gson();

        Map<String, String> devInfo = new HashMap<>();
        Map<String, Object> request = new HashMap<>();

        // devInfo describes the handset: the JVM's os.version property, the app version, the Build
        // device fields, and the ANDROID_ID from Settings.Secure, which requires MainActivity.ctx
        // to be set.
        devInfo.put("version", System.getProperty("os.version"));
        devInfo.put("appversion", Version.getAppVersion());
        devInfo.put("device", android.os.Build.DEVICE);
        devInfo.put("manufacturer", android.os.Build.MANUFACTURER);
        devInfo.put("model", android.os.Build.MODEL);
        devInfo.put("product", android.os.Build.PRODUCT);
        devInfo.put("fingerprint", android.os.Build.FINGERPRINT);
        devInfo.put("uid", Settings.Secure.getString(MainActivity.ctx.getContentResolver(), Settings.Secure.ANDROID_ID));

        // The body takes the shape {"app":{devInfo}, "user":…, "action":"app", "cmd":"get_config",
        // "appid":…}.
        request.put("app",devInfo);
        request.put("user", user);
        request.put("action","app");
        request.put("cmd","get_config");
        request.put("appid", id);

        new ServerAPI(URL, json.toJson(request));
    }

    /**
     * Only logs; the fields are already filled in onCreateDialog.
     */
    public void refreshData() {
        MainActivity.logger.logMessage("SettingsConnectionDialog.refreshData(): ");
    }
}
