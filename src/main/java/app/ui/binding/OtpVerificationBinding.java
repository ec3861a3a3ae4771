/*
 * Binds the fragment_otp_verification layout to six typed fields: two TextViews, two ButtonViews,
 * a TopAppBarView and an OtpInputView. inflate creates the tree, and bind resolves each child by
 * id in declaration order, building the instance only if all six are found. A missing child stops
 * the search at once and raises an exception naming that id, so no field of a built binding is
 * null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.ButtonView;
import app.inputpin.TopAppBarView;
import app.config.OtpInputView;

public final class OtpVerificationBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to LinearLayoutCompat, so the layout root must be
   * of that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView labelErrorOtp;

  @NonNull
  public final ButtonView labelResendOtp;

  @NonNull
  public final ButtonView labelResendOtpCountdown;

  @NonNull
  public final TextView otpInputDesc;

  @NonNull
  public final TopAppBarView toolbar;

  @NonNull
  public final OtpInputView userInputOtp;

  private OtpVerificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView labelErrorOtp, @NonNull ButtonView labelResendOtp,
      @NonNull ButtonView labelResendOtpCountdown, @NonNull TextView otpInputDesc,
      @NonNull TopAppBarView toolbar, @NonNull OtpInputView userInputOtp) {
    this.rootView = rootView;
    this.labelErrorOtp = labelErrorOtp;
    this.labelResendOtp = labelResendOtp;
    this.labelResendOtpCountdown = labelResendOtpCountdown;
    this.otpInputDesc = otpInputDesc;
    this.toolbar = toolbar;
    this.userInputOtp = userInputOtp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the root is added at most once, by the check below. That call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_otp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Lookups run in field order and id is updated before each one, so the first miss decides
    // which id is reported. For example, if both label_resend_otp views are missing, only
    // label_resend_otp is named.
    missingId: {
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

      id = R.id.label_resend_otp_countdown;
      ButtonView labelResendOtpCountdown = ViewBindings.findChildViewById(rootView, id);
      if (labelResendOtpCountdown == null) {
        break missingId;
      }

      id = R.id.otpInputDesc;
      TextView otpInputDesc = ViewBindings.findChildViewById(rootView, id);
      if (otpInputDesc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userInputOtp;
      OtpInputView userInputOtp = ViewBindings.findChildViewById(rootView, id);
      if (userInputOtp == null) {
        break missingId;
      }

      return new OtpVerificationBinding((LinearLayoutCompat) rootView, labelErrorOtp,
          labelResendOtp, labelResendOtpCountdown, otpInputDesc, toolbar, userInputOtp);
    }
    // The id's full resource name, in package:type/entry form, is appended to a looked-up prefix
    // to build the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52749").concat(missingId));
  }
}
