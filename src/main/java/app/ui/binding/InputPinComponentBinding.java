/*
 * Wraps the PIN-entry layout as typed fields: a toolbar, an icon, a title, the entered-PIN
 * display, a validation message, a PIN pad and two nested ConstraintLayout containers. inflate
 * creates the tree and passes it to bind, which looks up all eight children by id in a fixed
 * order. The private constructor runs only after every lookup succeeds, so each public field
 * refers to a real view in the same tree as getRoot.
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
import app.ui.components.ToolbarView;
import app.keypad.pin.PinPadView;
import app.config.OtpInputView;

public final class InputPinComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested container, separate from the root returned by getRoot, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clKeyboardPin;

  @NonNull
  public final ConstraintLayout clPin;

  @NonNull
  public final TextView inputPinTitle;

  @NonNull
  public final OtpInputView inputtedPin;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final PinPadView keyboardPinComp;

  @NonNull
  public final TextView textPinValidation;

  @NonNull
  public final ToolbarView toolbar;

  private InputPinComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clKeyboardPin, @NonNull ConstraintLayout clPin,
      @NonNull TextView inputPinTitle, @NonNull OtpInputView inputtedPin,
      @NonNull ImageView ivIcon, @NonNull PinPadView keyboardPinComp,
      @NonNull TextView textPinValidation, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.clKeyboardPin = clKeyboardPin;
    this.clPin = clPin;
    this.inputPinTitle = inputPinTitle;
    this.inputtedPin = inputtedPin;
    this.ivIcon = ivIcon;
    this.keyboardPinComp = keyboardPinComp;
    this.textPinValidation = textPinValidation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static InputPinComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed so the inflater can build the root's layout params; attaching is done
   * later with addView and only when attachToParent is true, which then requires a non-null
   * parent.
   */
  @NonNull
  public static InputPinComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_pin_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputPinComponentBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing id is reported by name.
    int id;
    missingId: {
      // Each lookup searches the views below the root rather than the root itself, so the two
      // nested ConstraintLayouts are found by their own ids and never confused with the root.
      id = R.id.cl_keyboard_pin;
      ConstraintLayout clKeyboardPin = ViewBindings.findChildViewById(rootView, id);
      if (clKeyboardPin == null) {
        break missingId;
      }

      id = R.id.cl_pin;
      ConstraintLayout clPin = ViewBindings.findChildViewById(rootView, id);
      if (clPin == null) {
        break missingId;
      }

      id = R.id.inputPinTitle;
      TextView inputPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputPinTitle == null) {
        break missingId;
      }

      id = R.id.inputted_pin;
      OtpInputView inputtedPin = ViewBindings.findChildViewById(rootView, id);
      if (inputtedPin == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.keyboardPinComp;
      PinPadView keyboardPinComp = ViewBindings.findChildViewById(rootView, id);
      if (keyboardPinComp == null) {
        break missingId;
      }

      id = R.id.text_pin_validation;
      TextView textPinValidation = ViewBindings.findChildViewById(rootView, id);
      if (textPinValidation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast expects the root of input_pin_component to be a ConstraintLayout; any other root
      // type throws ClassCastException.
      return new InputPinComponentBinding((ConstraintLayout) rootView, clKeyboardPin, clPin,
          inputPinTitle, inputtedPin, ivIcon, keyboardPinComp, textPinValidation, toolbar);
    }
    // Reached only through a break, so id keeps the lookup that failed: if the first seven views
    // are found and the toolbar is not, the message ends with the resource name of R.id.toolbar.
    String missingId = StringLookup.getDecodedStringCached("54025").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
