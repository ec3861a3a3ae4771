/*
 * Binds the selfie photo result layout to typed fields, so callers can reach its title, preview
 * image, card, step bar, toolbar and bottom bar without repeated lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind resolves all seven child views in a fixed
 * order and creates the binding only when every one is present. Otherwise it throws an exception
 * that names the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.stepbar.view.StepBarView;
import app.inputpin.TopAppBarView;
import app.inputpin.BottomBarView;

/**
 * Fields are final and set once in the constructor, so a binding always refers to the same view
 * objects for its whole life.
 */
public final class BjjPhotoSelfieResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bjjFotoSelfieTitle;

  @NonNull
  public final BottomBarView bottomBar;

  @NonNull
  public final CardView cvSelfiePhoto;

  @NonNull
  public final ImageView ivPreviewSelfiePhoto;

  @NonNull
  public final ConstraintLayout layoutPhotoResult;

  @NonNull
  public final StepBarView selfieResultStepbar;

  @NonNull
  public final TopAppBarView toolbar;

  /**
   * Private, so bind is the only way to create an instance, and every field is non-null once it
   * exists.
   */
  private BjjPhotoSelfieResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bjjFotoSelfieTitle, @NonNull BottomBarView bottomBar,
      @NonNull CardView cvSelfiePhoto, @NonNull ImageView ivPreviewSelfiePhoto,
      @NonNull ConstraintLayout layoutPhotoResult, @NonNull StepBarView selfieResultStepbar,
      @NonNull TopAppBarView toolbar) {
    this.rootView = rootView;
    this.bjjFotoSelfieTitle = bjjFotoSelfieTitle;
    this.bottomBar = bottomBar;
    this.cvSelfiePhoto = cvSelfiePhoto;
    this.ivPreviewSelfiePhoto = ivPreviewSelfiePhoto;
    this.layoutPhotoResult = layoutPhotoResult;
    this.selfieResultStepbar = selfieResultStepbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjjPhotoSelfieResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjjPhotoSelfieResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. A non-null parent only supplies the layout
    // params.
    View root = inflater.inflate(R.layout.bjj_photo_selfie_result, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjjPhotoSelfieResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id, which
    // skips the constructor.
    missingId: {
      id = R.id.bjj_foto_selfie_title;
      // Searches the views below rootView, not rootView itself.
      TextView bjjFotoSelfieTitle = ViewBindings.findChildViewById(rootView, id);
      if (bjjFotoSelfieTitle == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      BottomBarView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.cv_selfie_photo;
      CardView cvSelfiePhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvSelfiePhoto == null) {
        break missingId;
      }

      id = R.id.iv_preview_selfie_photo;
      ImageView ivPreviewSelfiePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewSelfiePhoto == null) {
        break missingId;
      }

      id = R.id.layout_photo_result;
      ConstraintLayout layoutPhotoResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhotoResult == null) {
        break missingId;
      }

      id = R.id.selfie_result_stepbar;
      StepBarView selfieResultStepbar = ViewBindings.findChildViewById(rootView, id);
      if (selfieResultStepbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type gives a ClassCastException here.
      return new BjjPhotoSelfieResultBinding((ConstraintLayout) rootView, bjjFotoSelfieTitle,
          bottomBar, cvSelfiePhoto, ivPreviewSelfiePhoto, layoutPhotoResult, selfieResultStepbar,
          toolbar);
    }
    // Example: if the title is found but bottom_bar is absent, id holds R.id.bottom_bar.
    // getResourceName then yields a name of the form package:id/bottom_bar, which is appended to
    // the looked-up prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52248").concat(missingId));
  }
}
