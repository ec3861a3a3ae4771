/*
 * Binds the step bar component: a LinearLayoutCompat root holding a text counter and seven segment
 * views. bind casts the root once and passes it as both rootView and stepBar. It then resolves the
 * text and the segments by id in order, throwing with the resource name of the first missing id.
 * The inflate overloads build the tree and delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

/**
 * ViewBinding for the step bar ({@code comp_stepbar_view.xml}): the
 * text counter ({@code R.id.step_bar_text}) and the row of seven
 * segment views ({@code viewStep1..7}).
 */
public final class StepBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView, so callers can use either.
   */
  @NonNull
  public final LinearLayoutCompat stepBar;

  @NonNull
  public final TextView stepBarText;

  /**
   * Segments are typed as plain View, so only generic View properties are available on them
   * without a cast.
   */
  @NonNull
  public final View viewStep1;

  @NonNull
  public final View viewStep2;

  @NonNull
  public final View viewStep3;

  @NonNull
  public final View viewStep4;

  @NonNull
  public final View viewStep5;

  @NonNull
  public final View viewStep6;

  @NonNull
  public final View viewStep7;

  private StepBarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat stepBar, @NonNull TextView stepBarText,
      @NonNull View viewStep1, @NonNull View viewStep2, @NonNull View viewStep3,
      @NonNull View viewStep4, @NonNull View viewStep5, @NonNull View viewStep6,
      @NonNull View viewStep7) {
    this.rootView = rootView;
    this.stepBar = stepBar;
    this.stepBarText = stepBarText;
    this.viewStep1 = viewStep1;
    this.viewStep2 = viewStep2;
    this.viewStep3 = viewStep3;
    this.viewStep4 = viewStep4;
    this.viewStep5 = viewStep5;
    this.viewStep6 = viewStep6;
    this.viewStep7 = viewStep7;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StepBarBinding bind(@NonNull View rootView) {
    // The cast happens before the labeled block, so a wrong root type throws ClassCastException
    // before any child is looked up.
    LinearLayoutCompat bar = (LinearLayoutCompat) rootView;
    int id;
    missingId: {
      // step_bar_text is checked first; if it and a segment are both absent, only step_bar_text is
      // reported.
      id = R.id.step_bar_text;
      TextView stepBarText = ViewBindings.findChildViewById(rootView, id);
      if (stepBarText == null) {
        break missingId;
      }
      id = R.id.view_step_1;
      View viewStep1 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep1 == null) {
        break missingId;
      }
      id = R.id.view_step_2;
      View viewStep2 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep2 == null) {
        break missingId;
      }
      id = R.id.view_step_3;
      View viewStep3 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep3 == null) {
        break missingId;
      }
      id = R.id.view_step_4;
      View viewStep4 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep4 == null) {
        break missingId;
      }
      id = R.id.view_step_5;
      View viewStep5 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep5 == null) {
        break missingId;
      }
      id = R.id.view_step_6;
      View viewStep6 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep6 == null) {
        break missingId;
      }
      id = R.id.view_step_7;
      View viewStep7 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep7 == null) {
        break missingId;
      }

      // bar fills both the private root and the public stepBar field.
      return new StepBarBinding(bar, bar, stepBarText, viewStep1, viewStep2, viewStep3, viewStep4,
          viewStep5, viewStep6, viewStep7);
    }
    // id still holds the lookup that failed; getResourceName maps it to its name for the message,
    // with a prefix from StringLookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52247").concat(missingId));
  }

  @NonNull
  public static StepBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent only supplies layout params; adding happens below,
    // and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.comp_stepbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
