/*
 * Gives typed access to the menu_weigher_hours layout under a LinearLayout root: two buttons,
 * twenty-four check boxes cb0 to cb23 and one text view. The inflate overloads create the view
 * tree and hand it to bind. bind looks up all twenty-seven views by id and either returns a
 * binding holding every one or throws, naming the first missing id. Field names drop the
 * underscore of their layout ids, so field cb17 is bound to R.id.cb_17.
 */
package ua.co.belrolin.apiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.co.belrolin.apiary.R;

public final class MenuWeigherHoursBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout. The cast in bind fails with ClassCastException if the view it
   * gets is of another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonResetYesterday;

  @NonNull
  public final Button buttonSyncTime;

  /**
   * The twenty-four CheckBox fields follow the text order of their ids, not numeric order: cb0,
   * cb1, cb10 to cb19, cb2, cb20 and so on. The constructor and bind keep this same order.
   */
  @NonNull
  public final CheckBox cb0;

  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb10;

  @NonNull
  public final CheckBox cb11;

  @NonNull
  public final CheckBox cb12;

  @NonNull
  public final CheckBox cb13;

  @NonNull
  public final CheckBox cb14;

  @NonNull
  public final CheckBox cb15;

  @NonNull
  public final CheckBox cb16;

  @NonNull
  public final CheckBox cb17;

  @NonNull
  public final CheckBox cb18;

  @NonNull
  public final CheckBox cb19;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final CheckBox cb20;

  @NonNull
  public final CheckBox cb21;

  @NonNull
  public final CheckBox cb22;

  @NonNull
  public final CheckBox cb23;

  @NonNull
  public final CheckBox cb3;

  @NonNull
  public final CheckBox cb4;

  @NonNull
  public final CheckBox cb5;

  @NonNull
  public final CheckBox cb6;

  @NonNull
  public final CheckBox cb7;

  @NonNull
  public final CheckBox cb8;

  @NonNull
  public final CheckBox cb9;

  @NonNull
  public final TextView textView14;

  /**
   * Takes twenty-four CheckBox arguments in a row, in the same text order. Putting cb2 where cb10
   * belongs still compiles, yet it binds the wrong view to both fields, so the call in bind must
   * match this list exactly.
   */
  private MenuWeigherHoursBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonResetYesterday, @NonNull Button buttonSyncTime, @NonNull CheckBox cb0,
      @NonNull CheckBox cb1, @NonNull CheckBox cb10, @NonNull CheckBox cb11,
      @NonNull CheckBox cb12, @NonNull CheckBox cb13, @NonNull CheckBox cb14,
      @NonNull CheckBox cb15, @NonNull CheckBox cb16, @NonNull CheckBox cb17,
      @NonNull CheckBox cb18, @NonNull CheckBox cb19, @NonNull CheckBox cb2, @NonNull CheckBox cb20,
      @NonNull CheckBox cb21, @NonNull CheckBox cb22, @NonNull CheckBox cb23, @NonNull CheckBox cb3,
      @NonNull CheckBox cb4, @NonNull CheckBox cb5, @NonNull CheckBox cb6, @NonNull CheckBox cb7,
      @NonNull CheckBox cb8, @NonNull CheckBox cb9, @NonNull TextView textView14) {
    this.rootView = rootView;
    this.buttonResetYesterday = buttonResetYesterday;
    this.buttonSyncTime = buttonSyncTime;
    this.cb0 = cb0;
    this.cb1 = cb1;
    this.cb10 = cb10;
    this.cb11 = cb11;
    this.cb12 = cb12;
    this.cb13 = cb13;
    this.cb14 = cb14;
    this.cb15 = cb15;
    this.cb16 = cb16;
    this.cb17 = cb17;
    this.cb18 = cb18;
    this.cb19 = cb19;
    this.cb2 = cb2;
    this.cb20 = cb20;
    this.cb21 = cb21;
    this.cb22 = cb22;
    this.cb23 = cb23;
    this.cb3 = cb3;
    this.cb4 = cb4;
    this.cb5 = cb5;
    this.cb6 = cb6;
    this.cb7 = cb7;
    this.cb8 = cb8;
    this.cb9 = cb9;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. The root is returned
   * unattached, with no layout params from a container.
   */
  @NonNull
  public static MenuWeigherHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only so the inflater can build layout params for the root; attaching
   * happens here through addView. With attachToParent true, parent must be non-null, or addView
   * throws NullPointerException.
   */
  @NonNull
  public static MenuWeigherHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_weigher_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing view throws while the root is already
    // a child of parent.
    return bind(root);
  }

  /**
   * The lookup order sets which id is reported. If cb_2 and cb_10 are both absent, cb_10 is
   * checked first, right after cb_0 and cb_1, so the message names cb_10 and cb_2 is never looked
   * up.
   */
  @NonNull
  public static MenuWeigherHoursBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.buttonResetYesterday;
      Button buttonResetYesterday = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetYesterday == null) {
        break missingId;
      }

      id = R.id.buttonSyncTime;
      Button buttonSyncTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonSyncTime == null) {
        break missingId;
      }

      id = R.id.cb_0;
      CheckBox cb0 = ViewBindings.findChildViewById(rootView, id);
      if (cb0 == null) {
        break missingId;
      }

      id = R.id.cb_1;
      CheckBox cb1 = ViewBindings.findChildViewById(rootView, id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb_10;
      CheckBox cb10 = ViewBindings.findChildViewById(rootView, id);
      if (cb10 == null) {
        break missingId;
      }

      id = R.id.cb_11;
      CheckBox cb11 = ViewBindings.findChildViewById(rootView, id);
      if (cb11 == null) {
        break missingId;
      }

      id = R.id.cb_12;
      CheckBox cb12 = ViewBindings.findChildViewById(rootView, id);
      if (cb12 == null) {
        break missingId;
      }

      id = R.id.cb_13;
      CheckBox cb13 = ViewBindings.findChildViewById(rootView, id);
      if (cb13 == null) {
        break missingId;
      }

      id = R.id.cb_14;
      CheckBox cb14 = ViewBindings.findChildViewById(rootView, id);
      if (cb14 == null) {
        break missingId;
      }

      id = R.id.cb_15;
      CheckBox cb15 = ViewBindings.findChildViewById(rootView, id);
      if (cb15 == null) {
        break missingId;
      }

      id = R.id.cb_16;
      CheckBox cb16 = ViewBindings.findChildViewById(rootView, id);
      if (cb16 == null) {
        break missingId;
      }

      id = R.id.cb_17;
      CheckBox cb17 = ViewBindings.findChildViewById(rootView, id);
      if (cb17 == null) {
        break missingId;
      }

      id = R.id.cb_18;
      CheckBox cb18 = ViewBindings.findChildViewById(rootView, id);
      if (cb18 == null) {
        break missingId;
      }

      id = R.id.cb_19;
      CheckBox cb19 = ViewBindings.findChildViewById(rootView, id);
      if (cb19 == null) {
        break missingId;
      }

      id = R.id.cb_2;
      CheckBox cb2 = ViewBindings.findChildViewById(rootView, id);
      if (cb2 == null) {
        break missingId;
      }

      id = R.id.cb_20;
      CheckBox cb20 = ViewBindings.findChildViewById(rootView, id);
      if (cb20 == null) {
        break missingId;
      }

      id = R.id.cb_21;
      CheckBox cb21 = ViewBindings.findChildViewById(rootView, id);
      if (cb21 == null) {
        break missingId;
      }

      id = R.id.cb_22;
      CheckBox cb22 = ViewBindings.findChildViewById(rootView, id);
      if (cb22 == null) {
        break missingId;
      }

      id = R.id.cb_23;
      CheckBox cb23 = ViewBindings.findChildViewById(rootView, id);
      if (cb23 == null) {
        break missingId;
      }

      id = R.id.cb_3;
      CheckBox cb3 = ViewBindings.findChildViewById(rootView, id);
      if (cb3 == null) {
        break missingId;
      }

      id = R.id.cb_4;
      CheckBox cb4 = ViewBindings.findChildViewById(rootView, id);
      if (cb4 == null) {
        break missingId;
      }

      id = R.id.cb_5;
      CheckBox cb5 = ViewBindings.findChildViewById(rootView, id);
      if (cb5 == null) {
        break missingId;
      }

      id = R.id.cb_6;
      CheckBox cb6 = ViewBindings.findChildViewById(rootView, id);
      if (cb6 == null) {
        break missingId;
      }

      id = R.id.cb_7;
      CheckBox cb7 = ViewBindings.findChildViewById(rootView, id);
      if (cb7 == null) {
        break missingId;
      }

      id = R.id.cb_8;
      CheckBox cb8 = ViewBindings.findChildViewById(rootView, id);
      if (cb8 == null) {
        break missingId;
      }

      id = R.id.cb_9;
      CheckBox cb9 = ViewBindings.findChildViewById(rootView, id);
      if (cb9 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      // Argument order must match the constructor's text-ordered list. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new MenuWeigherHoursBinding((LinearLayout) rootView, buttonResetYesterday,
          buttonSyncTime, cb0, cb1, cb10, cb11, cb12, cb13, cb14, cb15, cb16, cb17, cb18, cb19, cb2,
          cb20, cb21, cb22, cb23, cb3, cb4, cb5, cb6, cb7, cb8, cb9, textView14);
    }
    // The message uses the resource name with its underscore, for example "Missing required view
    // with ID: ua.co.belrolin.apiary:id/cb_5", not the field name cb5.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is the first view id, in lookup order, whose lookup
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
