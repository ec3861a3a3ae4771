/*
 * Binds the profile notification layout: a LinearLayoutCompat root holding two AlertView children,
 * layoutNotifEmail and layoutNotifEmailVerified. inflate creates the tree from
 * R.layout.profile_main_notification and passes its root to bind. bind requires both children and
 * otherwise throws with the first missing id's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.AlertView;

public final class ProfileNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Set once from bind and never null afterwards; the same holds for layoutNotifEmailVerified
   * below.
   */
  @NonNull
  public final AlertView layoutNotifEmail;

  @NonNull
  public final AlertView layoutNotifEmailVerified;

  private ProfileNotificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AlertView layoutNotifEmail, @NonNull AlertView layoutNotifEmailVerified) {
    this.rootView = rootView;
    this.layoutNotifEmail = layoutNotifEmail;
    this.layoutNotifEmailVerified = layoutNotifEmailVerified;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout's own root as the return value; attachment happens
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_main_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileNotificationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checked before layoutNotifEmailVerified, so when both are absent the message names
      // layoutNotifEmail.
      id = R.id.layoutNotifEmail;
      AlertView layoutNotifEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotifEmail == null) {
        break missingId;
      }

      id = R.id.layoutNotifEmailVerified;
      AlertView layoutNotifEmailVerified = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotifEmailVerified == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayoutCompat; any other type throws
      // ClassCastException here.
      return new ProfileNotificationBinding((LinearLayoutCompat) rootView, layoutNotifEmail,
          layoutNotifEmailVerified);
    }
    // id still holds the failed lookup's id, and its resource name is appended to the looked-up
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("54614").concat(missingId));
  }
}
