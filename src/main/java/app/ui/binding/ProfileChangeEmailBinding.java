/*
 * Holds typed references to the views of the profile_change_email layout. Its LinearLayoutCompat
 * root holds a top app bar, an email text view, an image view used as a change button and two
 * alert views. The inflate overloads create the tree and pass its root to bind. bind searches for
 * each child by id in a fixed order and builds the holder only if all five exist; the first
 * missing id is reported by name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.AlertView;
import app.inputpin.TopAppBarView;

public final class ProfileChangeEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView changeEmailButton;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final AlertView notVerifiedEmailLinearLayout;

  @NonNull
  public final TopAppBarView toolbar;

  /**
   * A second AlertView kept apart from the one above; bind requires both to exist in the layout.
   */
  @NonNull
  public final AlertView verifiedEmailLinearLayout;

  private ProfileChangeEmailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView changeEmailButton, @NonNull TextView emailTextView,
      @NonNull AlertView notVerifiedEmailLinearLayout, @NonNull TopAppBarView toolbar,
      @NonNull AlertView verifiedEmailLinearLayout) {
    this.rootView = rootView;
    this.changeEmailButton = changeEmailButton;
    this.emailTextView = emailTextView;
    this.notVerifiedEmailLinearLayout = notVerifiedEmailLinearLayout;
    this.toolbar = toolbar;
    this.verifiedEmailLinearLayout = verifiedEmailLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout root that bind expects; the optional
    // attach follows.
    View root = inflater.inflate(R.layout.profile_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileChangeEmailBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks from this block, carrying the unmatched id in id to the error path
    // below.
    missingId: {
      id = R.id.changeEmailButton;
      ImageView changeEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailButton == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.notVerifiedEmailLinearLayout;
      AlertView notVerifiedEmailLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (notVerifiedEmailLinearLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verifiedEmailLinearLayout;
      AlertView verifiedEmailLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifiedEmailLinearLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ProfileChangeEmailBinding((LinearLayoutCompat) rootView, changeEmailButton,
          emailTextView, notVerifiedEmailLinearLayout, toolbar, verifiedEmailLinearLayout);
    }
    // For example, if the toolbar is absent, the message ends with a name like package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("54124").concat(missingId));
  }
}
