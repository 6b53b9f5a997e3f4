/*
 * Gives typed access to the views of the fragment_settings layout. inflate builds the view tree
 * and passes its root to bind. bind finds each required child by id and hands them all to the
 * private constructor. Callers can also call bind on a tree they inflated themselves. The binding
 * only keeps final references to views owned by the tree under getRoot(). If any child is missing,
 * bind throws instead of returning a partial binding.
 */
package ua.co.belrolin.apiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.co.belrolin.apiary.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBluetoothConnect;

  @NonNull
  public final Button buttonBluetoothDisconnect;

  @NonNull
  public final Button buttonBluetoothRefresh;

  @NonNull
  public final Button buttonSettingsReboot;

  @NonNull
  public final Button buttonSettingsSave;

  @NonNull
  public final EditText editTextDeviceBattery;

  @NonNull
  public final EditText editTextDeviceDate;

  @NonNull
  public final EditText editTextDeviceFirmware;

  @NonNull
  public final EditText editTextDeviceID;

  @NonNull
  public final EditText editTextDeviceType;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * bind does not look this up as a child. It is the root view itself, so it and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutSettings;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  /**
   * Private, so instances come only from bind, which has already rejected every null. The
   * constructor just stores the references.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBluetoothConnect, @NonNull Button buttonBluetoothDisconnect,
      @NonNull Button buttonBluetoothRefresh, @NonNull Button buttonSettingsReboot,
      @NonNull Button buttonSettingsSave, @NonNull EditText editTextDeviceBattery,
      @NonNull EditText editTextDeviceDate, @NonNull EditText editTextDeviceFirmware,
      @NonNull EditText editTextDeviceID, @NonNull EditText editTextDeviceType,
      @NonNull LinearLayout layoutButtons, @NonNull ConstraintLayout layoutSettings,
      @NonNull TextView textView36, @NonNull TextView textView37, @NonNull TextView textView39,
      @NonNull TextView textView40, @NonNull TextView textView41) {
    this.rootView = rootView;
    this.buttonBluetoothConnect = buttonBluetoothConnect;
    this.buttonBluetoothDisconnect = buttonBluetoothDisconnect;
    this.buttonBluetoothRefresh = buttonBluetoothRefresh;
    this.buttonSettingsReboot = buttonSettingsReboot;
    this.buttonSettingsSave = buttonSettingsSave;
    this.editTextDeviceBattery = editTextDeviceBattery;
    this.editTextDeviceDate = editTextDeviceDate;
    this.editTextDeviceFirmware = editTextDeviceFirmware;
    this.editTextDeviceID = editTextDeviceID;
    this.editTextDeviceType = editTextDeviceType;
    this.layoutButtons = layoutButtons;
    this.layoutSettings = layoutSettings;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach=false still lets the inflater build the root's layout params from
    // the parent's type, while attaching is left to addView below. With attachToParent true,
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the missing
    // view. For example, if editTextDeviceDate is absent, id is R.id.editTextDeviceDate when
    // control leaves the block.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the constructor and reaching the
    // throw below. Checks run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.buttonBluetoothConnect;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the id.
      Button buttonBluetoothConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonBluetoothConnect == null) {
        break missingId;
      }

      id = R.id.buttonBluetoothDisconnect;
      Button buttonBluetoothDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonBluetoothDisconnect == null) {
        break missingId;
      }

      id = R.id.buttonBluetoothRefresh;
      Button buttonBluetoothRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buttonBluetoothRefresh == null) {
        break missingId;
      }

      id = R.id.buttonSettingsReboot;
      Button buttonSettingsReboot = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettingsReboot == null) {
        break missingId;
      }

      id = R.id.buttonSettingsSave;
      Button buttonSettingsSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettingsSave == null) {
        break missingId;
      }

      id = R.id.editTextDeviceBattery;
      EditText editTextDeviceBattery = ViewBindings.findChildViewById(rootView, id);
      if (editTextDeviceBattery == null) {
        break missingId;
      }

      id = R.id.editTextDeviceDate;
      EditText editTextDeviceDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextDeviceDate == null) {
        break missingId;
      }

      id = R.id.editTextDeviceFirmware;
      EditText editTextDeviceFirmware = ViewBindings.findChildViewById(rootView, id);
      if (editTextDeviceFirmware == null) {
        break missingId;
      }

      id = R.id.editTextDeviceID;
      EditText editTextDeviceID = ViewBindings.findChildViewById(rootView, id);
      if (editTextDeviceID == null) {
        break missingId;
      }

      id = R.id.editTextDeviceType;
      EditText editTextDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (editTextDeviceType == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      // This cast runs before the text view lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here, even if a later view is also missing.
      ConstraintLayout layoutSettings = (ConstraintLayout) rootView;

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so each @NonNull field gets a real view.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, buttonBluetoothConnect,
          buttonBluetoothDisconnect, buttonBluetoothRefresh, buttonSettingsReboot,
          buttonSettingsSave, editTextDeviceBattery, editTextDeviceDate, editTextDeviceFirmware,
          editTextDeviceID, editTextDeviceType, layoutButtons, layoutSettings, textView36,
          textView37, textView39, textView40, textView41);
    }
    // Turns the numeric id into its package:type/name resource name for the message, e.g.
    // "ua.co.belrolin.apiary:id/buttonBluetoothConnect".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates out of inflate and bind without a throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
