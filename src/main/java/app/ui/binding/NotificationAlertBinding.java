/*
 * Binds the home-screen notification layout: a LinearLayoutCompat root holding two AlertView
 * children. inflate creates the tree from R.layout.user_home_comp_notification and hands it to
 * bind. bind requires both alerts to be present and otherwise throws with the missing id's
 * resource name.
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

public final class NotificationAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Neither alert field can be null once bind returns, because bind throws before constructing if
   * either lookup fails.
   */
  @NonNull
  public final AlertView layoutAlert;

  @NonNull
  public final AlertView layoutNotifSingleLogin;

  private NotificationAlertBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AlertView layoutAlert, @NonNull AlertView layoutNotifSingleLogin) {
    this.rootView = rootView;
    this.layoutAlert = layoutAlert;
    this.layoutNotifSingleLogin = layoutNotifSingleLogin;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; a true attachToParent with a null parent cannot be
    // honoured by the addView below.
    View root = inflater.inflate(R.layout.user_home_comp_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAlertBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // layoutAlert is checked first, so if both alerts are absent the error names layoutAlert
      // only.
      id = R.id.layoutAlert;
      AlertView layoutAlert = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlert == null) {
        break missingId;
      }

      id = R.id.layoutNotifSingleLogin;
      AlertView layoutNotifSingleLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotifSingleLogin == null) {
        break missingId;
      }

      // The cast assumes the root element is a LinearLayoutCompat; otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new NotificationAlertBinding((LinearLayoutCompat) rootView, layoutAlert,
          layoutNotifSingleLogin);
    }
    // Converts the int id into its resource name, so the exception shows the XML id rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52629").concat(missingId));
  }
}
