/*
 * Binds the mitalor_home_tablayout_my_voucher_item layout to thirteen typed children under a
 * ConstraintLayout root: a CardView, two Guidelines, six ImageViews, two TextViews and two nested
 * ConstraintLayouts. inflate creates the tree and passes its root to bind. bind resolves every
 * child by id before calling the private constructor. Any missing child, including a Guideline or
 * a shadow image, makes binding fail with an exception rather than return a partly filled object.
 * Callers therefore get a binding whose public fields can all be used directly.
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

public final class VoucherItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Guidelines are bound like any other view, so a layout change that removes this guideline
   * breaks bind even if no code reads the field.
   */
  @NonNull
  public final Guideline guidelineHistoryInnner;

  @NonNull
  public final Guideline guidelineVoucherInnner;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivMyVoucher;

  @NonNull
  public final ImageView ivVoucherBody;

  @NonNull
  public final ImageView ivVoucherBodyShadow;

  @NonNull
  public final ImageView ivVoucherHead;

  @NonNull
  public final ImageView ivVoucherHeadShadow;

  @NonNull
  public final TextView mitalorMyVoucherExpiry;

  @NonNull
  public final TextView mitalorMyVoucherTitle;

  /**
   * A nested ConstraintLayout inside the root. Lookups search below rootView, so views nested in
   * these containers are still found.
   */
  @NonNull
  public final ConstraintLayout voucherBody;

  @NonNull
  public final ConstraintLayout voucherHead;

  private VoucherItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull Guideline guidelineHistoryInnner, @NonNull Guideline guidelineVoucherInnner,
      @NonNull ImageView ivCalendar, @NonNull ImageView ivMyVoucher,
      @NonNull ImageView ivVoucherBody, @NonNull ImageView ivVoucherBodyShadow,
      @NonNull ImageView ivVoucherHead, @NonNull ImageView ivVoucherHeadShadow,
      @NonNull TextView mitalorMyVoucherExpiry, @NonNull TextView mitalorMyVoucherTitle,
      @NonNull ConstraintLayout voucherBody, @NonNull ConstraintLayout voucherHead) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.guidelineHistoryInnner = guidelineHistoryInnner;
    this.guidelineVoucherInnner = guidelineVoucherInnner;
    this.ivCalendar = ivCalendar;
    this.ivMyVoucher = ivMyVoucher;
    this.ivVoucherBody = ivVoucherBody;
    this.ivVoucherBodyShadow = ivVoucherBodyShadow;
    this.ivVoucherHead = ivVoucherHead;
    this.ivVoucherHeadShadow = ivVoucherHeadShadow;
    this.mitalorMyVoucherExpiry = mitalorMyVoucherExpiry;
    this.mitalorMyVoucherTitle = mitalorMyVoucherTitle;
    this.voucherBody = voucherBody;
    this.voucherHead = voucherHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the root then gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root. Attaching is done
    // separately so bind receives the item root. A true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.mitalor_home_tablayout_my_voucher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still names the failing id after a break.
    int id;
    // The thirteen lookups run in the order of the fields, and the first null exits the block. For
    // example, if both iv_calendar and voucher_head are absent, iv_calendar is checked fourth, so
    // id holds R.id.iv_calendar and voucher_head is never looked up.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The field names keep the spelling of these ids exactly, so a renamed id must be matched
      // here and in the field.
      id = R.id.guideline_history_innner;
      Guideline guidelineHistoryInnner = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHistoryInnner == null) {
        break missingId;
      }

      id = R.id.guideline_voucher_innner;
      Guideline guidelineVoucherInnner = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVoucherInnner == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_my_voucher;
      ImageView ivMyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivMyVoucher == null) {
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

      id = R.id.mitalor_my_voucher_expiry;
      TextView mitalorMyVoucherExpiry = ViewBindings.findChildViewById(rootView, id);
      if (mitalorMyVoucherExpiry == null) {
        break missingId;
      }

      id = R.id.mitalor_my_voucher_title;
      TextView mitalorMyVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (mitalorMyVoucherTitle == null) {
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

      // Reached only when all thirteen lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new VoucherItemBinding((ConstraintLayout) rootView, cardView, guidelineHistoryInnner,
          guidelineVoucherInnner, ivCalendar, ivMyVoucher, ivVoucherBody, ivVoucherBodyShadow,
          ivVoucherHead, ivVoucherHeadShadow, mitalorMyVoucherExpiry, mitalorMyVoucherTitle, voucherBody,
          voucherHead);
    }
    // The missing id's full resource name is appended to a looked-up prefix to form the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53324").concat(missingId));
  }
}
