/*
 * Binds a voucher card layout with a LinearLayout root to thirteen typed fields: three cards, a
 * checkbox group, two images, two linear layouts and five text views. inflate creates the tree and
 * passes the root to bind. bind looks up each id in a fixed order and builds the binding only if
 * all thirteen are found. A lookup that returns null ends the search at once, and the exception
 * names that id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.CheckboxGroupView;

/**
 * Holds references only. Showing, hiding or filling these views is left to whatever code owns the
 * binding.
 */
public final class MitalorVoucherNotEligibleCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardApNotEli;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final CardView cardPlNotEli;

  @NonNull
  public final CheckboxGroupView cbSelectVoucher;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llMitalorVoucherCard;

  @NonNull
  public final LinearLayout llMitalorVoucherFooter;

  /**
   * Despite its ll prefix this field holds an ImageView, and a view with this id of another type
   * fails in bind.
   */
  @NonNull
  public final ImageView llMitalorVoucherFooterIcon;

  /**
   * Also a TextView despite its ll prefix.
   */
  @NonNull
  public final TextView llMitalorVoucherFooterInfo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMaxCashbackInfo;

  @NonNull
  public final TextView tvMinTrxInfo;

  @NonNull
  public final TextView tvTitleVoucher;

  /**
   * Arguments are positional, and several share a type: three CardViews in a row and TextViews at
   * the end. A reordered call in bind would still compile but would wire the fields to the wrong
   * views.
   */
  private MitalorVoucherNotEligibleCardBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardApNotEli, @NonNull CardView cardContent, @NonNull CardView cardPlNotEli,
      @NonNull CheckboxGroupView cbSelectVoucher, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llMitalorVoucherCard, @NonNull LinearLayout llMitalorVoucherFooter,
      @NonNull ImageView llMitalorVoucherFooterIcon, @NonNull TextView llMitalorVoucherFooterInfo,
      @NonNull TextView tvInfo, @NonNull TextView tvMaxCashbackInfo,
      @NonNull TextView tvMinTrxInfo, @NonNull TextView tvTitleVoucher) {
    this.rootView = rootView;
    this.cardApNotEli = cardApNotEli;
    this.cardContent = cardContent;
    this.cardPlNotEli = cardPlNotEli;
    this.cbSelectVoucher = cbSelectVoucher;
    this.ivLogo = ivLogo;
    this.llMitalorVoucherCard = llMitalorVoucherCard;
    this.llMitalorVoucherFooter = llMitalorVoucherFooter;
    this.llMitalorVoucherFooterIcon = llMitalorVoucherFooterIcon;
    this.llMitalorVoucherFooterInfo = llMitalorVoucherFooterInfo;
    this.tvInfo = tvInfo;
    this.tvMaxCashbackInfo = tvMaxCashbackInfo;
    this.tvMinTrxInfo = tvMinTrxInfo;
    this.tvTitleVoucher = tvTitleVoucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MitalorVoucherNotEligibleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MitalorVoucherNotEligibleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the card itself; a non-null parent only provides layout params.
    // A true flag needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.mitalor_apply_voucher_not_eligible_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MitalorVoucherNotEligibleCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. The first null breaks out with id set to that view's id, so
    // later views are never searched.
    missingId: {
      id = R.id.card_ap_not_eli;
      // findChildViewById searches below rootView only and returns null when nothing has this id.
      CardView cardApNotEli = ViewBindings.findChildViewById(rootView, id);
      if (cardApNotEli == null) {
        break missingId;
      }

      id = R.id.card_content;
      CardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.card_pl_not_eli;
      CardView cardPlNotEli = ViewBindings.findChildViewById(rootView, id);
      if (cardPlNotEli == null) {
        break missingId;
      }

      id = R.id.cb_select_voucher;
      // The result is cast to the declared type on assignment, so a view with this id of an
      // unrelated class throws a ClassCastException, not the missing-id exception.
      CheckboxGroupView cbSelectVoucher = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectVoucher == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_mitalor_voucher_card;
      LinearLayout llMitalorVoucherCard = ViewBindings.findChildViewById(rootView, id);
      if (llMitalorVoucherCard == null) {
        break missingId;
      }

      id = R.id.ll_mitalor_voucher_footer;
      LinearLayout llMitalorVoucherFooter = ViewBindings.findChildViewById(rootView, id);
      if (llMitalorVoucherFooter == null) {
        break missingId;
      }

      id = R.id.ll_mitalor_voucher_footer_icon;
      ImageView llMitalorVoucherFooterIcon = ViewBindings.findChildViewById(rootView, id);
      if (llMitalorVoucherFooterIcon == null) {
        break missingId;
      }

      id = R.id.ll_mitalor_voucher_footer_info;
      TextView llMitalorVoucherFooterInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMitalorVoucherFooterInfo == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_max_cashback_info;
      TextView tvMaxCashbackInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCashbackInfo == null) {
        break missingId;
      }

      id = R.id.tv_min_trx_info;
      TextView tvMinTrxInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTrxInfo == null) {
        break missingId;
      }

      id = R.id.tv_title_voucher;
      TextView tvTitleVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVoucher == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new MitalorVoucherNotEligibleCardBinding((LinearLayout) rootView, cardApNotEli,
          cardContent, cardPlNotEli, cbSelectVoucher, ivLogo, llMitalorVoucherCard,
          llMitalorVoucherFooter, llMitalorVoucherFooterIcon, llMitalorVoucherFooterInfo, tvInfo,
          tvMaxCashbackInfo, tvMinTrxInfo, tvTitleVoucher);
    }
    // Example: if the first five views are found but ll_mitalor_voucher_card is missing, id holds
    // that id. Its full resource name, in package:id/entry form, is appended to the looked-up
    // prefix and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52947").concat(missingId));
  }
}
