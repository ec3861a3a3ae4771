/*
 * Binds the profile_change_pin layout: a LinearLayoutCompat root with two TextViews, three
 * OtpInputView fields and a TopAppBarView. A caller inflates through one of the inflate overloads,
 * which pass the new root to bind, or binds a root it already has. bind checks each child in field
 * order and throws a NullPointerException naming the first missing id, so no binding is built with
 * only some of its views.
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
import app.inputpin.TopAppBarView;
import app.config.OtpInputView;

public final class ProfileChangePinBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView changePinTitle;

  @NonNull
  public final TextView errMessageTxt;

  /**
   * newPasswordInput and newPasswordInput2 are separate views with distinct ids. The binding only
   * holds them and does nothing to compare their contents.
   */
  @NonNull
  public final OtpInputView newPasswordInput;

  @NonNull
  public final OtpInputView newPasswordInput2;

  @NonNull
  public final OtpInputView oldPasswordInput;

  @NonNull
  public final TopAppBarView toolbar;

  private ProfileChangePinBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView changePinTitle, @NonNull TextView errMessageTxt,
      @NonNull OtpInputView newPasswordInput, @NonNull OtpInputView newPasswordInput2,
      @NonNull OtpInputView oldPasswordInput, @NonNull TopAppBarView toolbar) {
    this.rootView = rootView;
    this.changePinTitle = changePinTitle;
    this.errMessageTxt = errMessageTxt;
    this.newPasswordInput = newPasswordInput;
    this.newPasswordInput2 = newPasswordInput2;
    this.oldPasswordInput = oldPasswordInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileChangePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching by hand keeps the returned view the layout's root, which
    // bind casts to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.profile_change_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileChangePinBinding bind(@NonNull View rootView) {
    // Each lookup sets id before searching. For example, if the first four children exist but
    // oldPasswordInput does not, the error below reports R.id.oldPasswordInput.
    int id;
    missingId: {
      id = R.id.change_pin_title;
      TextView changePinTitle = ViewBindings.findChildViewById(rootView, id);
      if (changePinTitle == null) {
        break missingId;
      }

      id = R.id.errMessageTxt;
      TextView errMessageTxt = ViewBindings.findChildViewById(rootView, id);
      if (errMessageTxt == null) {
        break missingId;
      }

      id = R.id.newPasswordInput;
      OtpInputView newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.newPasswordInput2;
      OtpInputView newPasswordInput2 = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput2 == null) {
        break missingId;
      }

      id = R.id.oldPasswordInput;
      OtpInputView oldPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Constructor arguments are positional and three of them share the OtpInputView type, so
      // reordering them would swap which input each field refers to without a compile error.
      return new ProfileChangePinBinding((LinearLayoutCompat) rootView, changePinTitle,
          errMessageTxt, newPasswordInput, newPasswordInput2, oldPasswordInput, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind and inflate either return a binding with
    // every field set or end in an exception.
    throw new NullPointerException(StringLookup.getDecodedStringCached("54313") + missingId);
  }
}
