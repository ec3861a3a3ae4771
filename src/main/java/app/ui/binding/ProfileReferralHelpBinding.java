/*
 * Binds the profile_kode_referral_help layout to a holder with its LinearLayoutCompat root, a
 * ButtonView and a TopAppBarView. inflate creates the view tree and calls bind. bind finds both
 * children by id and builds the holder, or throws with the name of the first one missing.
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
import app.inputpin.ButtonView;
import app.inputpin.TopAppBarView;

public final class ProfileReferralHelpBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayoutCompat and returned by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ButtonView btnShare;

  @NonNull
  public final TopAppBarView toolbar;

  private ProfileReferralHelpBinding(@NonNull LinearLayoutCompat rootView,
                                     @NonNull ButtonView btnShare, @NonNull TopAppBarView toolbar) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileReferralHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileReferralHelpBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root for bind, even when a
    // parent supplies layout params.
    View root = inflater.inflate(R.layout.profile_kode_referral_help, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileReferralHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // btn_share is looked up before toolbar, so if both are missing, only btn_share is reported.
      id = R.id.btn_share;
      ButtonView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's top element is not a
      // LinearLayoutCompat.
      return new ProfileReferralHelpBinding((LinearLayoutCompat) rootView, btnShare, toolbar);
    }
    // Only a break reaches here, and id then names the lookup that returned null, in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("54531").concat(missingId));
  }
}
