/*
 * Inflates a full-screen PIN entry layout and binds its seven required children. It exposes the
 * keypad, the password input, the toolbar and the message label on a ConstraintLayout root. A
 * missing child stops inflation with a NullPointerException that names the first absent id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import app.di.sdk.R;
import app.sdk.qris.component.ToolbarComponent;
import app.ui.keypad.NumericKeypad;
import app.config.OtpInputView;

public final class PasswordFullScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NumericKeypad cpKeyboardPinView;

  @NonNull
  public final OtpInputView edtPassword;

  @NonNull
  public final ToolbarComponent fanToolbar;

  @NonNull
  public final TextView lblMessages;

  public PasswordFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPin, @NonNull NumericKeypad cpKeyboardPinView,
      @NonNull ImageView ivIcon, @NonNull OtpInputView edtPassword,
      @NonNull ToolbarComponent fanToolbar, @NonNull TextView lblMessages,
      @NonNull TextView userForgotPinInformationBox) {
    this.rootView = rootView;
    this.cpKeyboardPinView = cpKeyboardPinView;
    this.edtPassword = edtPassword;
    this.fanToolbar = fanToolbar;
    this.lblMessages = lblMessages;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the caller attaches the returned root, which must be a
    // ConstraintLayout for the cast below.
    View rootView = inflater.inflate(R.layout.jaldezo_sdk_dlg_sheet_password_full_screen, null, false);
    // A missing child view leaves the block with its id still in "id".
    int id;
    // The seven checks run in the order written. The first null leaves its id in id and jumps
    // straight to the throw.
    missingId: {
      id = R.id.cl_pin;
      ConstraintLayout clPin = ViewBindings.findChildViewById(rootView, id);
      if (clPin == null) {
        break missingId;
      }

      id = R.id.cpKeyboardPinView;
      NumericKeypad cpKeyboardPinView = ViewBindings.findChildViewById(rootView, id);
      if (cpKeyboardPinView == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Field names differ from the layout ids: edtPassword comes from R.id.password, fanToolbar
      // from R.id.toolbar and lblMessages from R.id.tv_error_incorrect_pin, so look for those ids
      // in the layout.
      id = R.id.password;
      OtpInputView edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarComponent fanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fanToolbar == null) {
        break missingId;
      }

      id = R.id.tv_error_incorrect_pin;
      TextView lblMessages = ViewBindings.findChildViewById(rootView, id);
      if (lblMessages == null) {
        break missingId;
      }

      id = R.id.userForgotPinInformationBox;
      TextView userForgotPinInformationBox = ViewBindings.findChildViewById(rootView, id);
      if (userForgotPinInformationBox == null) {
        break missingId;
      }

      // lblMessages and userForgotPinInformationBox are both TextViews, so swapping them here
      // would compile and bind the wrong label.
      return new PasswordFullScreenBinding((ConstraintLayout) rootView, clPin, cpKeyboardPinView,
          ivIcon, edtPassword, fanToolbar, lblMessages, userForgotPinInformationBox);
    }
    // The message is the decoded prefix plus the full resource name, for example ending in
    // id/password when the input view is absent.
    String missingId = StringDecoder.decode("80184").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
