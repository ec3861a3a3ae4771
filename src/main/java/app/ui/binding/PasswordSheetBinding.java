/*
 * Binds the password bottom-sheet layout, which has a LinearLayout root, to its title, error
 * label, OTP input container, OTP input view and circular progress indicator. bind resolves five
 * ids in order and throws with the name of the first missing id. It also reuses the root for the
 * public rootView field. The root is therefore reachable both through getRoot and through
 * rootView, which point to the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.di.R;
import app.config.OtpInputView;

public final class PasswordSheetBinding implements ViewBinding {
  /**
   * Private holder returned by getRoot; the public rootView field below refers to the same object.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView labelErrorPassword;

  @NonNull
  public final TextView labelTopTitle;

  @NonNull
  public final LinearLayout llPaymentOtp;

  @NonNull
  public final OtpInputView password;

  /**
   * Not looked up by id: bind fills it with the cast root, so it equals root rather than a child
   * container.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircularProgressIndicator wait;

  /**
   * The rootView parameter here is the field of that name, not bind's root argument. bind passes
   * the same LinearLayout for both root and rootView.
   */
  private PasswordSheetBinding(@NonNull LinearLayout root, @NonNull TextView labelErrorPassword,
      @NonNull TextView labelTopTitle, @NonNull LinearLayout llPaymentOtp,
      @NonNull OtpInputView password, @NonNull LinearLayout rootView,
      @NonNull CircularProgressIndicator wait) {
    this.root = root;
    this.labelErrorPassword = labelErrorPassword;
    this.labelTopTitle = labelTopTitle;
    this.llPaymentOtp = llPaymentOtp;
    this.password = password;
    this.rootView = rootView;
    this.wait = wait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PasswordSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label_error_password;
      TextView labelErrorPassword = ViewBindings.findChildViewById(rootView, id);
      if (labelErrorPassword == null) {
        break missingId;
      }

      id = R.id.labelTopTitle;
      TextView labelTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTopTitle == null) {
        break missingId;
      }

      id = R.id.ll_payment_otp;
      LinearLayout llPaymentOtp = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentOtp == null) {
        break missingId;
      }

      id = R.id.password;
      OtpInputView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // The root is cast without a lookup, so id still names password at this point. A root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // wait is resolved after the root cast. If it is absent, id has moved on to wait and that
      // name is reported.
      id = R.id.wait;
      CircularProgressIndicator wait = ViewBindings.findChildViewById(rootView, id);
      if (wait == null) {
        break missingId;
      }

      return new PasswordSheetBinding((LinearLayout) rootView, labelErrorPassword, labelTopTitle,
          llPaymentOtp, password, rootView_, wait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("51971").concat(missingId));
  }

  @NonNull
  public static PasswordSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the sheet's own root, which bind needs. addView
    // attaches it only on request and throws if parent is null.
    View root = inflater.inflate(R.layout.dlg_sheet_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
