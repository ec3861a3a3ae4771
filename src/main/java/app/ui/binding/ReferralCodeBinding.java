/*
 * Holds typed references to the views of a layout rooted in a LinearLayoutCompat, which contains a
 * toolbar, two ButtonViews, a divider, an image and a text view. Both inflate overloads inflate
 * that layout unattached and hand the root to bind. bind resolves six children by id in a fixed
 * order and constructs the instance only if all of them are present.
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
import app.inputpin.DividerView;
import app.inputpin.ButtonView;
import app.inputpin.TopAppBarView;

public final class ReferralCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ButtonView btnHelp;

  @NonNull
  public final ButtonView btnShare;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final ImageView imvPhoneBook;

  @NonNull
  public final TopAppBarView toolbar;

  @NonNull
  public final TextView tvKodeReferral;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private ReferralCodeBinding(@NonNull LinearLayoutCompat rootView, @NonNull ButtonView btnHelp,
      @NonNull ButtonView btnShare, @NonNull DividerView divider, @NonNull ImageView imvPhoneBook,
      @NonNull TopAppBarView toolbar, @NonNull TextView tvKodeReferral) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.btnShare = btnShare;
    this.divider = divider;
    this.imvPhoneBook = imvPhoneBook;
    this.toolbar = toolbar;
    this.tvKodeReferral = tvKodeReferral;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the returned View is the layout root that
    // bind casts to LinearLayoutCompat. The optional attach happens on the next lines and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.profile_kode_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_help;
      ButtonView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ButtonView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imv_phone_book;
      ImageView imvPhoneBook = ViewBindings.findChildViewById(rootView, id);
      if (imvPhoneBook == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvKodeReferral;
      TextView tvKodeReferral = ViewBindings.findChildViewById(rootView, id);
      if (tvKodeReferral == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayoutCompat. A wrong root type raises
      // ClassCastException rather than the NullPointerException below.
      return new ReferralCodeBinding((LinearLayoutCompat) rootView, btnHelp, btnShare, divider,
          imvPhoneBook, toolbar, tvKodeReferral);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringLookup prefix plus the resource name of the missing id.
    throw new NullPointerException(StringLookup.getDecodedStringCached("54452").concat(missingId));
  }
}
