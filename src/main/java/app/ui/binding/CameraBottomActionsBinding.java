/*
 * Binds the views of the photo-taking bottom actions layout, whose LinearLayout root is also one
 * of the exposed fields. Both inflate methods inflate the layout and hand its root to bind. bind
 * checks five child ids in order and throws with the resource name of the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class CameraBottomActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final ImageButton fabCamera;

  @NonNull
  public final FrameLayout fabCameraContainer;

  @NonNull
  public final ImageView fabFlash;

  @NonNull
  public final ImageView fabSwitchCamera;

  @NonNull
  public final TextView tvInfo;

  private CameraBottomActionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomMenu, @NonNull ImageButton fabCamera,
      @NonNull FrameLayout fabCameraContainer, @NonNull ImageView fabFlash,
      @NonNull ImageView fabSwitchCamera, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.fabCamera = fabCamera;
    this.fabCameraContainer = fabCameraContainer;
    this.fabFlash = fabFlash;
    this.fabSwitchCamera = fabSwitchCamera;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraBottomActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraBottomActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs. Adding
    // it to parent afterwards keeps the attach optional.
    View root = inflater.inflate(R.layout.kyc_takephoto_bottom_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraBottomActionsBinding bind(@NonNull View rootView) {
    // The root view itself is the bottom menu.
    LinearLayout bottomMenu = (LinearLayout) rootView;
    // The cast to LinearLayout runs before any lookup, so a root of another type fails with
    // ClassCastException before any child id is checked.
    int id;
    // On a null lookup, id still holds the id just tried. If fab_flash is missing, fabCamera and
    // fabCameraContainer are discarded and the message names fab_flash.
    missingId: {
      id = R.id.fab_camera;
      ImageButton fabCamera = ViewBindings.findChildViewById(rootView, id);
      if (fabCamera == null) {
        break missingId;
      }

      id = R.id.fab_camera_container;
      FrameLayout fabCameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (fabCameraContainer == null) {
        break missingId;
      }

      id = R.id.fab_flash;
      ImageView fabFlash = ViewBindings.findChildViewById(rootView, id);
      if (fabFlash == null) {
        break missingId;
      }

      id = R.id.fab_switch_camera;
      ImageView fabSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (fabSwitchCamera == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as bottomMenu. fabFlash and
      // fabSwitchCamera share a type, so their order matters.
      return new CameraBottomActionsBinding((LinearLayout) rootView, bottomMenu, fabCamera,
          fabCameraContainer, fabFlash, fabSwitchCamera, tvInfo);
    }
    // The missing id's name, in package:type/entry form, is appended to a prefix that StringLookup
    // fetches by key, and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52646").concat(missingId));
  }
}
