/*
 * Binds layout bjj_linking_landing_page_fragment, whose root is a LinearLayoutCompat, to five
 * required descendants: an ImageView, the TextViews bjjAccountName and bjjBalance, an ApCard and a
 * TopAppBarView. The inflate overloads funnel into bind. Bind looks the views up in a fixed order
 * and stops at the first absent one with a NullPointerException naming it. Otherwise it hands all
 * five to the private constructor, so every field of a returned binding is non-null.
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

import app.di.R;
import app.strings.StringLookup;
import app.inputpin.ApCard;
import app.inputpin.TopAppBarView;

public final class BjjLinkingLandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backroundTopup;

  @NonNull
  public final TextView bjjAccountName;

  @NonNull
  public final TextView bjjBalance;

  @NonNull
  public final ApCard cardAktifkanTopupOtomatis;

  @NonNull
  public final TopAppBarView toolbar;

  private BjjLinkingLandingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backroundTopup, @NonNull TextView bjjAccountName,
      @NonNull TextView bjjBalance, @NonNull ApCard cardAktifkanTopupOtomatis,
      @NonNull TopAppBarView toolbar) {
    this.rootView = rootView;
    this.backroundTopup = backroundTopup;
    this.bjjAccountName = bjjAccountName;
    this.bjjBalance = bjjBalance;
    this.cardAktifkanTopupOtomatis = cardAktifkanTopupOtomatis;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BjjLinkingLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjjLinkingLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching guarantees the layout root comes back for bind. Attachment
    // follows only on request, and then parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.bjj_linking_landing_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjjLinkingLandingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is backround_topup, bjj_account_name, bjj_balance,
    // card_aktifkan_topup_otomatis, toolbar. If several views are absent, only the earliest in
    // this order is reported.
    missingId: {
      id = R.id.backround_topup;
      ImageView backroundTopup = ViewBindings.findChildViewById(rootView, id);
      if (backroundTopup == null) {
        break missingId;
      }

      id = R.id.bjj_account_name;
      TextView bjjAccountName = ViewBindings.findChildViewById(rootView, id);
      if (bjjAccountName == null) {
        break missingId;
      }

      id = R.id.bjj_balance;
      TextView bjjBalance = ViewBindings.findChildViewById(rootView, id);
      if (bjjBalance == null) {
        break missingId;
      }

      id = R.id.card_aktifkan_topup_otomatis;
      ApCard cardAktifkanTopupOtomatis = ViewBindings.findChildViewById(rootView, id);
      if (cardAktifkanTopupOtomatis == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a wrong root type surfaces
      // as ClassCastException while a missing child surfaces as NullPointerException.
      return new BjjLinkingLandingBinding((LinearLayoutCompat) rootView, backroundTopup,
          bjjAccountName, bjjBalance, cardAktifkanTopupOtomatis, toolbar);
    }
    // For example, with all views present except toolbar, id is R.id.toolbar and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("51790").concat(missingId));
  }
}
