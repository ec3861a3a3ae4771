/*
 * Holds typed references to the views of the dlg_sheet_beneficiary_info layout. Its LinearLayout
 * root holds two button views, an icon, a message label, a nested LinearLayout and a title.
 * Construction goes through inflate or bind. bind resolves the six children by id in a fixed order
 * and returns the holder only when every lookup succeeds; otherwise it throws with the resource
 * name of the first id not found.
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

import app.di.R;
import app.inputpin.ButtonView;

/**
 * Instances are created only by bind, after all six lookups have returned non-null views.
 */
public final class DlgSheetBeneficiaryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonView btnConfirm;

  @NonNull
  public final ButtonView btnSecondary;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView labelMsg;

  @NonNull
  public final LinearLayout llPaymentPassword;

  @NonNull
  public final TextView title;

  private DlgSheetBeneficiaryInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonView btnConfirm, @NonNull ButtonView btnSecondary, @NonNull ImageView imgIcon,
      @NonNull TextView labelMsg, @NonNull LinearLayout llPaymentPassword, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSecondary = btnSecondary;
    this.imgIcon = imgIcon;
    this.labelMsg = labelMsg;
    this.llPaymentPassword = llPaymentPassword;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgSheetBeneficiaryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgSheetBeneficiaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives its root; adding it to parent is a
    // separate explicit step.
    View root = inflater.inflate(R.layout.dlg_sheet_beneficiary_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgSheetBeneficiaryInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every null lookup to the shared error path, with id naming the view
    // that was missing.
    missingId: {
      id = R.id.btnConfirm;
      ButtonView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnSecondary;
      ButtonView btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.labelMsg;
      TextView labelMsg = ViewBindings.findChildViewById(rootView, id);
      if (labelMsg == null) {
        break missingId;
      }

      id = R.id.ll_payment_password;
      LinearLayout llPaymentPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentPassword == null) {
        break missingId;
      }

      // R.id.title is searched only under this rootView, so other layouts using the same id do not
      // interfere.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the layout's root is any other
      // type.
      return new DlgSheetBeneficiaryInfoBinding((LinearLayout) rootView, btnConfirm, btnSecondary,
          imgIcon, labelMsg, llPaymentPassword, title);
    }
    // Throws a NullPointerException whose message is a looked-up prefix followed by a name such as
    // one ending in id/imgIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53834").concat(missingId));
  }
}
