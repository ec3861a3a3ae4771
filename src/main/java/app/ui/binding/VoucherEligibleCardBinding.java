/*
 * Binds the mitalor_apply_voucher_eligible_card layout, a LinearLayout root holding three
 * CardViews, a CheckboxGroupView, three ImageViews, an inner LinearLayout and six TextViews.
 * inflate creates the tree and passes its root to bind, which looks up all fourteen children by id
 * in alphabetical id order. The object is built only when every lookup succeeds; otherwise bind
 * throws, naming the first missing child. Once built, the fields never change, and getRoot returns
 * the outer LinearLayout.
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

import app.strings.StringDecoder;

import app.di.R;
import app.inputpin.CheckboxGroupView;

public final class VoucherEligibleCardBinding implements ViewBinding {
  /**
   * The outer LinearLayout; layoutContent is a different LinearLayout nested inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardAp;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final CardView cardPl;

  /**
   * The one field of a type defined in app.inputpin; all other child fields use platform or
   * androidx view classes.
   */
  @NonNull
  public final CheckboxGroupView cbSelectVoucher;

  /**
   * Named after its id, imageView, as given in the layout.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgAp;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Found by the layout_content id below the root, so it is never the root itself even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Named after its id, textView, as given in the layout.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAp;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMaxCashbackInfo;

  @NonNull
  public final TextView tvMinTrxInfo;

  @NonNull
  public final TextView tvTitleVoucher;

  /**
   * Private; reached only from bind once all fourteen lookups have returned views.
   */
  private VoucherEligibleCardBinding(@NonNull LinearLayout rootView, @NonNull CardView cardAp,
      @NonNull CardView cardContent, @NonNull CardView cardPl,
      @NonNull CheckboxGroupView cbSelectVoucher, @NonNull ImageView imageView,
      @NonNull ImageView imgAp, @NonNull ImageView ivLogo, @NonNull LinearLayout layoutContent,
      @NonNull TextView textView, @NonNull TextView tvAp, @NonNull TextView tvInfo,
      @NonNull TextView tvMaxCashbackInfo, @NonNull TextView tvMinTrxInfo,
      @NonNull TextView tvTitleVoucher) {
    this.rootView = rootView;
    this.cardAp = cardAp;
    this.cardContent = cardContent;
    this.cardPl = cardPl;
    this.cbSelectVoucher = cbSelectVoucher;
    this.imageView = imageView;
    this.imgAp = imgAp;
    this.ivLogo = ivLogo;
    this.layoutContent = layoutContent;
    this.textView = textView;
    this.tvAp = tvAp;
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
  public static VoucherEligibleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherEligibleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so bind always receives the card's own root.
    View root = inflater.inflate(R.layout.mitalor_apply_voucher_eligible_card, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherEligibleCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, so the error names the missing view.
    int id;
    missingId: {
      // Fourteen lookups follow in fixed order. If cb_select_voucher is absent, the three card
      // lookups have already succeeded and id holds cb_select_voucher when the block is left.
      id = R.id.card_ap;
      CardView cardAp = ViewBindings.findChildViewById(rootView, id);
      if (cardAp == null) {
        break missingId;
      }

      id = R.id.card_content;
      CardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.card_pl;
      CardView cardPl = ViewBindings.findChildViewById(rootView, id);
      if (cardPl == null) {
        break missingId;
      }

      id = R.id.cb_select_voucher;
      // The cast to CheckboxGroupView happens on assignment. A different view class under this id
      // throws ClassCastException instead of breaking out.
      CheckboxGroupView cbSelectVoucher = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectVoucher == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_ap;
      ImageView imgAp = ViewBindings.findChildViewById(rootView, id);
      if (imgAp == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // Searches only below rootView, so the outer LinearLayout cannot satisfy this lookup.
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_ap;
      TextView tvAp = ViewBindings.findChildViewById(rootView, id);
      if (tvAp == null) {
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

      // The root must be a LinearLayout for this cast; another type throws ClassCastException here
      // after all lookups have passed.
      return new VoucherEligibleCardBinding((LinearLayout) rootView, cardAp, cardContent, cardPl,
          cbSelectVoucher, imageView, imgAp, ivLogo, layoutContent, textView, tvAp, tvInfo,
          tvMaxCashbackInfo, tvMinTrxInfo, tvTitleVoucher);
    }
    // Reached only by a break. id still holds the failed lookup's id, which getResourceName
    // expands to package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix fetched from StringDecoder by key, followed by that resource name.
    throw new NullPointerException(StringDecoder.getDecodedStringCached("52865").concat(missingId));
  }
}
