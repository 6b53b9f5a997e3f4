/*
 * Holds typed references to the views of the menu_settings_io layout, so callers reach its ten
 * check boxes, six edit fields and three text views without repeated lookups. Both inflate
 * overloads end in bind, and bind can also be called on a view tree the caller already has. bind
 * looks up every view by id and either builds a binding holding all of them or throws, naming the
 * first id it could not find. The fields are final and set once, so a binding stays tied to the
 * view tree it was built from.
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

public final class MenuSettingsIoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null once built. The only constructor is private, and bind calls
   * it only after every lookup has returned a view.
   */
  @NonNull
  public final CheckBox checkBoxChangeInput1;

  @NonNull
  public final CheckBox checkBoxChangeInput2;

  @NonNull
  public final CheckBox checkBoxChangeInput3;

  @NonNull
  public final CheckBox checkBoxChangeInput4;

  @NonNull
  public final CheckBox checkBoxInpit4;

  @NonNull
  public final CheckBox checkBoxModem;

  @NonNull
  public final CheckBox checkBoxOutput1;

  @NonNull
  public final CheckBox checkBoxOutput2;

  @NonNull
  public final CheckBox checkBoxPeriphery;

  @NonNull
  public final CheckBox checkBoxWiFi;

  @NonNull
  public final EditText editTextBattery;

  @NonNull
  public final EditText editTextInput1;

  @NonNull
  public final EditText editTextInput2;

  @NonNull
  public final EditText editTextInput3;

  @NonNull
  public final EditText editTextInput4;

  @NonNull
  public final EditText editTextMCU;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView2;

  /**
   * Ten CheckBox and six EditText parameters come in runs of one type. Swapping two arguments of
   * the same type still compiles and silently wires the wrong view to a field, so the argument
   * order in bind must match this list.
   */
  private MenuSettingsIoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxChangeInput1, @NonNull CheckBox checkBoxChangeInput2,
      @NonNull CheckBox checkBoxChangeInput3, @NonNull CheckBox checkBoxChangeInput4,
      @NonNull CheckBox checkBoxInpit4, @NonNull CheckBox checkBoxModem,
      @NonNull CheckBox checkBoxOutput1, @NonNull CheckBox checkBoxOutput2,
      @NonNull CheckBox checkBoxPeriphery, @NonNull CheckBox checkBoxWiFi,
      @NonNull EditText editTextBattery, @NonNull EditText editTextInput1,
      @NonNull EditText editTextInput2, @NonNull EditText editTextInput3,
      @NonNull EditText editTextInput4, @NonNull EditText editTextMCU, @NonNull TextView textView,
      @NonNull TextView textView13, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.checkBoxChangeInput1 = checkBoxChangeInput1;
    this.checkBoxChangeInput2 = checkBoxChangeInput2;
    this.checkBoxChangeInput3 = checkBoxChangeInput3;
    this.checkBoxChangeInput4 = checkBoxChangeInput4;
    this.checkBoxInpit4 = checkBoxInpit4;
    this.checkBoxModem = checkBoxModem;
    this.checkBoxOutput1 = checkBoxOutput1;
    this.checkBoxOutput2 = checkBoxOutput2;
    this.checkBoxPeriphery = checkBoxPeriphery;
    this.checkBoxWiFi = checkBoxWiFi;
    this.editTextBattery = editTextBattery;
    this.editTextInput1 = editTextInput1;
    this.editTextInput2 = editTextInput2;
    this.editTextInput3 = editTextInput3;
    this.editTextInput4 = editTextInput4;
    this.editTextMCU = editTextMCU;
    this.textView = textView;
    this.textView13 = textView13;
    this.textView2 = textView2;
  }

  /**
   * Returns the same view that was passed to bind, already cast to ConstraintLayout there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater cannot build layout params for the root from its
   * layout_* attributes, and nothing is attached; the caller must place the root itself.
   */
  @NonNull
  public static MenuSettingsIoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build layout params for the root. Attaching is
   * always done here with addView, so the view handed to bind is the inflated root and not the
   * parent. When attachToParent is true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static MenuSettingsIoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_settings_io, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a view is missing the exception is thrown
    // with the root already inside parent.
    return bind(root);
  }

  /**
   * Views are looked up in a fixed order, and the first null ends the search. Later ids are not
   * checked, so the message names one missing view even when several are absent.
   */
  @NonNull
  public static MenuSettingsIoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.checkBoxChangeInput1;
      // findChildViewById returns null rather than throwing when no view has the id, which lets
      // each check leave the block with id still set.
      CheckBox checkBoxChangeInput1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxChangeInput1 == null) {
        break missingId;
      }

      id = R.id.checkBoxChangeInput2;
      CheckBox checkBoxChangeInput2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxChangeInput2 == null) {
        break missingId;
      }

      id = R.id.checkBoxChangeInput3;
      CheckBox checkBoxChangeInput3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxChangeInput3 == null) {
        break missingId;
      }

      id = R.id.checkBoxChangeInput4;
      CheckBox checkBoxChangeInput4 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxChangeInput4 == null) {
        break missingId;
      }

      id = R.id.checkBoxInpit4;
      CheckBox checkBoxInpit4 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxInpit4 == null) {
        break missingId;
      }

      id = R.id.checkBoxModem;
      CheckBox checkBoxModem = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxModem == null) {
        break missingId;
      }

      id = R.id.checkBoxOutput1;
      CheckBox checkBoxOutput1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxOutput1 == null) {
        break missingId;
      }

      id = R.id.checkBoxOutput2;
      CheckBox checkBoxOutput2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxOutput2 == null) {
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

      id = R.id.editTextInput1;
      EditText editTextInput1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextInput1 == null) {
        break missingId;
      }

      id = R.id.editTextInput2;
      EditText editTextInput2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextInput2 == null) {
        break missingId;
      }

      id = R.id.editTextInput3;
      EditText editTextInput3 = ViewBindings.findChildViewById(rootView, id);
      if (editTextInput3 == null) {
        break missingId;
      }

      id = R.id.editTextInput4;
      EditText editTextInput4 = ViewBindings.findChildViewById(rootView, id);
      if (editTextInput4 == null) {
        break missingId;
      }

      id = R.id.editTextMCU;
      EditText editTextMCU = ViewBindings.findChildViewById(rootView, id);
      if (editTextMCU == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even if every
      // child view was found.
      return new MenuSettingsIoBinding((ConstraintLayout) rootView, checkBoxChangeInput1,
          checkBoxChangeInput2, checkBoxChangeInput3, checkBoxChangeInput4, checkBoxInpit4,
          checkBoxModem, checkBoxOutput1, checkBoxOutput2, checkBoxPeriphery, checkBoxWiFi,
          editTextBattery, editTextInput1, editTextInput2, editTextInput3, editTextInput4,
          editTextMCU, textView, textView13, textView2);
    }
    // getResourceName returns package:type/entry, so the message reads like "Missing required view
    // with ID: ua.co.belrolin.apiary:id/editTextMCU".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
