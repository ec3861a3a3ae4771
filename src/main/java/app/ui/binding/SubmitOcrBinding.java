/*
 * Binds the views of the OCR submission fragment layout to typed fields under a LinearLayoutCompat
 * root. These include an identity photo card and its preview image, a step bar, an alert view for
 * errors, and top and bottom bars. Inflation through either overload feeds into bind, which may
 * also be called on a root built elsewhere. bind looks up eight ids in a set order and runs the
 * constructor only after all have been found; otherwise it throws naming the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.stepbar.view.StepBarView;
import app.inputpin.AlertView;
import app.inputpin.TopAppBarView;
import app.inputpin.BottomBarView;

public final class SubmitOcrBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayoutCompat. parentLayout is a distinct ConstraintLayout
   * child, not this root.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomBarView bottomBar;

  @NonNull
  public final AlertView errorMessage;

  @NonNull
  public final CardView identityPhoto;

  @NonNull
  public final TextView identityPhotoTitle;

  @NonNull
  public final StepBarView ktpPreviewStepbar;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ImageView previewIdentityPhoto;

  @NonNull
  public final TopAppBarView toolbar;

  /**
   * Private, so every instance comes from bind with all eight views already checked.
   */
  private SubmitOcrBinding(@NonNull final LinearLayoutCompat rootView,
      @NonNull final BottomBarView bottomBar, @NonNull final AlertView errorMessage,
      @NonNull final CardView identityPhoto, @NonNull final TextView identityPhotoTitle,
      @NonNull final StepBarView ktpPreviewStepbar, @NonNull final ConstraintLayout parentLayout,
      @NonNull final ImageView previewIdentityPhoto, @NonNull final TopAppBarView toolbar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.errorMessage = errorMessage;
    this.identityPhoto = identityPhoto;
    this.identityPhotoTitle = identityPhotoTitle;
    this.ktpPreviewStepbar = ktpPreviewStepbar;
    this.parentLayout = parentLayout;
    this.previewIdentityPhoto = previewIdentityPhoto;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitOcrBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitOcrBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent only provides layout params during inflation. addView attaches when asked, and then
    // parent must be non-null.
    final View root = inflater.inflate(R.layout.fragment_submit_ocr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitOcrBinding bind(@NonNull final View rootView) {
    // Each id is kept before its lookup so that a missing view can be named in the error.
    int id;
    // Any break jumps past the return to the throw below.
    missingId: {
      id = R.id.bottom_bar;
      BottomBarView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // This id and identityPhotoTitle are camel case, unlike the others, so the names must be
      // used exactly as written.
      id = R.id.errorMessage;
      AlertView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.identity_photo;
      CardView identityPhoto = ViewBindings.findChildViewById(rootView, id);
      if (identityPhoto == null) {
        break missingId;
      }

      id = R.id.identityPhotoTitle;
      TextView identityPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (identityPhotoTitle == null) {
        break missingId;
      }

      id = R.id.ktp_preview_stepbar;
      StepBarView ktpPreviewStepbar = ViewBindings.findChildViewById(rootView, id);
      if (ktpPreviewStepbar == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.preview_identity_photo;
      ImageView previewIdentityPhoto = ViewBindings.findChildViewById(rootView, id);
      if (previewIdentityPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; another root type throws ClassCastException.
      return new SubmitOcrBinding((LinearLayoutCompat) rootView, bottomBar, errorMessage,
          identityPhoto, identityPhotoTitle, ktpPreviewStepbar, parentLayout, previewIdentityPhoto,
          toolbar);
    }
    // Converts id to its resource name. If, say, ktp_preview_stepbar is missing after the first
    // four lookups succeed, the message ends with id/ktp_preview_stepbar.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53098").concat(missingId));
  }
}
