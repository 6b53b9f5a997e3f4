/*
 * Gives typed access to the views of the menu_apiary_add_work layout: a multi-line text field, a
 * rating bar, a chip group, a scroll view and three text views. inflate builds the tree and passes
 * its root to bind. bind looks up all seven children by id and builds the binding only when every
 * one is found. Otherwise it throws, naming the first missing id.
 */
package ua.co.belrolin.apiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class MenuApiaryAddWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextTextMultiLine;

  @NonNull
  public final RatingBar familyStatusBarMenu;

  @NonNull
  public final ChipGroup plannedChipGroupMenu;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textViewHiveName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MenuApiaryAddWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextTextMultiLine, @NonNull RatingBar familyStatusBarMenu,
      @NonNull ChipGroup plannedChipGroupMenu, @NonNull ScrollView scrollView2,
      @NonNull TextView textView15, @NonNull TextView textView7, @NonNull TextView textViewHiveName) {
    this.rootView = rootView;
    this.editTextTextMultiLine = editTextTextMultiLine;
    this.familyStatusBarMenu = familyStatusBarMenu;
    this.plannedChipGroupMenu = plannedChipGroupMenu;
    this.scrollView2 = scrollView2;
    this.textView15 = textView15;
    this.textView7 = textView7;
    this.textViewHiveName = textViewHiveName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuApiaryAddWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuApiaryAddWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to it. addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_apiary_add_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuApiaryAddWorkBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view. For
    // example, an absent rating bar leaves it at R.id.familyStatusBarMenu.
    int id;
    // Each failed lookup leaves this block early, skipping the constructor and reaching the throw
    // below. Only the first missing view in field order is reported.
    missingId: {
      id = R.id.editTextTextMultiLine;
      EditText editTextTextMultiLine = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextMultiLine == null) {
        break missingId;
      }

      id = R.id.familyStatusBarMenu;
      // If the layout declares another view type under this id, the assignment throws
      // ClassCastException instead of reaching the null check.
      RatingBar familyStatusBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (familyStatusBarMenu == null) {
        break missingId;
      }

      id = R.id.plannedChipGroupMenu;
      ChipGroup plannedChipGroupMenu = ViewBindings.findChildViewById(rootView, id);
      if (plannedChipGroupMenu == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textViewHiveName;
      TextView textViewHiveName = ViewBindings.findChildViewById(rootView, id);
      if (textViewHiveName == null) {
        break missingId;
      }

      // The root is cast only here, after all seven children were found, so a root that is not a
      // ConstraintLayout fails only once every lookup has succeeded.
      return new MenuApiaryAddWorkBinding((ConstraintLayout) rootView, editTextTextMultiLine,
          familyStatusBarMenu, plannedChipGroupMenu, scrollView2, textView15, textView7,
          textViewHiveName);
    }
    // A missing rating bar, for example, gives "Missing required view with ID:
    // ua.co.belrolin.apiary:id/familyStatusBarMenu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
