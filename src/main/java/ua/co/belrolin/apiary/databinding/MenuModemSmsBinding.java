/*
 * Holds typed references to the views of the menu_modem_sms layout: one CheckBox, four EditTexts
 * and three TextViews. Views come in by one of three routes. The one-argument inflate goes through
 * the three-argument inflate, which calls bind, and bind can also be called directly on a root
 * that is already inflated. Only bind calls the private constructor, and it does so after every
 * child has been found. A missing child ends the lookup at once with a NullPointerException that
 * carries the resource name of that child.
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

public final class MenuModemSmsBinding implements ViewBinding {
  /**
   * The ConstraintLayout root; the same object bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxSMSEnable;

  @NonNull
  public final EditText editTextSMSPhone;

  @NonNull
  public final EditText editTextUSSDFrom;

  @NonNull
  public final EditText editTextUSSDNumber;

  @NonNull
  public final EditText editTextUSSDTo;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView21;

  /**
   * Arguments match fields by position; four are EditText, so swapping two of them still compiles
   * yet binds the wrong views.
   */
  private MenuModemSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxSMSEnable, @NonNull EditText editTextSMSPhone,
      @NonNull EditText editTextUSSDFrom, @NonNull EditText editTextUSSDNumber,
      @NonNull EditText editTextUSSDTo, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView21) {
    this.rootView = rootView;
    this.checkBoxSMSEnable = checkBoxSMSEnable;
    this.editTextSMSPhone = editTextSMSPhone;
    this.editTextUSSDFrom = editTextUSSDFrom;
    this.editTextUSSDNumber = editTextUSSDNumber;
    this.editTextUSSDTo = editTextUSSDTo;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView21 = textView21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuModemSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no layout params from any container, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuModemSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching, so the root is added at most once, by the
    // branch below.
    View root = inflater.inflate(R.layout.menu_modem_sms, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuModemSmsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one missing view is ever
    // reported. If both editTextUSSDFrom and editTextUSSDTo are absent, the message names
    // editTextUSSDFrom, and editTextUSSDTo surfaces only after that one is restored.
    missingId: {
      id = R.id.checkBoxSMSEnable;
      CheckBox checkBoxSMSEnable = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSMSEnable == null) {
        break missingId;
      }

      id = R.id.editTextSMSPhone;
      EditText editTextSMSPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextSMSPhone == null) {
        break missingId;
      }

      id = R.id.editTextUSSDFrom;
      EditText editTextUSSDFrom = ViewBindings.findChildViewById(rootView, id);
      if (editTextUSSDFrom == null) {
        break missingId;
      }

      id = R.id.editTextUSSDNumber;
      EditText editTextUSSDNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextUSSDNumber == null) {
        break missingId;
      }

      id = R.id.editTextUSSDTo;
      EditText editTextUSSDTo = ViewBindings.findChildViewById(rootView, id);
      if (editTextUSSDTo == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a ConstraintLayout, even though every
      // child was found.
      return new MenuModemSmsBinding((ConstraintLayout) rootView, checkBoxSMSEnable,
          editTextSMSPhone, editTextUSSDFrom, editTextUSSDNumber, editTextUSSDTo, textView,
          textView2, textView21);
    }
    // The break leaves id at the view that failed, and getResourceName turns it into the
    // package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
