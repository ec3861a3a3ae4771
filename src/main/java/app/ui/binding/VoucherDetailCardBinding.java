/*
 * Gives typed access to the views of a card layout rooted in a ConstraintLayout: two CardViews, a
 * LinearLayout, a Guideline, an image, a nested LinearLayoutCompat and two text views. inflate
 * inflates the layout unattached, optionally adds it to the parent, and delegates to bind. bind
 * resolves eight children by id and builds the instance only when none is missing; otherwise it
 * throws with the missing view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class VoucherDetailCardBinding implements ViewBinding {
  /**
   * The layout root itself, not one of the eight children that bind looks up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardHeaderLayout;

  @NonNull
  public final CardView cardHeaderVoucher;

  @NonNull
  public final CardView cardView;

  /**
   * A Guideline draws nothing, but bind still requires it, so removing it from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline guidelineVoucherInnner;

  @NonNull
  public final ImageView ivBuyVoucher;

  @NonNull
  public final LinearLayoutCompat llMitalorVoucherDetail;

  @NonNull
  public final TextView mitalorBuyVoucherPoin;

  @NonNull
  public final TextView mitalorBuyVoucherTitle;

  private VoucherDetailCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardHeaderLayout, @NonNull CardView cardHeaderVoucher,
      @NonNull CardView cardView, @NonNull Guideline guidelineVoucherInnner,
      @NonNull ImageView ivBuyVoucher, @NonNull LinearLayoutCompat llMitalorVoucherDetail,
      @NonNull TextView mitalorBuyVoucherPoin, @NonNull TextView mitalorBuyVoucherTitle) {
    this.rootView = rootView;
    this.cardHeaderLayout = cardHeaderLayout;
    this.cardHeaderVoucher = cardHeaderVoucher;
    this.cardView = cardView;
    this.guidelineVoucherInnner = guidelineVoucherInnner;
    this.ivBuyVoucher = ivBuyVoucher;
    this.llMitalorVoucherDetail = llMitalorVoucherDetail;
    this.mitalorBuyVoucherPoin = mitalorBuyVoucherPoin;
    this.mitalorBuyVoucherTitle = mitalorBuyVoucherTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view, so bind sees the ConstraintLayout
    // rather than the parent. parent must be non-null when attachToParent is true, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.mitalor_voucher_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherDetailCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_header_layout;
      LinearLayout cardHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardHeaderLayout == null) {
        break missingId;
      }

      id = R.id.card_header_voucher;
      CardView cardHeaderVoucher = ViewBindings.findChildViewById(rootView, id);
      if (cardHeaderVoucher == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.guideline_voucher_innner;
      Guideline guidelineVoucherInnner = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVoucherInnner == null) {
        break missingId;
      }

      id = R.id.iv_buy_voucher;
      ImageView ivBuyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyVoucher == null) {
        break missingId;
      }

      id = R.id.ll_mitalor_voucher_detail;
      LinearLayoutCompat llMitalorVoucherDetail = ViewBindings.findChildViewById(rootView, id);
      if (llMitalorVoucherDetail == null) {
        break missingId;
      }

      id = R.id.mitalor_buy_voucher_poin;
      TextView mitalorBuyVoucherPoin = ViewBindings.findChildViewById(rootView, id);
      if (mitalorBuyVoucherPoin == null) {
        break missingId;
      }

      id = R.id.mitalor_buy_voucher_title;
      TextView mitalorBuyVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (mitalorBuyVoucherTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type shows up only after all eight children were
      // found.
      return new VoucherDetailCardBinding((ConstraintLayout) rootView, cardHeaderLayout,
          cardHeaderVoucher, cardView, guidelineVoucherInnner, ivBuyVoucher, llMitalorVoucherDetail,
          mitalorBuyVoucherPoin, mitalorBuyVoucherTitle);
    }
    // getResourceName maps the id to its full name. Example: a missing cardView gives a message
    // ending in id/cardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53695").concat(missingId));
  }
}
