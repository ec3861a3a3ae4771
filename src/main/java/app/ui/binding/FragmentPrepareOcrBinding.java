/*
 * Binds the fragment_prepare_ocr layout to typed fields for a next-step bottom bar, a selfie-photo
 * guide section, a StepBarView and a toolbar, all inside a LinearLayoutCompat root. inflate
 * creates the tree detached and passes it to bind. bind checks the four ids in the order next
 * step, guide, step bar, toolbar, and either builds the binding or throws naming the first missing
 * id. Callers reach the views only through the public fields after a successful bind.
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
import app.inputpin.BottomBarView;
import app.inputpin.TopAppBarView;

public final class FragmentPrepareOcrBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomBarView btnOcrNextStep;

  /**
   * Typed as LinearLayout, so the guide_selfie_photo view must be a LinearLayout or a subclass of
   * it.
   */
  @NonNull
  public final LinearLayout guideSelfiePhoto;

  @NonNull
  public final StepBarView ktpPreparationStepbar;

  @NonNull
  public final TopAppBarView toolbar;

  /**
   * Private, so every instance comes from bind with all four views present.
   */
  private FragmentPrepareOcrBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomBarView btnOcrNextStep, @NonNull LinearLayout guideSelfiePhoto,
      @NonNull StepBarView ktpPreparationStepbar, @NonNull TopAppBarView toolbar) {
    this.rootView = rootView;
    this.btnOcrNextStep = btnOcrNextStep;
    this.guideSelfiePhoto = guideSelfiePhoto;
    this.ktpPreparationStepbar = ktpPreparationStepbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrepareOcrBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated with no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrepareOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the fragment layout's own root. If attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_prepare_ocr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrepareOcrBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_ocr_next_step;
      BottomBarView btnOcrNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnOcrNextStep == null) {
        break missingId;
      }

      id = R.id.guide_selfie_photo;
      LinearLayout guideSelfiePhoto = ViewBindings.findChildViewById(rootView, id);
      if (guideSelfiePhoto == null) {
        break missingId;
      }

      id = R.id.ktp_preparation_stepbar;
      StepBarView ktpPreparationStepbar = ViewBindings.findChildViewById(rootView, id);
      if (ktpPreparationStepbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Uses the shared toolbar id. Because lookups start from this root, only a toolbar inside
      // this layout is matched.
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; a plain LinearLayout root
      // would fail here.
      return new FragmentPrepareOcrBinding((LinearLayoutCompat) rootView, btnOcrNextStep,
          guideSelfiePhoto, ktpPreparationStepbar, toolbar);
    }
    // For example, if btn_ocr_next_step resolves but guide_selfie_photo does not, id still holds
    // guide_selfie_photo and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is a StringLookup prefix fetched by key, followed by the resource
    // name.
    throw new NullPointerException(StringLookup.getDecodedStringCached("52812").concat(missingId));
  }
}
