/*
 * Binds the dlg_sheet_confirmation layout to typed fields for the same six child ids that
 * ConfirmationHorizontalBinding uses, under a LinearLayout root. The two inflate overloads create
 * the view tree and hand its root to bind. bind resolves each child in turn and builds the binding
 * only when all six exist. On the first miss it throws instead, so holders of a binding can use
 * every field without null checks.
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

public final class ConfirmationSheetBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout llPaymentPassword;

  private ConfirmationSheetBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnNo,
      @NonNull MaterialButton btnYes, @NonNull ImageView imgIcon,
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
  public static ConfirmationSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The root is added to the parent afterwards only when
    // asked, which keeps the value passed to bind the sheet's own root. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dlg_sheet_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationSheetBinding bind(@NonNull View rootView) {
    // Holds the current lookup id so the code after the block knows which child was missing.
    int id;
    // Each failed lookup breaks out immediately, so later ids are not checked. If imgIcon is
    // absent, the error names imgIcon even when labelTitle is absent too.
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

      // Only reached when all six lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new ConfirmationSheetBinding((LinearLayout) rootView, btnNo, btnYes, imgIcon,
          labelDescription, labelTitle, llPaymentPassword);
    }
    // The message is a looked-up prefix plus the resource name of the first missing id. Its key
    // differs from the horizontal variant's, so the two bindings can report differently.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("54102").concat(missingId));
  }
}
