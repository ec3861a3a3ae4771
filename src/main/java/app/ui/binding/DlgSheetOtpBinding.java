/*
 * Wraps the OTP bottom-sheet layout as typed fields: a submit button, a resend control with its
 * timer text, an error label, a title, the OTP input, a payment container, a progress indicator
 * and an inner LinearLayout. inflate builds the tree and hands it to bind; bind can also be called
 * on an existing tree. bind resolves all nine children by id, in a fixed order, and the private
 * constructor runs only after all of them are found, so no public field is null. The name rootView
 * is used for two different views, as noted at each place.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.di.R;
import app.inputpin.ButtonView;
import app.config.OtpInputView;

public final class DlgSheetOtpBinding implements ViewBinding {
  /**
   * The layout's top-level ConstraintLayout, returned by getRoot. It is not the public rootView
   * field below.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ButtonView btnSubmit;

  @NonNull
  public final TextView labelErrorOtp;

  @NonNull
  public final ButtonView labelResendOtp;

  @NonNull
  public final TextView labelResendOtpTimer;

  @NonNull
  public final TextView labelTopTitle;

  @NonNull
  public final LinearLayout llPaymentOtp;

  @NonNull
  public final OtpInputView otp;

  /**
   * A LinearLayout child whose id is R.id.rootView, found by searching under the real root; it is
   * not the view getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircularProgressIndicator wait;

  private DlgSheetOtpBinding(@NonNull ConstraintLayout rootView_, @NonNull ButtonView btnSubmit,
      @NonNull TextView labelErrorOtp, @NonNull ButtonView labelResendOtp,
      @NonNull TextView labelResendOtpTimer, @NonNull TextView labelTopTitle,
      @NonNull LinearLayout llPaymentOtp, @NonNull OtpInputView otp,
      @NonNull LinearLayout rootView, @NonNull CircularProgressIndicator wait) {
    this.rootView_ = rootView_;
    this.btnSubmit = btnSubmit;
    this.labelErrorOtp = labelErrorOtp;
    this.labelResendOtp = labelResendOtp;
    this.labelResendOtpTimer = labelResendOtpTimer;
    this.labelTopTitle = labelTopTitle;
    this.llPaymentOtp = llPaymentOtp;
    this.otp = otp;
    this.rootView = rootView;
    this.wait = wait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static DlgSheetOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only so the inflater can build layout params for the root, then attaches with
   * addView when asked; attachToParent set to true requires a non-null parent.
   */
  @NonNull
  public static DlgSheetOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_sheet_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgSheetOtpBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing id is reported by name.
    int id;
    missingId: {
      id = R.id.btn_submit;
      ButtonView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.label_error_otp;
      TextView labelErrorOtp = ViewBindings.findChildViewById(rootView, id);
      if (labelErrorOtp == null) {
        break missingId;
      }

      id = R.id.label_resend_otp;
      ButtonView labelResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (labelResendOtp == null) {
        break missingId;
      }

      id = R.id.label_resend_otp_timer;
      TextView labelResendOtpTimer = ViewBindings.findChildViewById(rootView, id);
      if (labelResendOtpTimer == null) {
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

      id = R.id.otp;
      OtpInputView otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      // In this block the local rootView_ is the child LinearLayout, while the parameter rootView
      // is still the searched root; the names are the reverse of the fields they end up in.
      id = R.id.rootView;
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.wait;
      CircularProgressIndicator wait = ViewBindings.findChildViewById(rootView, id);
      if (wait == null) {
        break missingId;
      }

      // The constructor takes its arguments by position: the cast parameter becomes the rootView_
      // field returned by getRoot, and the local rootView_ becomes the public rootView field.
      // Swapping them would expose the child as the root.
      return new DlgSheetOtpBinding((ConstraintLayout) rootView, btnSubmit, labelErrorOtp,
          labelResendOtp, labelResendOtpTimer, labelTopTitle, llPaymentOtp, otp, rootView_, wait);
    }
    // Only a break leads here, so id is the first lookup that came back null, e.g. a missing timer
    // label leaves id at R.id.label_resend_otp_timer, and its resource name is added after the
    // looked-up prefix.
    String missingId = StringLookup.getDecodedStringCached("51816").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
