/*
 * Gives typed access to the menu_settings_power layout's four check boxes, two edit fields and
 * three text views. Both inflate overloads end in bind, which looks up all nine views by id. bind
 * either returns a binding holding every one of them or throws, naming the first id that found no
 * view, so no binding holds a partial set.
 */
package ua.co.belrolin.apiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.co.belrolin.apiary.R;

public final class MenuSettingsPowerBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the root it is given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxDisplay;

  @NonNull
  public final CheckBox checkBoxModem;

  @NonNull
  public final CheckBox checkBoxPeriphery;

  @NonNull
  public final CheckBox checkBoxWiFi;

  @NonNull
  public final EditText editTextBattery;

  @NonNull
  public final EditText editTextMCU;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Private, so every instance comes from bind with all nine views found. Four CheckBox parameters
   * come in a row, so swapping two of them still compiles but wires the wrong view to a field.
   */
  private MenuSettingsPowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxDisplay, @NonNull CheckBox checkBoxModem,
      @NonNull CheckBox checkBoxPeriphery, @NonNull CheckBox checkBoxWiFi,
      @NonNull EditText editTextBattery, @NonNull EditText editTextMCU,
      @NonNull TextView textView13, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.checkBoxDisplay = checkBoxDisplay;
    this.checkBoxModem = checkBoxModem;
    this.checkBoxPeriphery = checkBoxPeriphery;
    this.checkBoxWiFi = checkBoxWiFi;
    this.editTextBattery = editTextBattery;
    this.editTextMCU = editTextMCU;
    this.textView13 = textView13;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static MenuSettingsPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout params and attaches with addView itself. A null
   * parent with attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static MenuSettingsPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_settings_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null. If checkBoxModem and textView3 are both
   * missing, only checkBoxModem's id reaches the message, and textView3 is never looked up.
   */
  @NonNull
  public static MenuSettingsPowerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.checkBoxDisplay;
      CheckBox checkBoxDisplay = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDisplay == null) {
        break missingId;
      }

      id = R.id.checkBoxModem;
      CheckBox checkBoxModem = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxModem == null) {
        break missingId;
      }

      id = R.id.checkBoxPeriphery;
      CheckBox checkBoxPeriphery = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxPeriphery == null) {
        break missingId;
      }

      id = R.id.checkBoxWiFi;
      CheckBox checkBoxWiFi = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxWiFi == null) {
        break missingId;
      }

      id = R.id.editTextBattery;
      EditText editTextBattery = ViewBindings.findChildViewById(rootView, id);
      if (editTextBattery == null) {
        break missingId;
      }

      id = R.id.editTextMCU;
      EditText editTextMCU = ViewBindings.findChildViewById(rootView, id);
      if (editTextMCU == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout. The arguments must follow
      // the constructor's parameter order.
      return new MenuSettingsPowerBinding((ConstraintLayout) rootView, checkBoxDisplay,
          checkBoxModem, checkBoxPeriphery, checkBoxWiFi, editTextBattery, editTextMCU, textView13,
          textView2, textView3);
    }
    // id still holds the id whose lookup returned null, because each assignment comes just before
    // its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
