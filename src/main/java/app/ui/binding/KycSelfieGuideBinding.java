/*
 * Binds the views of the kyc_selfie_guide layout to typed final fields: a bottom bar, a guide
 * button, a steps container, a preview image, two text views and a toolbar. Both inflate overloads
 * create the layout and pass its root to bind. bind resolves the seven children by id in a fixed
 * order before calling the private constructor. getRoot returns the LinearLayoutCompat root, and a
 * layout lacking any of the seven ids makes bind throw rather than return a partial object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.ButtonView;
import app.inputpin.TopAppBarView;
import app.inputpin.BottomBarView;

public final class KycSelfieGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomBarView bottomBar;

  @NonNull
  public final ButtonView btnShowGuide;

  @NonNull
  public final LinearLayoutCompat containerSteps;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final TextView titleBody;

  @NonNull
  public final TextView titleDescription;

  @NonNull
  public final TopAppBarView toolbar;

  /**
   * Private so instances come only from bind, where every argument has already been found
   * non-null.
   */
  private KycSelfieGuideBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomBarView bottomBar, @NonNull ButtonView btnShowGuide,
      @NonNull LinearLayoutCompat containerSteps, @NonNull ImageView imagePreview,
      @NonNull TextView titleBody, @NonNull TextView titleDescription,
      @NonNull TopAppBarView toolbar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnShowGuide = btnShowGuide;
    this.containerSteps = containerSteps;
    this.imagePreview = imagePreview;
    this.titleBody = titleBody;
    this.titleDescription = titleDescription;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static KycSelfieGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root stays detached and its XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycSelfieGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below; attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.kyc_selfie_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycSelfieGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // For example, if image_preview is missing, bottom_bar, btn_show_guide and container_steps are
    // found, id ends as R.id.image_preview, and the last three lookups are skipped.
    missingId: {
      id = R.id.bottom_bar;
      BottomBarView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn_show_guide;
      ButtonView btnShowGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnShowGuide == null) {
        break missingId;
      }

      id = R.id.container_steps;
      LinearLayoutCompat containerSteps = ViewBindings.findChildViewById(rootView, id);
      if (containerSteps == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.title_body;
      TextView titleBody = ViewBindings.findChildViewById(rootView, id);
      if (titleBody == null) {
        break missingId;
      }

      id = R.id.title_description;
      TextView titleDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleDescription == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayoutCompat, even when all
      // seven children were found.
      return new KycSelfieGuideBinding((LinearLayoutCompat) rootView, bottomBar, btnShowGuide,
          containerSteps, imagePreview, titleBody, titleDescription, toolbar);
    }
    // Only a break reaches here; the failing id's full resource name is appended to a looked-up
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52597").concat(missingId));
  }
}
