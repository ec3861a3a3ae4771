/*
 * Binds the views of the bjj_comp_otp_verification_error_page layout to typed final fields: four
 * text views, a home button and a toolbar. Both inflate overloads create the layout and hand its
 * root to bind. bind finds the six children by id in a fixed order and only then calls the private
 * constructor. getRoot returns the ConstraintLayout root; a layout missing any of the six ids
 * makes bind throw instead of returning a partial object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.ButtonView;
import app.inputpin.TopAppBarView;

public final class OtpVerificationErrorPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bjjOtpErrorDescription;

  @NonNull
  public final TextView bjjOtpErrorDoneDescription;

  @NonNull
  public final TextView bjjOtpErrorDoneTitle;

  @NonNull
  public final TextView bjjOtpErrorTitle;

  @NonNull
  public final ButtonView primaryButtonHome;

  @NonNull
  public final TopAppBarView toolbar;

  /**
   * Private so that bind is the only source of instances, after all six lookups have succeeded.
   */
  private OtpVerificationErrorPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bjjOtpErrorDescription, @NonNull TextView bjjOtpErrorDoneDescription,
      @NonNull TextView bjjOtpErrorDoneTitle, @NonNull TextView bjjOtpErrorTitle,
      @NonNull ButtonView primaryButtonHome, @NonNull TopAppBarView toolbar) {
    this.rootView = rootView;
    this.bjjOtpErrorDescription = bjjOtpErrorDescription;
    this.bjjOtpErrorDoneDescription = bjjOtpErrorDoneDescription;
    this.bjjOtpErrorDoneTitle = bjjOtpErrorDoneTitle;
    this.bjjOtpErrorTitle = bjjOtpErrorTitle;
    this.primaryButtonHome = primaryButtonHome;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpVerificationErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpVerificationErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so on request, and attachToParent true with
    // a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.bjj_comp_otp_verification_error_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpVerificationErrorPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // For example, if bjj_otp_error_title is absent, the three lookups before it succeed, id holds
    // R.id.bjj_otp_error_title, and primary_button_home and toolbar are never searched.
    missingId: {
      id = R.id.bjj_otp_error_description;
      TextView bjjOtpErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (bjjOtpErrorDescription == null) {
        break missingId;
      }

      id = R.id.bjj_otp_error_done_description;
      TextView bjjOtpErrorDoneDescription = ViewBindings.findChildViewById(rootView, id);
      if (bjjOtpErrorDoneDescription == null) {
        break missingId;
      }

      id = R.id.bjj_otp_error_done_title;
      TextView bjjOtpErrorDoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (bjjOtpErrorDoneTitle == null) {
        break missingId;
      }

      id = R.id.bjj_otp_error_title;
      TextView bjjOtpErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (bjjOtpErrorTitle == null) {
        break missingId;
      }

      id = R.id.primary_button_home;
      ButtonView primaryButtonHome = ViewBindings.findChildViewById(rootView, id);
      if (primaryButtonHome == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new OtpVerificationErrorPageBinding((ConstraintLayout) rootView, bjjOtpErrorDescription,
          bjjOtpErrorDoneDescription, bjjOtpErrorDoneTitle, bjjOtpErrorTitle, primaryButtonHome,
          toolbar);
    }
    // Reached only by a break; the failing id's full resource name is appended to a looked-up
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("54028").concat(missingId));
  }
}
