/*
 * Typed view binding for the dlg_sheet_info layout: a LinearLayout root holding confirm and
 * secondary buttons, an icon, a message label, a nested LinearLayout and a title. inflate builds
 * the view tree and passes it to bind. bind checks the six child ids in a fixed order and throws
 * at the first one missing, so a returned binding never holds a null view.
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

import app.di.R;
import app.strings.StringDecoder;

import com.google.android.material.button.MaterialButton;

public final class DlgSheetInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnSecondary;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView labelMsg;

  @NonNull
  public final LinearLayout llPaymentPassword;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances only come from bind, which has already null-checked every view.
   */
  private DlgSheetInfoBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnConfirm,
      @NonNull MaterialButton btnSecondary, @NonNull ImageView imgIcon,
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
  public static DlgSheetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgSheetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int id = R.layout.dlg_sheet_info;
    // parent is passed only so the root's layout params resolve against it. Attaching happens in
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgSheetInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // The lookups run in this order. If both btnConfirm and title are absent, the error names
      // btnConfirm, because the first miss breaks out of the block.
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnSecondary;
      MaterialButton btnSecondary = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.labelMsg;
      TextView labelMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelMsg == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, so these views may sit inside nested
      // containers and need not be direct children.
      id = R.id.ll_payment_password;
      LinearLayout llPaymentPassword = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPaymentPassword == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all the child lookups have passed.
      return new DlgSheetInfoBinding((LinearLayout) rootView, btnConfirm, btnSecondary, imgIcon,
          labelMsg, llPaymentPassword, title);
    }
    // The missing view's resource name is appended to the decoded prefix and thrown as a
    // NullPointerException, so the caller can see which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.getDecodedStringCached("54181").concat(missingId));
  }
}
