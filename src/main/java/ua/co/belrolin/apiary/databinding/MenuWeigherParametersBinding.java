/*
 * Holds typed references to the views of the menu_weigher_parameters layout, so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind can also be called on a view that is already inflated. It resolves each required
 * child by id and hands them all to the private constructor, so every field is set once and never
 * changes. The controls come in matching A and B sets of edit texts, reset buttons, labels and an
 * enable switch. The root layout is exposed twice, through getRoot and through
 * weigherCalibrationLayout.
 */
package ua.co.belrolin.apiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.co.belrolin.apiary.R;

public final class MenuWeigherParametersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonResetCalibrationAScale;

  @NonNull
  public final Button buttonResetCalibrationAShift;

  @NonNull
  public final Button buttonResetCalibrationBScale;

  @NonNull
  public final Button buttonResetCalibrationBShift;

  @NonNull
  public final EditText editTextCalibWeightA;

  @NonNull
  public final EditText editTextCalibWeightB;

  @NonNull
  public final EditText editTextScaleA;

  @NonNull
  public final EditText editTextScaleB;

  @NonNull
  public final EditText editTextShiftA;

  @NonNull
  public final EditText editTextShiftB;

  @NonNull
  public final Switch switchEnableA;

  @NonNull
  public final Switch switchEnableB;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewCalibWeightA;

  @NonNull
  public final TextView textViewCalibWeightB;

  @NonNull
  public final TextView textViewShiftA;

  @NonNull
  public final TextView textViewShiftB;

  @NonNull
  public final ConstraintLayout weigherCalibrationLayout;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null before calling this.
   */
  private MenuWeigherParametersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonResetCalibrationAScale, @NonNull Button buttonResetCalibrationAShift,
      @NonNull Button buttonResetCalibrationBScale, @NonNull Button buttonResetCalibrationBShift,
      @NonNull EditText editTextCalibWeightA, @NonNull EditText editTextCalibWeightB,
      @NonNull EditText editTextScaleA, @NonNull EditText editTextScaleB,
      @NonNull EditText editTextShiftA, @NonNull EditText editTextShiftB,
      @NonNull Switch switchEnableA, @NonNull Switch switchEnableB, @NonNull TextView textView6,
      @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView textViewCalibWeightA, @NonNull TextView textViewCalibWeightB,
      @NonNull TextView textViewShiftA, @NonNull TextView textViewShiftB,
      @NonNull ConstraintLayout weigherCalibrationLayout) {
    this.rootView = rootView;
    this.buttonResetCalibrationAScale = buttonResetCalibrationAScale;
    this.buttonResetCalibrationAShift = buttonResetCalibrationAShift;
    this.buttonResetCalibrationBScale = buttonResetCalibrationBScale;
    this.buttonResetCalibrationBShift = buttonResetCalibrationBShift;
    this.editTextCalibWeightA = editTextCalibWeightA;
    this.editTextCalibWeightB = editTextCalibWeightB;
    this.editTextScaleA = editTextScaleA;
    this.editTextScaleB = editTextScaleB;
    this.editTextShiftA = editTextShiftA;
    this.editTextShiftB = editTextShiftB;
    this.switchEnableA = switchEnableA;
    this.switchEnableB = switchEnableB;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textViewCalibWeightA = textViewCalibWeightA;
    this.textViewCalibWeightB = textViewCalibWeightB;
    this.textViewShiftA = textViewShiftA;
    this.textViewShiftB = textViewShiftB;
    this.weigherCalibrationLayout = weigherCalibrationLayout;
  }

  /**
   * Returns the same ConstraintLayout object that bind also stores in weigherCalibrationLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no parent to generate layout params from and is not
   * attached anywhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static MenuWeigherParametersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuWeigherParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view itself. A non-null parent is
    // still used to build the root's layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.menu_weigher_parameters, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuWeigherParametersBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that just failed, for the error message below.
    int id;
    // Any break jumps past the return to the throw at the end. Only the path where all lookups
    // succeed returns from inside the block. Lookups run in order and stop at the first missing
    // view, so later views are never searched.
    missingId: {
      id = R.id.buttonResetCalibrationA_Scale;
      Button buttonResetCalibrationAScale = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetCalibrationAScale == null) {
        break missingId;
      }

      id = R.id.buttonResetCalibrationA_Shift;
      Button buttonResetCalibrationAShift = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetCalibrationAShift == null) {
        break missingId;
      }

      id = R.id.buttonResetCalibrationB_Scale;
      Button buttonResetCalibrationBScale = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetCalibrationBScale == null) {
        break missingId;
      }

      id = R.id.buttonResetCalibrationB_Shift;
      Button buttonResetCalibrationBShift = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetCalibrationBShift == null) {
        break missingId;
      }

      id = R.id.editTextCalibWeightA;
      EditText editTextCalibWeightA = ViewBindings.findChildViewById(rootView, id);
      if (editTextCalibWeightA == null) {
        break missingId;
      }

      id = R.id.editTextCalibWeightB;
      EditText editTextCalibWeightB = ViewBindings.findChildViewById(rootView, id);
      if (editTextCalibWeightB == null) {
        break missingId;
      }

      id = R.id.editTextScaleA;
      EditText editTextScaleA = ViewBindings.findChildViewById(rootView, id);
      if (editTextScaleA == null) {
        break missingId;
      }

      id = R.id.editTextScaleB;
      EditText editTextScaleB = ViewBindings.findChildViewById(rootView, id);
      if (editTextScaleB == null) {
        break missingId;
      }

      id = R.id.editTextShiftA;
      EditText editTextShiftA = ViewBindings.findChildViewById(rootView, id);
      if (editTextShiftA == null) {
        break missingId;
      }

      id = R.id.editTextShiftB;
      EditText editTextShiftB = ViewBindings.findChildViewById(rootView, id);
      if (editTextShiftB == null) {
        break missingId;
      }

      id = R.id.switchEnableA;
      Switch switchEnableA = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableA == null) {
        break missingId;
      }

      id = R.id.switchEnableB;
      Switch switchEnableB = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableB == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textViewCalibWeightA;
      TextView textViewCalibWeightA = ViewBindings.findChildViewById(rootView, id);
      if (textViewCalibWeightA == null) {
        break missingId;
      }

      id = R.id.textViewCalibWeightB;
      TextView textViewCalibWeightB = ViewBindings.findChildViewById(rootView, id);
      if (textViewCalibWeightB == null) {
        break missingId;
      }

      id = R.id.textViewShiftA;
      TextView textViewShiftA = ViewBindings.findChildViewById(rootView, id);
      if (textViewShiftA == null) {
        break missingId;
      }

      id = R.id.textViewShiftB;
      TextView textViewShiftB = ViewBindings.findChildViewById(rootView, id);
      if (textViewShiftB == null) {
        break missingId;
      }

      // This is the root itself, not a child. The cast throws ClassCastException if the bound view
      // is not a ConstraintLayout, before any instance is built.
      ConstraintLayout weigherCalibrationLayout = (ConstraintLayout) rootView;

      // The same root object is passed both as rootView and as weigherCalibrationLayout.
      return new MenuWeigherParametersBinding((ConstraintLayout) rootView,
          buttonResetCalibrationAScale, buttonResetCalibrationAShift, buttonResetCalibrationBScale,
          buttonResetCalibrationBShift, editTextCalibWeightA, editTextCalibWeightB, editTextScaleA,
          editTextScaleB, editTextShiftA, editTextShiftB, switchEnableA, switchEnableB, textView6,
          textView8, textView9, textViewCalibWeightA, textViewCalibWeightB, textViewShiftA,
          textViewShiftB, weigherCalibrationLayout);
    }
    // Example: if the switchEnableA lookup returned null, id still equals R.id.switchEnableA.
    // getResourceName turns it into the full package:type/entry name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
