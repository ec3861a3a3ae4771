/*
 * Turns the dialog_confirmation_horizontal layout into typed view fields. inflate builds the view
 * tree, bind looks up six children by id, and the private constructor stores them. Callers then
 * read the views through the public final fields and the LinearLayout root through getRoot.
 * Because bind checks every lookup before constructing, no field of a returned binding is null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.google.android.material.button.MaterialButton;

import app.di.R;

public final class ConfirmationHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final TextView labelTitle;

  /**
   * Required like every other child: a layout without ll_payment_password cannot be bound, even by
   * a caller that never touches this field.
   */
  @NonNull
  public final LinearLayout llPaymentPassword;

  private ConfirmationHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnNo, @NonNull MaterialButton btnYes, @NonNull ImageView imgIcon,
      @NonNull TextView labelDescription, @NonNull TextView labelTitle,
      @NonNull LinearLayout llPaymentPassword) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.imgIcon = imgIcon;
    this.labelDescription = labelDescription;
    this.labelTitle = labelTitle;
    this.llPaymentPassword = llPaymentPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so bind always receives the inflated root rather than the
    // parent that an attaching inflate would return. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog_confirmation_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationHorizontalBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Lookups run in a fixed order and the first null breaks out. For example, if btnNo is found
    // but btnYes is not, id is R.id.btnYes at the break and the error names that id.
    missingId: {
      id = R.id.btnNo;
      MaterialButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      MaterialButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.labelDescription;
      TextView labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.ll_payment_password;
      LinearLayout llPaymentPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentPassword == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a supplied view of any other type throws
      // ClassCastException here.
      return new ConfirmationHorizontalBinding((LinearLayout) rootView, btnNo, btnYes, imgIcon,
          labelDescription, labelTitle, llPaymentPassword);
    }
    // Reached only through a break: the failing id becomes its full resource name, appended to a
    // looked-up message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52566").concat(missingId));
  }
}
