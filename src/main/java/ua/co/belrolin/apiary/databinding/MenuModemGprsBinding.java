/*
 * Wraps the views of the menu_modem_gprs layout in one object with a typed field for each: one
 * CheckBox, three EditTexts and three TextViews. Both inflate methods end in bind, and callers
 * holding an already inflated root can call bind directly. bind finds every child by id and throws
 * a NullPointerException naming the first one absent, so the private constructor only runs once
 * all seven are found. After that the object keeps fixed references and never looks views up
 * again.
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

public final class MenuModemGprsBinding implements ViewBinding {
  /**
   * The root of the layout, cast from the View given to bind; getRoot hands it back so callers can
   * place it on screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxGPRSEnable;

  @NonNull
  public final EditText editTextGPRSAPN;

  @NonNull
  public final EditText editTextGPRSHost;

  @NonNull
  public final EditText editTextGPRSPort;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView22;

  /**
   * Private, so every instance comes from bind, which has already checked that no view argument is
   * null.
   */
  private MenuModemGprsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxGPRSEnable, @NonNull EditText editTextGPRSAPN,
      @NonNull EditText editTextGPRSHost, @NonNull EditText editTextGPRSPort,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView22) {
    this.rootView = rootView;
    this.checkBoxGPRSEnable = checkBoxGPRSEnable;
    this.editTextGPRSAPN = editTextGPRSAPN;
    this.editTextGPRSHost = editTextGPRSHost;
    this.editTextGPRSPort = editTextGPRSPort;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView22 = textView22;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuModemGprsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuModemGprsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false stops it attaching
    // here; attaching happens once, below, and only when asked.
    View root = inflater.inflate(R.layout.menu_modem_gprs, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuModemGprsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Each lookup that returns null breaks out of this block early; the block cannot end any other
    // way, because its last statement returns.
    missingId: {
      id = R.id.checkBoxGPRSEnable;
      CheckBox checkBoxGPRSEnable = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGPRSEnable == null) {
        break missingId;
      }

      id = R.id.editTextGPRSAPN;
      EditText editTextGPRSAPN = ViewBindings.findChildViewById(rootView, id);
      if (editTextGPRSAPN == null) {
        break missingId;
      }

      id = R.id.editTextGPRSHost;
      EditText editTextGPRSHost = ViewBindings.findChildViewById(rootView, id);
      if (editTextGPRSHost == null) {
        break missingId;
      }

      id = R.id.editTextGPRSPort;
      EditText editTextGPRSPort = ViewBindings.findChildViewById(rootView, id);
      if (editTextGPRSPort == null) {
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

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new MenuModemGprsBinding((ConstraintLayout) rootView, checkBoxGPRSEnable,
          editTextGPRSAPN, editTextGPRSHost, editTextGPRSPort, textView, textView2, textView22);
    }
    // Reached only through a break, so id names the absent view: if editTextGPRSHost is missing,
    // the two lookups before it succeeded and id equals R.id.editTextGPRSHost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
