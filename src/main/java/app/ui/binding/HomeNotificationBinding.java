/*
 * Binds the home_notification layout, a LinearLayoutCompat root with two notification children: an
 * AlertView and an UnverifiedEmailAlert. The inflate overloads create the tree and pass it to
 * bind, attaching it to the parent only on request. bind finds both views by id and throws if
 * either is absent, naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.balance.card.UnverifiedEmailAlert;
import app.inputpin.AlertView;

public final class HomeNotificationBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  /**
   * Looked up by id home_notification_single_login.
   */
  public final AlertView homeNotificationSingleLogin;

  /**
   * Looked up by id home_notification_unverified_email; an UnverifiedEmailAlert from the balance
   * card package.
   */
  public final UnverifiedEmailAlert homeNotificationUnverifiedEmail;

  private HomeNotificationBinding(LinearLayoutCompat rootView, AlertView homeNotificationSingleLogin,
      UnverifiedEmailAlert homeNotificationUnverifiedEmail) {
    this.rootView = rootView;
    this.homeNotificationSingleLogin = homeNotificationSingleLogin;
    this.homeNotificationUnverifiedEmail = homeNotificationUnverifiedEmail;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static HomeNotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated against the parent without attaching and then added with addView, so
   * attachToParent true with a null parent throws.
   */
  public static HomeNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeNotificationBinding bind(View rootView) {
    // id tracks the lookup in progress; the labelled block exits early on the first null and
    // leaves id pointing at that view.
    int id;
    missingId: {
      id = R.id.home_notification_single_login;
      AlertView homeNotificationSingleLogin = ViewBindings.findChildViewById(rootView, id);
      if (homeNotificationSingleLogin == null) {
        break missingId;
      }

      // Reached only after the single-login alert is found, so a layout missing both views reports
      // only home_notification_single_login.
      id = R.id.home_notification_unverified_email;
      UnverifiedEmailAlert homeNotificationUnverifiedEmail = ViewBindings.findChildViewById(rootView, id);
      if (homeNotificationUnverifiedEmail == null) {
        break missingId;
      }

      return new HomeNotificationBinding((LinearLayoutCompat) rootView, homeNotificationSingleLogin,
          homeNotificationUnverifiedEmail);
    }
    // Converts the numeric id to its resource name for the exception message, after a prefix from
    // StringLookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53564").concat(missingId));
  }
}
