/*
 * Binds the camera capture layout, whose root is a RelativeLayout, to typed fields for its capture
 * button, camera preview, focus overlay, capture frames, two alert views, title and toolbar.
 * inflate builds the layout and passes the root to bind, or bind is called on a root inflated
 * elsewhere. bind checks nine child ids in a fixed order and fails on the first one missing. One
 * field, parentLayout, is not looked up at all but is taken from the root itself, so the binding
 * exposes the root twice.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import androidx.camera.view.PreviewView;
import app.ui.overlay.FocusOverlayView;

import app.di.R;
import app.inputpin.AlertView;
import app.inputpin.TopAppBarView;

/**
 * Every public field is final and non-null once constructed. rootView and parentLayout refer to
 * the same object.
 */
public final class OpenCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttomCapture;

  @NonNull
  public final PreviewView cameraView;

  @NonNull
  public final FocusOverlayView focusView;

  @NonNull
  public final ImageView frameSelfieCapture;

  @NonNull
  public final AlertView ktpAlert;

  @NonNull
  public final RelativeLayout ktpFrameCapture;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final AlertView selfieAlert;

  @NonNull
  public final TextView takePictureTitle;

  @NonNull
  public final TopAppBarView toolbar;

  private OpenCameraBinding(@NonNull RelativeLayout rootView, @NonNull ImageView buttomCapture,
      @NonNull PreviewView cameraView, @NonNull FocusOverlayView focusView,
      @NonNull ImageView frameSelfieCapture, @NonNull AlertView ktpAlert,
      @NonNull RelativeLayout ktpFrameCapture, @NonNull RelativeLayout parentLayout,
      @NonNull AlertView selfieAlert, @NonNull TextView takePictureTitle,
      @NonNull TopAppBarView toolbar) {
    this.rootView = rootView;
    this.buttomCapture = buttomCapture;
    this.cameraView = cameraView;
    this.focusView = focusView;
    this.frameSelfieCapture = frameSelfieCapture;
    this.ktpAlert = ktpAlert;
    this.ktpFrameCapture = ktpFrameCapture;
    this.parentLayout = parentLayout;
    this.selfieAlert = selfieAlert;
    this.takePictureTitle = takePictureTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups search only the root's descendants, so the root's own id is never matched by them.
   * That is why parentLayout comes from a cast instead of a search.
   */
  @NonNull
  public static OpenCameraBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the missing view for the error.
    int id;
    missingId: {
      // Setting id before each search is what lets a break report the view that failed.
      id = R.id.buttom_capture;
      ImageView buttomCapture = ViewBindings.findChildViewById(rootView, id);
      if (buttomCapture == null) {
        break missingId;
      }

      id = R.id.camera_view;
      PreviewView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.focusView;
      FocusOverlayView focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.frame_selfie_capture;
      ImageView frameSelfieCapture = ViewBindings.findChildViewById(rootView, id);
      if (frameSelfieCapture == null) {
        break missingId;
      }

      id = R.id.ktp_alert;
      AlertView ktpAlert = ViewBindings.findChildViewById(rootView, id);
      if (ktpAlert == null) {
        break missingId;
      }

      id = R.id.ktp_frame_capture;
      RelativeLayout ktpFrameCapture = ViewBindings.findChildViewById(rootView, id);
      if (ktpFrameCapture == null) {
        break missingId;
      }

      // No lookup and no id change here, so this step cannot break out. If the root is not a
      // RelativeLayout, this cast throws ClassCastException right away, before the remaining
      // lookups run.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.selfie_alert;
      AlertView selfieAlert = ViewBindings.findChildViewById(rootView, id);
      if (selfieAlert == null) {
        break missingId;
      }

      id = R.id.take_picture_title;
      TextView takePictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (takePictureTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed as both the private root and parentLayout, so getRoot() and
      // parentLayout return the same view.
      return new OpenCameraBinding((RelativeLayout) rootView, buttomCapture, cameraView, focusView,
          frameSelfieCapture, ktpAlert, ktpFrameCapture, parentLayout, selfieAlert, takePictureTitle,
          toolbar);
    }
    // id still holds the first absent view in lookup order. For example, if selfie_alert is
    // missing, the message names it and take_picture_title and toolbar are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get("52699").concat(missingId));
  }

  @NonNull
  public static OpenCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the inflater returns the layout's own root for bind. The caller's
    // flag decides whether it is then added to the parent.
    View root = inflater.inflate(R.layout.fragment_open_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
