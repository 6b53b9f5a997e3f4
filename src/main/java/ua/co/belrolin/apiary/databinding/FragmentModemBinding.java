/*
 * Gives typed, non-null access to the views of the fragment_modem layout: seven edit fields, seven
 * text views and the root. The inflate overloads create the layout and pass its root to bind. bind
 * looks up the fourteen children by resource id in a fixed order, takes layoutModem from the root
 * itself, and only then builds the instance through the private constructor. The first child not
 * found ends the lookups and raises a NullPointerException naming its resource.
 */
package ua.co.belrolin.apiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.co.belrolin.apiary.R;

public final class FragmentModemBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it is the same object as layoutModem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextModemBilling;

  @NonNull
  public final EditText editTextModemCSQ;

  @NonNull
  public final EditText editTextModemIMEI;

  @NonNull
  public final EditText editTextModemIMSI;

  @NonNull
  public final EditText editTextModemOperator;

  @NonNull
  public final EditText editTextModemRegistration;

  @NonNull
  public final EditText editTextModemStatus;

  /**
   * Not looked up; bind assigns the root view here.
   */
  @NonNull
  public final ConstraintLayout layoutModem;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  /**
   * Only bind calls this, so every field is non-null once the instance is built.
   */
  private FragmentModemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextModemBilling, @NonNull EditText editTextModemCSQ,
      @NonNull EditText editTextModemIMEI, @NonNull EditText editTextModemIMSI,
      @NonNull EditText editTextModemOperator, @NonNull EditText editTextModemRegistration,
      @NonNull EditText editTextModemStatus, @NonNull ConstraintLayout layoutModem,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull TextView textView18, @NonNull TextView textView19,
      @NonNull TextView textView20) {
    this.rootView = rootView;
    this.editTextModemBilling = editTextModemBilling;
    this.editTextModemCSQ = editTextModemCSQ;
    this.editTextModemIMEI = editTextModemIMEI;
    this.editTextModemIMSI = editTextModemIMSI;
    this.editTextModemOperator = editTextModemOperator;
    this.editTextModemRegistration = editTextModemRegistration;
    this.editTextModemStatus = editTextModemStatus;
    this.layoutModem = layoutModem;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout because bind casts the root to it.
    return rootView;
  }

  @NonNull
  public static FragmentModemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are dropped until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to LayoutInflater; the parent only supplies layout
    // parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_modem, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentModemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so leaving this block early keeps the id of the view that was
    // not found for the message below.
    missingId: {
      id = R.id.editTextModemBilling;
      // A null here skips every later lookup and the return, and control lands on the error path.
      EditText editTextModemBilling = ViewBindings.findChildViewById(rootView, id);
      if (editTextModemBilling == null) {
        break missingId;
      }

      id = R.id.editTextModemCSQ;
      EditText editTextModemCSQ = ViewBindings.findChildViewById(rootView, id);
      if (editTextModemCSQ == null) {
        break missingId;
      }

      id = R.id.editTextModemIMEI;
      EditText editTextModemIMEI = ViewBindings.findChildViewById(rootView, id);
      if (editTextModemIMEI == null) {
        break missingId;
      }

      id = R.id.editTextModemIMSI;
      EditText editTextModemIMSI = ViewBindings.findChildViewById(rootView, id);
      if (editTextModemIMSI == null) {
        break missingId;
      }

      id = R.id.editTextModemOperator;
      EditText editTextModemOperator = ViewBindings.findChildViewById(rootView, id);
      if (editTextModemOperator == null) {
        break missingId;
      }

      id = R.id.editTextModemRegistration;
      EditText editTextModemRegistration = ViewBindings.findChildViewById(rootView, id);
      if (editTextModemRegistration == null) {
        break missingId;
      }

      id = R.id.editTextModemStatus;
      EditText editTextModemStatus = ViewBindings.findChildViewById(rootView, id);
      if (editTextModemStatus == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups: a root that is not a ConstraintLayout
      // throws ClassCastException here, after the seven edit fields were found but before the text
      // views are searched.
      ConstraintLayout layoutModem = (ConstraintLayout) rootView;

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // Reached only when all fourteen children were found; the root is cast again for the private
      // field.
      return new FragmentModemBinding((ConstraintLayout) rootView, editTextModemBilling,
          editTextModemCSQ, editTextModemIMEI, editTextModemIMSI, editTextModemOperator,
          editTextModemRegistration, editTextModemStatus, layoutModem, textView10, textView11,
          textView16, textView17, textView18, textView19, textView20);
    }
    // The name has the form package:type/entry, e.g. "ua.co.belrolin.apiary:id/textView20".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, for example "Missing required view with ID:
    // ua.co.belrolin.apiary:id/textView20" when that text view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
