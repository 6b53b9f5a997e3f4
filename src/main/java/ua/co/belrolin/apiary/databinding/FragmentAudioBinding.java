/*
 * Gives typed, non-null access to the views of the fragment_audio layout. The inflate overloads
 * create the layout and pass its root to bind. bind finds five required children by resource id in
 * order and throws a NullPointerException naming the first one missing. The audioFragment field is
 * the root itself, so it needs no lookup.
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

import com.github.mikephil.charting.charts.LineChart;

import ua.co.belrolin.apiary.R;

public final class FragmentAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout audioFragment;

  @NonNull
  public final EditText editTextAudioFreq1;

  @NonNull
  public final EditText editTextAudioFreq2;

  @NonNull
  public final LineChart spectreChart;

  @NonNull
  public final TextView textViewAudioFreq;

  @NonNull
  public final TextView textViewAudioSpectre;

  /**
   * Called only from bind, after all five lookups have succeeded.
   */
  private FragmentAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout audioFragment, @NonNull EditText editTextAudioFreq1,
      @NonNull EditText editTextAudioFreq2, @NonNull LineChart spectreChart,
      @NonNull TextView textViewAudioFreq, @NonNull TextView textViewAudioSpectre) {
    this.rootView = rootView;
    this.audioFragment = audioFragment;
    this.editTextAudioFreq1 = editTextAudioFreq1;
    this.editTextAudioFreq2 = editTextAudioFreq2;
    this.spectreChart = spectreChart;
    this.textViewAudioFreq = textViewAudioFreq;
    this.textViewAudioSpectre = textViewAudioSpectre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_audio, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists.
      ConstraintLayout audioFragment = (ConstraintLayout) rootView;

      // Each step records id first, so a break leaves the id of the view that was not found.
      id = R.id.editTextAudioFreq1;
      EditText editTextAudioFreq1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextAudioFreq1 == null) {
        break missingId;
      }

      id = R.id.editTextAudioFreq2;
      EditText editTextAudioFreq2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextAudioFreq2 == null) {
        break missingId;
      }

      id = R.id.spectreChart;
      LineChart spectreChart = ViewBindings.findChildViewById(rootView, id);
      if (spectreChart == null) {
        break missingId;
      }

      id = R.id.textViewAudioFreq;
      TextView textViewAudioFreq = ViewBindings.findChildViewById(rootView, id);
      if (textViewAudioFreq == null) {
        break missingId;
      }

      id = R.id.textViewAudioSpectre;
      TextView textViewAudioSpectre = ViewBindings.findChildViewById(rootView, id);
      if (textViewAudioSpectre == null) {
        break missingId;
      }

      return new FragmentAudioBinding((ConstraintLayout) rootView, audioFragment,
          editTextAudioFreq1, editTextAudioFreq2, spectreChart, textViewAudioFreq,
          textViewAudioSpectre);
    }
    // getResourceName gives the form package:type/entry, e.g.
    // "ua.co.belrolin.apiary:id/spectreChart", for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
