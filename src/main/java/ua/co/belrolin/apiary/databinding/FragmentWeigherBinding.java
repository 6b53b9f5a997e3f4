/*
 * Gives typed access to the views of the fragment_weigher layout: weight and climate text fields,
 * four hourly/daily check boxes and a line chart. inflate builds the tree and passes its root to
 * bind. bind resolves each child by id in field order and constructs the binding only when all are
 * present. Otherwise it throws, naming the first missing id. The root must be a ConstraintLayout,
 * because it fills both rootView and weigherFragment.
 */
package ua.co.belrolin.apiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import ua.co.belrolin.apiary.R;

public final class FragmentWeigherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextHumidity;

  @NonNull
  public final EditText editTextTemperature;

  @NonNull
  public final EditText editTextWeightA;

  @NonNull
  public final EditText editTextWeightB;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final CheckBox showDailyA;

  @NonNull
  public final CheckBox showDailyB;

  @NonNull
  public final CheckBox showHourlyA;

  @NonNull
  public final CheckBox showHourlyB;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textViewClimat;

  /**
   * Filled from the root view itself rather than a child lookup, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout weigherFragment;

  /**
   * findChildViewById returns whatever view has this id. If the layout puts another type under
   * weightChart, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LineChart weightChart;

  /**
   * Private, so instances come only from bind after every argument has passed its null check.
   */
  private FragmentWeigherBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextHumidity, @NonNull EditText editTextTemperature,
      @NonNull EditText editTextWeightA, @NonNull EditText editTextWeightB,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull CheckBox showDailyA, @NonNull CheckBox showDailyB, @NonNull CheckBox showHourlyA,
      @NonNull CheckBox showHourlyB, @NonNull TextView textView25, @NonNull TextView textView28,
      @NonNull TextView textViewClimat, @NonNull ConstraintLayout weigherFragment,
      @NonNull LineChart weightChart) {
    this.rootView = rootView;
    this.editTextHumidity = editTextHumidity;
    this.editTextTemperature = editTextTemperature;
    this.editTextWeightA = editTextWeightA;
    this.editTextWeightB = editTextWeightB;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.showDailyA = showDailyA;
    this.showDailyB = showDailyB;
    this.showHourlyA = showHourlyA;
    this.showHourlyB = showHourlyB;
    this.textView25 = textView25;
    this.textView28 = textView28;
    this.textViewClimat = textViewClimat;
    this.weigherFragment = weigherFragment;
    this.weightChart = weightChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeigherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeigherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params. Attaching happens through addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_weigher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeigherBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it names the missing view. For example, a
    // missing showHourlyB leaves id at R.id.showHourlyB.
    int id;
    // Any null lookup breaks out of this block, skips the constructor and falls through to the
    // throw. Only the first missing view in field order is reported.
    missingId: {
      id = R.id.editTextHumidity;
      EditText editTextHumidity = ViewBindings.findChildViewById(rootView, id);
      if (editTextHumidity == null) {
        break missingId;
      }

      id = R.id.editTextTemperature;
      EditText editTextTemperature = ViewBindings.findChildViewById(rootView, id);
      if (editTextTemperature == null) {
        break missingId;
      }

      id = R.id.editTextWeightA;
      EditText editTextWeightA = ViewBindings.findChildViewById(rootView, id);
      if (editTextWeightA == null) {
        break missingId;
      }

      id = R.id.editTextWeightB;
      EditText editTextWeightB = ViewBindings.findChildViewById(rootView, id);
      if (editTextWeightB == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.showDailyA;
      CheckBox showDailyA = ViewBindings.findChildViewById(rootView, id);
      if (showDailyA == null) {
        break missingId;
      }

      id = R.id.showDailyB;
      CheckBox showDailyB = ViewBindings.findChildViewById(rootView, id);
      if (showDailyB == null) {
        break missingId;
      }

      id = R.id.showHourlyA;
      CheckBox showHourlyA = ViewBindings.findChildViewById(rootView, id);
      if (showHourlyA == null) {
        break missingId;
      }

      id = R.id.showHourlyB;
      CheckBox showHourlyB = ViewBindings.findChildViewById(rootView, id);
      if (showHourlyB == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textViewClimat;
      TextView textViewClimat = ViewBindings.findChildViewById(rootView, id);
      if (textViewClimat == null) {
        break missingId;
      }

      // This cast runs before the chart lookup. A root of another type throws ClassCastException
      // here, before any check on weightChart.
      ConstraintLayout weigherFragment = (ConstraintLayout) rootView;

      id = R.id.weightChart;
      LineChart weightChart = ViewBindings.findChildViewById(rootView, id);
      if (weightChart == null) {
        break missingId;
      }

      // Reached only after all fourteen child lookups succeeded, so no @NonNull field is null.
      return new FragmentWeigherBinding((ConstraintLayout) rootView, editTextHumidity,
          editTextTemperature, editTextWeightA, editTextWeightB, linearLayout, linearLayout2,
          showDailyA, showDailyB, showHourlyA, showHourlyB, textView25, textView28, textViewClimat,
          weigherFragment, weightChart);
    }
    // A missing chart, for example, gives "Missing required view with ID:
    // ua.co.belrolin.apiary:id/weightChart".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
