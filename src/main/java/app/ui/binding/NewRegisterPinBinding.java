/*
 * Binds the new-PIN registration layout: a top app bar, an OtpInputView and two text views under a
 * ConstraintLayout root. inflate creates the tree and calls bind. bind needs all four ids present
 * and returns a binding that holds them, or throws a NullPointerException naming the first missing
 * one.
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

public final class NewRegisterPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopAppBarView apTopAppbar;

  @NonNull
  public final OtpInputView inputPin;

  @NonNull
  public final TextView tvCreateNewPin;

  @NonNull
  public final TextView tvUnsecurePin;

  private NewRegisterPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopAppBarView apTopAppbar, @NonNull OtpInputView inputPin,
      @NonNull TextView tvCreateNewPin, @NonNull TextView tvUnsecurePin) {
    this.rootView = rootView;
    this.apTopAppbar = apTopAppbar;
    this.inputPin = inputPin;
    this.tvCreateNewPin = tvCreateNewPin;
    this.tvUnsecurePin = tvUnsecurePin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRegisterPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRegisterPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the layout's own root even when a parent is given, because attaching is
    // done separately by addView; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_register_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewRegisterPinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.ap_top_appbar;
      // The search result is assigned to the declared field type. A view with this id but another
      // class therefore fails with a ClassCastException here rather than with the missing-view
      // message.
      TopAppBarView apTopAppbar = ViewBindings.findChildViewById(rootView, id);
      if (apTopAppbar == null) {
        break missingId;
      }

      id = R.id.inputPin;
      OtpInputView inputPin = ViewBindings.findChildViewById(rootView, id);
      if (inputPin == null) {
        break missingId;
      }

      id = R.id.tv_create_new_pin;
      TextView tvCreateNewPin = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateNewPin == null) {
        break missingId;
      }

      id = R.id.tv_unsecure_pin;
      TextView tvUnsecurePin = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsecurePin == null) {
        break missingId;
      }

      return new NewRegisterPinBinding((ConstraintLayout) rootView, apTopAppbar, inputPin,
          tvCreateNewPin, tvUnsecurePin);
    }
    // id still holds the id that failed, since each block assigns it before searching. The
    // looked-up message prefix is joined with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52590").concat(missingId));
  }
}
