/*
 * Wraps the screen layout for entering the PIN again during registration: a top app bar, the PIN
 * input, a heading text and a mismatch message, all under a ConstraintLayout root. inflate builds
 * the tree and hands it to bind, which finds each child by id and reaches the private constructor
 * only when all four are present. Instances therefore never hold a null view, and callers read the
 * public fields directly.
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
import app.inputpin.TopAppBarView;
import app.config.OtpInputView;

public final class FragmentNewRegisterRePinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopAppBarView apTopAppbar;

  @NonNull
  public final OtpInputView inputRePin;

  @NonNull
  public final TextView tvCreateNewPin;

  @NonNull
  public final TextView tvPinNotMatch;

  private FragmentNewRegisterRePinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopAppBarView apTopAppbar, @NonNull OtpInputView inputRePin,
      @NonNull TextView tvCreateNewPin, @NonNull TextView tvPinNotMatch) {
    this.rootView = rootView;
    this.apTopAppbar = apTopAppbar;
    this.inputRePin = inputRePin;
    this.tvCreateNewPin = tvCreateNewPin;
    this.tvPinNotMatch = tvPinNotMatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no container layout params and is not attached.
   */
  @NonNull
  public static FragmentNewRegisterRePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only to build layout params, and attaching is done
   * separately with addView; this keeps the root from being added to the parent twice, and needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentNewRegisterRePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_register_re_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewRegisterRePinBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing id is reported by name.
    int id;
    missingId: {
      id = R.id.ap_top_appbar;
      TopAppBarView apTopAppbar = ViewBindings.findChildViewById(rootView, id);
      if (apTopAppbar == null) {
        break missingId;
      }

      id = R.id.inputRePin;
      OtpInputView inputRePin = ViewBindings.findChildViewById(rootView, id);
      if (inputRePin == null) {
        break missingId;
      }

      id = R.id.tv_create_new_pin;
      TextView tvCreateNewPin = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateNewPin == null) {
        break missingId;
      }

      id = R.id.tv_pin_not_match;
      TextView tvPinNotMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvPinNotMatch == null) {
        break missingId;
      }

      // The cast expects the ConstraintLayout root of fragment_new_register_re_pin; a view of
      // another type throws ClassCastException here, after all four lookups have already
      // succeeded.
      return new FragmentNewRegisterRePinBinding((ConstraintLayout) rootView, apTopAppbar,
          inputRePin, tvCreateNewPin, tvPinNotMatch);
    }
    // Reached only by a break, so id names the failed lookup; with the app bar and PIN input found
    // but the heading missing, the message ends with the resource name of R.id.tv_create_new_pin.
    String missingId = StringLookup.getDecodedStringCached("52616").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
