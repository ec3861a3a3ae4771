/*
 * Binds the selfie preparation screen layout, whose LinearLayoutCompat root holds a LinearLayout,
 * a BottomBarView, a StepBarView, a plain View and a TopAppBarView. inflate inflates the layout
 * and passes the root to bind. bind finds the five children by id in a fixed order and creates the
 * binding only once all are present. A child not found stops binding with a NullPointerException
 * naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.stepbar.view.StepBarView;
import app.inputpin.TopAppBarView;
import app.inputpin.BottomBarView;

public final class PrepareSelfieBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout btm;

  @NonNull
  public final BottomBarView btnNextStep;

  @NonNull
  public final StepBarView selfiePreparationStepbar;

  @NonNull
  public final View shadow;

  @NonNull
  public final TopAppBarView toolbar;

  private PrepareSelfieBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayout btm,
      @NonNull BottomBarView btnNextStep, @NonNull StepBarView selfiePreparationStepbar,
      @NonNull View shadow, @NonNull TopAppBarView toolbar) {
    this.rootView = rootView;
    this.btm = btm;
    this.btnNextStep = btnNextStep;
    this.selfiePreparationStepbar = selfiePreparationStepbar;
    this.shadow = shadow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PrepareSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrepareSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_prepare_photo_selfie, parent, false);
    // A true flag requires parent to be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrepareSelfieBinding bind(@NonNull View rootView) {
    int id;
    // The shared id variable is set before each lookup, so when a null result breaks out of this
    // block it still identifies the view not found. A layout without shadow fails at the fourth
    // check with id equal to R.id.shadow.
    missingId: {
      id = R.id.btm;
      LinearLayout btm = ViewBindings.findChildViewById(rootView, id);
      if (btm == null) {
        break missingId;
      }

      id = R.id.btn_next_step;
      BottomBarView btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.selfie_preparation_stepbar;
      StepBarView selfiePreparationStepbar = ViewBindings.findChildViewById(rootView, id);
      if (selfiePreparationStepbar == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayoutCompat, or this cast throws.
      return new PrepareSelfieBinding((LinearLayoutCompat) rootView, btm, btnNextStep,
          selfiePreparationStepbar, shadow, toolbar);
    }
    // Converts the numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52836").concat(missingId));
  }
}
