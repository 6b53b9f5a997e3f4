/*
 * Binds the menu_settings_connection layout to typed fields for its three EditTexts and four
 * TextViews; unlike the modem menus, it has no CheckBox. Callers inflate the layout with either
 * inflate method, or pass an existing root to bind. Both paths arrive at bind, which finds each
 * child by id and throws a NullPointerException naming the first one absent. The private
 * constructor runs only after all seven lookups succeed.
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

public final class MenuSettingsConnectionBinding implements ViewBinding {
  /**
   * The root as a ConstraintLayout, cast in bind and handed back by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final EditText editTextServer;

  @NonNull
  public final EditText editTextUser;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  /**
   * Called only from bind, after every view argument has been checked; arguments map to fields by
   * position.
   */
  private MenuSettingsConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextPassword, @NonNull EditText editTextServer,
      @NonNull EditText editTextUser, @NonNull TextView textView23, @NonNull TextView textView24,
      @NonNull TextView textView26, @NonNull TextView textView27) {
    this.rootView = rootView;
    this.editTextPassword = editTextPassword;
    this.editTextServer = editTextServer;
    this.editTextUser = editTextUser;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView26 = textView26;
    this.textView27 = textView27;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSettingsConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSettingsConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so attaching is left to the branch below and
    // happens at most once.
    View root = inflater.inflate(R.layout.menu_settings_connection, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true makes this call throw
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSettingsConnectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Lookups stop at the first miss and skip the rest, so only one absent view is reported per
    // call.
    missingId: {
      id = R.id.editTextPassword;
      EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.editTextServer;
      EditText editTextServer = ViewBindings.findChildViewById(rootView, id);
      if (editTextServer == null) {
        break missingId;
      }

      id = R.id.editTextUser;
      EditText editTextUser = ViewBindings.findChildViewById(rootView, id);
      if (editTextUser == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      // Each check looks like this one: a null result breaks out of the block and leaves the code
      // after it to report the view.
      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed to bind is not a ConstraintLayout.
      return new MenuSettingsConnectionBinding((ConstraintLayout) rootView, editTextPassword,
          editTextServer, editTextUser, textView23, textView24, textView26, textView27);
    }
    // Example: if textView26 is absent, the five lookups before it succeed, id stays
    // R.id.textView26, and its package:id/entry name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
