/*
 * Binds the dlg_info layout, a ConstraintLayout root holding a button, an image and two text
 * views. inflate inflates the layout and passes its root to bind, which finds the four children by
 * id and builds the binding only when all are present. The fields are final and non-null, and
 * getRoot returns the root for whatever hosts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.google.android.material.button.MaterialButton;

import app.di.R;

public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final TextView descDialogCustom;

  @NonNull
  public final ImageView ivDialogKyc;

  @NonNull
  public final TextView titleDialogCustom;

  /**
   * Stores the arguments as given; bind has already checked each one for null before calling.
   */
  private DialogInfoBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnPositive,
      @NonNull TextView descDialogCustom, @NonNull ImageView ivDialogKyc,
      @NonNull TextView titleDialogCustom) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.descDialogCustom = descDialogCustom;
    this.ivDialogKyc = ivDialogKyc;
    this.titleDialogCustom = titleDialogCustom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a root with no parent, which the caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root; the optional add below
    // uses parent and so needs it non-null.
    View root = inflater.inflate(R.layout.dlg_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each missing child breaks to the code after this block, with id holding that child's id.
    missingId: {
      id = R.id.btnPositive;
      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.desc_dialog_custom;
      TextView descDialogCustom = ViewBindings.findChildViewById(rootView, id);
      if (descDialogCustom == null) {
        break missingId;
      }

      id = R.id.iv_dialog_kyc;
      ImageView ivDialogKyc = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogKyc == null) {
        break missingId;
      }

      id = R.id.title_dialog_custom;
      TextView titleDialogCustom = ViewBindings.findChildViewById(rootView, id);
      if (titleDialogCustom == null) {
        break missingId;
      }

      // Runs only when all four views were found, and requires the root to be a ConstraintLayout.
      return new DialogInfoBinding((ConstraintLayout) rootView, btnPositive, descDialogCustom,
          ivDialogKyc, titleDialogCustom);
    }
    // Converts the failing id to its full resource name, for example one ending in
    // id/iv_dialog_kyc.
    String missingId = rootView.getResources().getResourceName(id);
    // Appends that name to a looked-up prefix and throws, so a missing view stops binding right
    // away.
    throw new NullPointerException(StringLookup.getDecodedStringCached("52999").concat(missingId));
  }
}
