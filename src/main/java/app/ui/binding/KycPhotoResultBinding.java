/*
 * Gives typed access to the photo-result screen: a toolbar, two alerts, a bottom bar, and a card
 * plus preview image for each of the identity and selfie photos. inflate creates the view tree and
 * passes its root to bind. bind resolves eight child ids in declaration order and stops at the
 * first one it cannot find. The resulting object holds only final references, so it belongs to one
 * inflated tree and is not updated if that tree changes later.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.R;
import app.inputpin.AlertView;
import app.inputpin.BottomBarView;
import app.inputpin.TopAppBarView;
import app.strings.StringLookup;

/**
 * A ViewBinding for the layout kyc_photo_result.
 */
public final class KycPhotoResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * alertFailed and alertInfo share the AlertView type but are separate children, told apart only
   * by their ids alert_failed and alert_info.
   */
  @NonNull
  public final AlertView alertFailed;

  @NonNull
  public final AlertView alertInfo;

  @NonNull
  public final BottomBarView bottomBar;

  @NonNull
  public final CardView cvIdentityPhoto;

  @NonNull
  public final CardView cvSelfiePhoto;

  @NonNull
  public final ImageView ivPreviewIdentityPhoto;

  @NonNull
  public final ImageView ivPreviewSelfiePhoto;

  @NonNull
  public final TopAppBarView toolbar;

  private KycPhotoResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AlertView alertFailed, @NonNull AlertView alertInfo,
      @NonNull BottomBarView bottomBar, @NonNull CardView cvIdentityPhoto,
      @NonNull CardView cvSelfiePhoto, @NonNull ImageView ivPreviewIdentityPhoto,
      @NonNull ImageView ivPreviewSelfiePhoto, @NonNull TopAppBarView toolbar) {
    this.rootView = rootView;
    this.alertFailed = alertFailed;
    this.alertInfo = alertInfo;
    this.bottomBar = bottomBar;
    this.cvIdentityPhoto = cvIdentityPhoto;
    this.cvSelfiePhoto = cvSelfiePhoto;
    this.ivPreviewIdentityPhoto = ivPreviewIdentityPhoto;
    this.ivPreviewSelfiePhoto = ivPreviewSelfiePhoto;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static KycPhotoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for addView. The inflate call itself
   * never attaches, so the inflated root, not the parent, is what bind receives.
   */
  @NonNull
  public static KycPhotoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kyc_photo_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycPhotoResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and each one overwrites id before searching. When several
    // children are missing, only the first in this order is reported; for example, if both
    // bottom_bar and toolbar are absent, the error names bottom_bar.
    missingId: {
      id = R.id.alert_failed;
      AlertView alertFailed = ViewBindings.findChildViewById(rootView, id);
      if (alertFailed == null) {
        break missingId;
      }

      id = R.id.alert_info;
      AlertView alertInfo = ViewBindings.findChildViewById(rootView, id);
      if (alertInfo == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      BottomBarView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.cv_identity_photo;
      CardView cvIdentityPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvIdentityPhoto == null) {
        break missingId;
      }

      id = R.id.cv_selfie_photo;
      CardView cvSelfiePhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvSelfiePhoto == null) {
        break missingId;
      }

      // The preview images are found by their own ids anywhere under rootView's children, not by
      // searching inside their cards. The lookup therefore still works if the nesting changes,
      // provided each id appears once.
      id = R.id.iv_preview_identity_photo;
      ImageView ivPreviewIdentityPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewIdentityPhoto == null) {
        break missingId;
      }

      id = R.id.iv_preview_selfie_photo;
      ImageView ivPreviewSelfiePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewSelfiePhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type throws ClassCastException here
      // instead of the missing-id error.
      return new KycPhotoResultBinding((LinearLayoutCompat) rootView, alertFailed, alertInfo,
          bottomBar, cvIdentityPhoto, cvSelfiePhoto, ivPreviewIdentityPhoto, ivPreviewSelfiePhoto,
          toolbar);
    }
    // Reached only via break, with id holding the missing child's id; its resource name is
    // appended to a looked-up message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52577")
         + missingId);
  }
}
