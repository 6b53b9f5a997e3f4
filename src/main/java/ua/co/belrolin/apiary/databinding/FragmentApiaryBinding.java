/*
 * Gives typed, non-null access to the views of the fragment_apiary layout. Either inflate overload
 * creates the layout and hands its root to bind. bind looks up each required child by resource id
 * in a fixed order and only then calls the private constructor, so every instance holds all twelve
 * views plus the root. The first child not found stops the lookups and raises a
 * NullPointerException naming that view's resource.
 */
package ua.co.belrolin.apiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import ua.co.belrolin.apiary.R;

public final class FragmentApiaryBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonApiary1;

  @NonNull
  public final Button buttonApiary2;

  @NonNull
  public final Button buttonApiary3;

  @NonNull
  public final Button buttonApiary4;

  @NonNull
  public final Button buttonApiary5;

  @NonNull
  public final RatingBar familyStatusBar;

  @NonNull
  public final ChipGroup hiveChipGroup;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final ChipGroup plannedChipGroup;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView4;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after every lookup
   * has succeeded.
   */
  private FragmentApiaryBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonApiary1,
      @NonNull Button buttonApiary2, @NonNull Button buttonApiary3,
      @NonNull Button buttonApiary4, @NonNull Button buttonApiary5,
      @NonNull RatingBar familyStatusBar, @NonNull ChipGroup hiveChipGroup,
      @NonNull LinearLayout layoutButtons, @NonNull ChipGroup plannedChipGroup,
      @NonNull ScrollView scrollView3, @NonNull TextView textView12, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.buttonApiary1 = buttonApiary1;
    this.buttonApiary2 = buttonApiary2;
    this.buttonApiary3 = buttonApiary3;
    this.buttonApiary4 = buttonApiary4;
    this.buttonApiary5 = buttonApiary5;
    this.familyStatusBar = familyStatusBar;
    this.hiveChipGroup = hiveChipGroup;
    this.layoutButtons = layoutButtons;
    this.plannedChipGroup = plannedChipGroup;
    this.scrollView3 = scrollView3;
    this.textView12 = textView12;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from XML are not applied until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build the root's layout parameters;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_apiary, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentApiaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id looked up last, so a break out of this block leaves the missing
    // view's id for the error below.
    missingId: {
      id = R.id.buttonApiary1;
      // A null result jumps past the return to the error path, so later views are never looked up.
      Button buttonApiary1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonApiary1 == null) {
        break missingId;
      }

      id = R.id.buttonApiary2;
      Button buttonApiary2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonApiary2 == null) {
        break missingId;
      }

      id = R.id.buttonApiary3;
      Button buttonApiary3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonApiary3 == null) {
        break missingId;
      }

      id = R.id.buttonApiary4;
      Button buttonApiary4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonApiary4 == null) {
        break missingId;
      }

      id = R.id.buttonApiary5;
      Button buttonApiary5 = ViewBindings.findChildViewById(rootView, id);
      if (buttonApiary5 == null) {
        break missingId;
      }

      id = R.id.familyStatusBar;
      RatingBar familyStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (familyStatusBar == null) {
        break missingId;
      }

      id = R.id.hiveChipGroup;
      ChipGroup hiveChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (hiveChipGroup == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.plannedChipGroup;
      ChipGroup plannedChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (plannedChipGroup == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentApiaryBinding((ConstraintLayout) rootView, buttonApiary1, buttonApiary2,
          buttonApiary3, buttonApiary4, buttonApiary5, familyStatusBar, hiveChipGroup,
          layoutButtons, plannedChipGroup, scrollView3, textView12, textView4);
    }
    // The name has the form package:type/entry, e.g. "ua.co.belrolin.apiary:id/textView4".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no throws clause, and the failure happens as
    // soon as a layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
