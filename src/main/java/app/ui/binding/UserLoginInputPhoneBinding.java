/*
 * Binds the phone-number login layout to ten typed fields, including the continue button, checkbox
 * group, phone input, two divider views and four text views. Both inflate overloads create the
 * tree and call bind. bind finds each child by id in a fixed order and constructs the binding only
 * when all ten exist, otherwise it throws an exception that names the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.CheckboxGroupView;
import app.inputpin.ButtonView;

public final class UserLoginInputPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonView btnContinue;

  @NonNull
  public final CheckboxGroupView buttonCheckbox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText inputPhoneNumber;

  @NonNull
  public final LinearLayout llTnc;

  /**
   * Declared as plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View loginPhoneLine;

  /**
   * Also plain View, with no type constraint.
   */
  @NonNull
  public final View loginPhoneUnderline;

  @NonNull
  public final TextView tv62;

  @NonNull
  public final TextView tvTitleLogin;

  @NonNull
  public final TextView tvTnc;

  /**
   * Parameters are positional. Two View parameters sit next to each other, as do three TextView
   * parameters, so swapping them in bind would compile but bind the wrong views.
   */
  private UserLoginInputPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonView btnContinue, @NonNull CheckboxGroupView buttonCheckbox,
      @NonNull ImageView imageView, @NonNull EditText inputPhoneNumber,
      @NonNull LinearLayout llTnc, @NonNull View loginPhoneLine, @NonNull View loginPhoneUnderline,
      @NonNull TextView tv62, @NonNull TextView tvTitleLogin, @NonNull TextView tvTnc) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.buttonCheckbox = buttonCheckbox;
    this.imageView = imageView;
    this.inputPhoneNumber = inputPhoneNumber;
    this.llTnc = llTnc;
    this.loginPhoneLine = loginPhoneLine;
    this.loginPhoneUnderline = loginPhoneUnderline;
    this.tv62 = tv62;
    this.tvTitleLogin = tvTitleLogin;
    this.tvTnc = tvTnc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLoginInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLoginInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; a non-null parent only supplies layout params. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.user_login_inputphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLoginInputPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out with id set to that view's id, so views later in the order
    // are never searched.
    missingId: {
      id = R.id.btnContinue;
      ButtonView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.buttonCheckbox;
      CheckboxGroupView buttonCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckbox == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.input_phone_number;
      // Any EditText subclass with this id is accepted. A view of another class with this id
      // throws a ClassCastException on assignment.
      EditText inputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ll_tnc;
      LinearLayout llTnc = ViewBindings.findChildViewById(rootView, id);
      if (llTnc == null) {
        break missingId;
      }

      id = R.id.login_phone_line;
      // findChildViewById searches below rootView only; rootView itself is never returned.
      View loginPhoneLine = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneLine == null) {
        break missingId;
      }

      id = R.id.login_phone_underline;
      View loginPhoneUnderline = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneUnderline == null) {
        break missingId;
      }

      id = R.id.tv_62;
      TextView tv62 = ViewBindings.findChildViewById(rootView, id);
      if (tv62 == null) {
        break missingId;
      }

      id = R.id.tv_title_login;
      TextView tvTitleLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLogin == null) {
        break missingId;
      }

      id = R.id.tv_tnc;
      TextView tvTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new UserLoginInputPhoneBinding((ConstraintLayout) rootView, btnContinue,
          buttonCheckbox, imageView, inputPhoneNumber, llTnc, loginPhoneLine, loginPhoneUnderline,
          tv62, tvTitleLogin, tvTnc);
    }
    // Example: if the first nine views are found and only tv_tnc is missing, id holds R.id.tv_tnc.
    // Its package:id/tv_tnc resource name becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52985").concat(missingId));
  }
}
