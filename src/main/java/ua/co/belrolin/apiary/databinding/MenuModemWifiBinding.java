/*
 * Gathers the sixteen child views of the menu_modem_wifi layout into typed public fields: one
 * CheckBox, eight EditTexts and seven TextViews. The layout is either inflated through one of two
 * inflate methods or bound from an existing root; both routes pass through bind. bind looks each
 * child up in the order the fields are declared and gives up at the first one absent. No partly
 * filled object is ever built; the private constructor runs only after every lookup has returned a
 * view. All references are final, so each one keeps pointing at the view found during bind for as
 * long as the object lives.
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

public final class MenuModemWifiBinding implements ViewBinding {
  /**
   * The ConstraintLayout that bind received, returned by getRoot for callers to place on screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor and is never null, since bind refuses to
   * build the object when any lookup fails.
   */
  @NonNull
  public final CheckBox checkBoxWIFIEnable;

  @NonNull
  public final EditText editTextWIFIAP;

  @NonNull
  public final EditText editTextWIFIHostname;

  @NonNull
  public final EditText editTextWIFIIP;

  @NonNull
  public final EditText editTextWIFIRSSI;

  @NonNull
  public final EditText editTextWIFIRecvMQTT;

  @NonNull
  public final EditText editTextWIFIRecvSock;

  @NonNull
  public final EditText editTextWIFISendMQTT;

  @NonNull
  public final EditText editTextWIFISendSock;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView5;

  /**
   * Sixteen view arguments are matched to fields by position. With eight EditTexts and seven
   * TextViews in the list, swapping two of the same type still compiles but leaves fields pointing
   * at the wrong widgets, so the order here, in bind's return and in the field list must stay in
   * step.
   */
  private MenuModemWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxWIFIEnable, @NonNull EditText editTextWIFIAP,
      @NonNull EditText editTextWIFIHostname, @NonNull EditText editTextWIFIIP,
      @NonNull EditText editTextWIFIRSSI, @NonNull EditText editTextWIFIRecvMQTT,
      @NonNull EditText editTextWIFIRecvSock, @NonNull EditText editTextWIFISendMQTT,
      @NonNull EditText editTextWIFISendSock, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView21, @NonNull TextView textView29, @NonNull TextView textView30,
      @NonNull TextView textView31, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.checkBoxWIFIEnable = checkBoxWIFIEnable;
    this.editTextWIFIAP = editTextWIFIAP;
    this.editTextWIFIHostname = editTextWIFIHostname;
    this.editTextWIFIIP = editTextWIFIIP;
    this.editTextWIFIRSSI = editTextWIFIRSSI;
    this.editTextWIFIRecvMQTT = editTextWIFIRecvMQTT;
    this.editTextWIFIRecvSock = editTextWIFIRecvSock;
    this.editTextWIFISendMQTT = editTextWIFISendMQTT;
    this.editTextWIFISendSock = editTextWIFISendSock;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView21 = textView21;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuModemWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuModemWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; false keeps the inflater from attaching, so the
    // branch below is the single place the root can be added.
    View root = inflater.inflate(R.layout.menu_modem_wifi, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuModemWifiBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // A null result from any of the sixteen lookups breaks out of this block; the block's last
    // statement returns, so the code after it runs only on a miss.
    missingId: {
      id = R.id.checkBoxWIFIEnable;
      CheckBox checkBoxWIFIEnable = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxWIFIEnable == null) {
        break missingId;
      }

      id = R.id.editTextWIFIAP;
      EditText editTextWIFIAP = ViewBindings.findChildViewById(rootView, id);
      if (editTextWIFIAP == null) {
        break missingId;
      }

      id = R.id.editTextWIFIHostname;
      EditText editTextWIFIHostname = ViewBindings.findChildViewById(rootView, id);
      if (editTextWIFIHostname == null) {
        break missingId;
      }

      id = R.id.editTextWIFIIP;
      EditText editTextWIFIIP = ViewBindings.findChildViewById(rootView, id);
      if (editTextWIFIIP == null) {
        break missingId;
      }

      id = R.id.editTextWIFIRSSI;
      EditText editTextWIFIRSSI = ViewBindings.findChildViewById(rootView, id);
      if (editTextWIFIRSSI == null) {
        break missingId;
      }

      id = R.id.editTextWIFIRecvMQTT;
      EditText editTextWIFIRecvMQTT = ViewBindings.findChildViewById(rootView, id);
      if (editTextWIFIRecvMQTT == null) {
        break missingId;
      }

      id = R.id.editTextWIFIRecvSock;
      EditText editTextWIFIRecvSock = ViewBindings.findChildViewById(rootView, id);
      if (editTextWIFIRecvSock == null) {
        break missingId;
      }

      id = R.id.editTextWIFISendMQTT;
      EditText editTextWIFISendMQTT = ViewBindings.findChildViewById(rootView, id);
      if (editTextWIFISendMQTT == null) {
        break missingId;
      }

      id = R.id.editTextWIFISendSock;
      EditText editTextWIFISendSock = ViewBindings.findChildViewById(rootView, id);
      if (editTextWIFISendSock == null) {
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

      // Example: when textView29 is absent, the twelve lookups before it succeed, the break leaves
      // id equal to R.id.textView29, and the three lookups after it never run.
      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when all sixteen children were found.
      return new MenuModemWifiBinding((ConstraintLayout) rootView, checkBoxWIFIEnable,
          editTextWIFIAP, editTextWIFIHostname, editTextWIFIIP, editTextWIFIRSSI,
          editTextWIFIRecvMQTT, editTextWIFIRecvSock, editTextWIFISendMQTT, editTextWIFISendSock,
          textView, textView2, textView21, textView29, textView30, textView31, textView5);
    }
    // getResourceName turns the failed id into the package:id/entry form, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
