/*
 * Wraps a voucher card item whose root ConstraintLayout holds a CardView, a Guideline, six
 * ImageViews, two TextViews and two nested ConstraintLayouts named voucherHead and voucherBody.
 * inflate builds the tree from its layout and passes it to bind. bind can also be called on a view
 * tree created elsewhere, as long as it contains every required id and its root is a
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

/**
 * Binds one voucher item from mitalor_home_tablayout_buy_voucher_item. All twelve views are
 * required, and the first one missing stops binding with an exception that names its resource.
 */
public final class MitalorBuyVoucherItemBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; every other field is a descendant of it found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Even the Guideline, which draws nothing, is required: if it is absent, bind stops just as it
   * does for any other missing view.
   */
  @NonNull
  public final Guideline guidelineVoucherInnner;

  @NonNull
  public final ImageView ivBuyVoucher;

  @NonNull
  public final ImageView ivVoucherBody;

  @NonNull
  public final ImageView ivVoucherBodyShadow;

  @NonNull
  public final ImageView ivVoucherHead;

  @NonNull
  public final ImageView ivVoucherHeadShadow;

  @NonNull
  public final ImageView ivVoucherOutOfStockStamp;

  @NonNull
  public final TextView mitalorBuyVoucherPoin;

  @NonNull
  public final TextView mitalorBuyVoucherTitle;

  /**
   * voucherBody and voucherHead are containers themselves. Image views such as ivVoucherBody are
   * found by searching the whole tree from the root, not from inside these containers.
   */
  @NonNull
  public final ConstraintLayout voucherBody;

  @NonNull
  public final ConstraintLayout voucherHead;

  private MitalorBuyVoucherItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull Guideline guidelineVoucherInnner,
      @NonNull ImageView ivBuyVoucher, @NonNull ImageView ivVoucherBody,
      @NonNull ImageView ivVoucherBodyShadow, @NonNull ImageView ivVoucherHead,
      @NonNull ImageView ivVoucherHeadShadow, @NonNull ImageView ivVoucherOutOfStockStamp,
      @NonNull TextView mitalorBuyVoucherPoin, @NonNull TextView mitalorBuyVoucherTitle,
      @NonNull ConstraintLayout voucherBody, @NonNull ConstraintLayout voucherHead) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.guidelineVoucherInnner = guidelineVoucherInnner;
    this.ivBuyVoucher = ivBuyVoucher;
    this.ivVoucherBody = ivVoucherBody;
    this.ivVoucherBodyShadow = ivVoucherBodyShadow;
    this.ivVoucherHead = ivVoucherHead;
    this.ivVoucherHeadShadow = ivVoucherHeadShadow;
    this.ivVoucherOutOfStockStamp = ivVoucherOutOfStockStamp;
    this.mitalorBuyVoucherPoin = mitalorBuyVoucherPoin;
    this.mitalorBuyVoucherTitle = mitalorBuyVoucherTitle;
    this.voucherBody = voucherBody;
    this.voucherHead = voucherHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MitalorBuyVoucherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params of the layout's root element are not applied
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MitalorBuyVoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only for layout params. Attachment, when requested, is done
    // by the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.mitalor_home_tablayout_buy_voucher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MitalorBuyVoucherItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Every lookup follows the same pattern: assign id, search, break on null. Assigning id before
    // each search is what makes the error message name the right view.
    missingId: {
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

      id = R.id.iv_voucher_body;
      ImageView ivVoucherBody = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherBody == null) {
        break missingId;
      }

      id = R.id.iv_voucher_body_shadow;
      ImageView ivVoucherBodyShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherBodyShadow == null) {
        break missingId;
      }

      id = R.id.iv_voucher_head;
      ImageView ivVoucherHead = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherHead == null) {
        break missingId;
      }

      id = R.id.iv_voucher_head_shadow;
      ImageView ivVoucherHeadShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherHeadShadow == null) {
        break missingId;
      }

      id = R.id.iv_voucher_out_of_stock_stamp;
      ImageView ivVoucherOutOfStockStamp = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherOutOfStockStamp == null) {
        break missingId;
      }

      // The two TextViews are checked after all six images, so a layout missing both an image and
      // a text view reports the image.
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

      id = R.id.voucher_body;
      ConstraintLayout voucherBody = ViewBindings.findChildViewById(rootView, id);
      if (voucherBody == null) {
        break missingId;
      }

      id = R.id.voucher_head;
      ConstraintLayout voucherHead = ViewBindings.findChildViewById(rootView, id);
      if (voucherHead == null) {
        break missingId;
      }

      // All twelve found views go to the private constructor in field order. The cast of rootView
      // comes last, so a root that is not a ConstraintLayout but has every id throws
      // ClassCastException instead of the missing-view exception.
      return new MitalorBuyVoucherItemBinding((ConstraintLayout) rootView, cardView,
          guidelineVoucherInnner, ivBuyVoucher, ivVoucherBody, ivVoucherBodyShadow, ivVoucherHead,
          ivVoucherHeadShadow, ivVoucherOutOfStockStamp, mitalorBuyVoucherPoin, mitalorBuyVoucherTitle,
          voucherBody, voucherHead);
    }
    // For example, if iv_voucher_head_shadow is absent, control breaks out after id was set to
    // R.id.iv_voucher_head_shadow, and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53188").concat(missingId));
  }
}
