/*
 * Holds typed references to the ConstraintLayout root of the user_login_inputpin layout and eleven
 * children: two ButtonViews, three ConstraintLayouts, a PinPadView, an ImageView, an OtpInputView
 * and three text views. inflate builds the tree and passes it to bind, which resolves the children
 * in declaration order and builds the binding only when all eleven are found. The constructor is
 * private and called only from bind, so every public field of an existing binding is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.keypad.pin.PinPadView;
import app.inputpin.ButtonView;
import app.config.OtpInputView;

public final class UserLoginInputPinBinding implements ViewBinding {
  /**
   * Returned by getRoot; it shares the ConstraintLayout type with clBottom, clPin and clTop but is
   * the tree's top view, not one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonView btnChangePhone;

  @NonNull
  public final ButtonView btnForgotPin;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clPin;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final PinPadView cpKeyboardPinView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Field named after the password id; its type is OtpInputView, checked by the cast in bind.
   */
  @NonNull
  public final OtpInputView password;

  @NonNull
  public final TextView tvErrorIncorrectPin;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView userForgotPinInformationBox;

  /**
   * Takes the root and the eleven children in lookup order; bind passes only values it has already
   * null-checked.
   */
  private UserLoginInputPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonView btnChangePhone, @NonNull ButtonView btnForgotPin,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clPin,
      @NonNull ConstraintLayout clTop, @NonNull PinPadView cpKeyboardPinView,
      @NonNull ImageView ivIcon, @NonNull OtpInputView password,
      @NonNull TextView tvErrorIncorrectPin, @NonNull TextView tvVersion,
      @NonNull TextView userForgotPinInformationBox) {
    this.rootView = rootView;
    this.btnChangePhone = btnChangePhone;
    this.btnForgotPin = btnForgotPin;
    this.clBottom = clBottom;
    this.clPin = clPin;
    this.clTop = clTop;
    this.cpKeyboardPinView = cpKeyboardPinView;
    this.ivIcon = ivIcon;
    this.password = password;
    this.tvErrorIncorrectPin = tvErrorIncorrectPin;
    this.tvVersion = tvVersion;
    this.userForgotPinInformationBox = userForgotPinInformationBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLoginInputPinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLoginInputPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is the next step.
    View root = inflater.inflate(R.layout.user_login_inputpin, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLoginInputPinBinding bind(@NonNull View rootView) {
    // Each view is looked up below the root; the first missing id is reported.
    int id;
    missingId: {
      // Ids mix styles: btnChangePhone keeps its name, while cl_bottom, iv_icon and similar
      // snake_case ids map to camelCase fields.
      id = R.id.btnChangePhone;
      ButtonView btnChangePhone = (ButtonView) ViewBindings.findChildViewById(rootView, id);
      if (btnChangePhone == null) {
        break missingId;
      }

      id = R.id.btnForgotPin;
      ButtonView btnForgotPin = (ButtonView) ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPin == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_pin;
      ConstraintLayout clPin = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPin == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cpKeyboardPinView;
      PinPadView cpKeyboardPinView = (PinPadView) ViewBindings.findChildViewById(rootView, id);
      if (cpKeyboardPinView == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // A view of another class under the password id makes this cast throw ClassCastException.
      id = R.id.password;
      OtpInputView password = (OtpInputView) ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.tv_error_incorrect_pin;
      TextView tvErrorIncorrectPin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorIncorrectPin == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.userForgotPinInformationBox;
      TextView userForgotPinInformationBox = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userForgotPinInformationBox == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind is handed another
      // root type.
      return new UserLoginInputPinBinding((ConstraintLayout) rootView, btnChangePhone, btnForgotPin,
          clBottom, clPin, clTop, cpKeyboardPinView, ivIcon, password, tvErrorIncorrectPin,
          tvVersion, userForgotPinInformationBox);
    }
    // Reached only after a break, with id naming the first missing child, e.g. cpKeyboardPinView
    // when the five ids before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53092").concat(missingId));
  }
}
