/*
 * Binds the dlg_sheet_info_confirmation layout, whose root is a LinearLayout, to two
 * MaterialButtons, two TextViews and a ConstraintLayout. inflate inflates without attaching,
 * optionally adds the view to the parent, then calls bind. bind looks up btnConfirm, btnSecondary,
 * labelMsg, ll_payment_password and title in that order and throws on the first one missing, so
 * every field of a built binding is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.google.android.material.button.MaterialButton;

import app.di.R;

public final class DlgSheetInfoConfirmationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton btnConfirm;

  public final MaterialButton btnSecondary;

  public final TextView labelMsg;

  /**
   * Typed as ConstraintLayout, so if the view with id ll_payment_password has another type, the
   * assignment in bind throws ClassCastException.
   */
  public final ConstraintLayout llPaymentPassword;

  public final TextView title;

  private DlgSheetInfoConfirmationBinding(
      LinearLayout rootView,
      MaterialButton btnConfirm,
      MaterialButton btnSecondary,
      TextView labelMsg,
      ConstraintLayout llPaymentPassword,
      TextView title
  ) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSecondary = btnSecondary;
    this.labelMsg = labelMsg;
    this.llPaymentPassword = llPaymentPassword;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DlgSheetInfoConfirmationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or addView throws; inflating with a parent
   * but attachToRoot false keeps its layout params without attaching.
   */
  public static DlgSheetInfoConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_sheet_info_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DlgSheetInfoConfirmationBinding bind(View rootView) {
    // id is reassigned before every lookup so that the failure path knows which view was not
    // found.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnSecondary;
      MaterialButton btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.labelMsg;
      TextView labelMsg = ViewBindings.findChildViewById(rootView, id);
      if (labelMsg == null) {
        break missingId;
      }

      id = R.id.ll_payment_password;
      ConstraintLayout llPaymentPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentPassword == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a LinearLayout.
      return new DlgSheetInfoConfirmationBinding((LinearLayout) rootView, btnConfirm, btnSecondary,
          labelMsg, llPaymentPassword, title);
    }
    // For example, if title alone is missing, the message ends with the resource name of
    // R.id.title after a prefix looked up from StringLookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("54229").concat(missingId));
  }
}
