/*
 * Inflates a dialog layout and binds its four required child views, failing fast if any is absent.
 * The binding exposes btnOk, an image and two text labels under a ConstraintLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import com.google.android.material.button.MaterialButton;

import app.di.sdk.R;

public final class InfoPopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ImageView ivCustomImage;

  @NonNull
  public final TextView lblDescDialogCustom;

  @NonNull
  public final TextView lblTitleDialogCustom;

  public InfoPopupBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnOk,
      @NonNull ImageView ivCustomImage, @NonNull TextView lblDescDialogCustom,
      @NonNull TextView lblTitleDialogCustom) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivCustomImage = ivCustomImage;
    this.lblDescDialogCustom = lblDescDialogCustom;
    this.lblTitleDialogCustom = lblTitleDialogCustom;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, so the returned view is the layout's own
    // root, and the caller must add it to a window or container.
    View rootView = inflater.inflate(R.layout.jaldezo_sdk_dlg_info_popup, null, false);
    // A missing child view leaves the block with its id still in "id".
    int id;
    // Each lookup stores its id first and breaks out on null. The four checks run in order, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivCustomImage;
      ImageView ivCustomImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomImage == null) {
        break missingId;
      }

      id = R.id.lblDescDialogCustom;
      TextView lblDescDialogCustom = ViewBindings.findChildViewById(rootView, id);
      if (lblDescDialogCustom == null) {
        break missingId;
      }

      id = R.id.lblTitleDialogCustom;
      TextView lblTitleDialogCustom = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleDialogCustom == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all four children were found.
      return new InfoPopupBinding((ConstraintLayout) rootView, btnOk, ivCustomImage,
          lblDescDialogCustom, lblTitleDialogCustom);
    }
    // Reached only through a break. The message is a decoded prefix followed by the full resource
    // name of the missing id, for example ending in id/ivCustomImage when that view is absent.
    String missingId = StringDecoder.decode("54645").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
