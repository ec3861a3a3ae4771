/*
 * Inflates kyc_takephoto and binds its views into one immutable holder. That includes the camera
 * PreviewView, a FocusOverlayView, guide TextViews, several RelativeLayout frames and a
 * TopAppBarView. bind runs thirteen id lookups in order and leaves the block at the first one that
 * returns null, reporting that id's resource name. The bottom_actions child is not stored
 * directly. It is passed on to CameraBottomActionsBinding.bind, and that nested binding is kept
 * instead. parentLayout takes no lookup, because it is the root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import app.inputpin.TopAppBarView;

/**
 * View-binding wrapper for `kyc_takephoto.xml`. This layout expects `CameraBottomActionsBinding`,
 * which is bound from an included child view of the layout.
 */
public final class KycTakePhotoBinding implements ViewBinding {
  /**
   * The inflated root, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding for the bottom_actions subtree rather than a plain view, so callers reach the views
   * inside it through this object.
   */
  @NonNull
  public final CameraBottomActionsBinding bottomActions;

  @NonNull
  public final PreviewView cameraView;

  @NonNull
  public final FocusOverlayView focusView;

  @NonNull
  public final TextView guideIdentityFocus;

  @NonNull
  public final TextView guideSelfieFocus;

  @NonNull
  public final TextView guideSimFocus;

  @NonNull
  public final RelativeLayout llIdentityRect;

  @NonNull
  public final RelativeLayout llSelfieRect;

  @NonNull
  public final RelativeLayout llSignatureRect;

  @NonNull
  public final RelativeLayout llSimRect;

  /**
   * This is the same object as rootView, not a separate child view.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout rlBorderOval;

  @NonNull
  public final RelativeLayout rlBorderRectangle;

  @NonNull
  public final TopAppBarView toolbar;

  private KycTakePhotoBinding(@NonNull RelativeLayout rootView,
                              @NonNull CameraBottomActionsBinding bottomActions,
                              @NonNull PreviewView cameraView,
                              @NonNull FocusOverlayView focusView,
                              @NonNull TextView guideIdentityFocus,
                              @NonNull TextView guideSelfieFocus,
                              @NonNull TextView guideSimFocus,
                              @NonNull RelativeLayout llIdentityRect,
                              @NonNull RelativeLayout llSelfieRect,
                              @NonNull RelativeLayout llSignatureRect,
                              @NonNull RelativeLayout llSimRect,
                              @NonNull RelativeLayout parentLayout,
                              @NonNull RelativeLayout rlBorderOval,
                              @NonNull RelativeLayout rlBorderRectangle,
                              @NonNull TopAppBarView toolbar) {
    this.rootView = rootView;
    this.bottomActions = bottomActions;
    this.cameraView = cameraView;
    this.focusView = focusView;
    this.guideIdentityFocus = guideIdentityFocus;
    this.guideSelfieFocus = guideSelfieFocus;
    this.guideSimFocus = guideSimFocus;
    this.llIdentityRect = llIdentityRect;
    this.llSelfieRect = llSelfieRect;
    this.llSignatureRect = llSignatureRect;
    this.llSimRect = llSimRect;
    this.parentLayout = parentLayout;
    this.rlBorderOval = rlBorderOval;
    this.rlBorderRectangle = rlBorderRectangle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater keeps the layout detached so it returns the layout root, not the parent. Any
    // parent given still provides layout params.
    View root = inflater.inflate(R.layout.kyc_takephoto, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycTakePhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // id is set before every lookup, so the exception after the block names the view that was
      // actually missing.
      id = R.id.bottom_actions;
      // Looked up as a plain View, because only the nested binding's bind needs its concrete type.
      View bottomActionsView = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionsView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. It therefore works on the
      // bottom_actions subtree even if a later lookup in this method fails.
      CameraBottomActionsBinding bottomActions =
          CameraBottomActionsBinding.bind(bottomActionsView);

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

      id = R.id.guide_identity_focus;
      TextView guideIdentityFocus = ViewBindings.findChildViewById(rootView, id);
      if (guideIdentityFocus == null) {
        break missingId;
      }

      id = R.id.guide_selfie_focus;
      TextView guideSelfieFocus = ViewBindings.findChildViewById(rootView, id);
      if (guideSelfieFocus == null) {
        break missingId;
      }

      id = R.id.guide_sim_focus;
      TextView guideSimFocus = ViewBindings.findChildViewById(rootView, id);
      if (guideSimFocus == null) {
        break missingId;
      }

      id = R.id.ll_identity_rect;
      RelativeLayout llIdentityRect = ViewBindings.findChildViewById(rootView, id);
      if (llIdentityRect == null) {
        break missingId;
      }

      id = R.id.ll_selfie_rect;
      RelativeLayout llSelfieRect = ViewBindings.findChildViewById(rootView, id);
      if (llSelfieRect == null) {
        break missingId;
      }

      id = R.id.ll_signature_rect;
      RelativeLayout llSignatureRect = ViewBindings.findChildViewById(rootView, id);
      if (llSignatureRect == null) {
        break missingId;
      }

      id = R.id.ll_sim_rect;
      RelativeLayout llSimRect = ViewBindings.findChildViewById(rootView, id);
      if (llSimRect == null) {
        break missingId;
      }

      // The root is used directly and id is left unchanged, so a failure message can never name
      // parentLayout. This cast throws a ClassCastException if the root is not a RelativeLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.rl_border_oval;
      RelativeLayout rlBorderOval = ViewBindings.findChildViewById(rootView, id);
      if (rlBorderOval == null) {
        break missingId;
      }

      id = R.id.rl_border_rectangle;
      RelativeLayout rlBorderRectangle = ViewBindings.findChildViewById(rootView, id);
      if (rlBorderRectangle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found their views. parentLayout and the first
      // argument refer to the same root object.
      return new KycTakePhotoBinding((RelativeLayout) rootView, bottomActions, cameraView,
          focusView, guideIdentityFocus, guideSelfieFocus, guideSimFocus, llIdentityRect,
          llSelfieRect, llSignatureRect, llSimRect, parentLayout, rlBorderOval, rlBorderRectangle,
          toolbar);
    }
    // Reached only through a break. For example, if the oval border is missing but everything
    // before it was found, id is R.id.rl_border_oval, and the name is package:id/rl_border_oval.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the cached lookup string followed by that resource name.
    throw new NullPointerException(StringLookup.getDecodedStringCached("52623").concat(missingId));
  }
}
