/*
 * Binds the voucher-history item layout R.layout.mitalor_voucher_history_item to typed fields
 * covering its text views, card, two guidelines, head and body containers and their images.
 * inflate builds the layout and passes the root to bind. bind resolves all twelve children by id
 * in declaration order and constructs the binding only when every one is found. Otherwise it
 * throws a NullPointerException that ends with the resource name of the first missing id, so no
 * binding ever holds a null view.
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

public final class VoucherHistoryItemBinding implements ViewBinding {
  /**
   * The item root. bind casts the supplied view to ConstraintLayout, so a root of another type
   * throws ClassCastException before any lookup matters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView astrakuHistoryVoucherExpiry;

  @NonNull
  public final TextView astrakuHistoryVoucherTitle;

  /**
   * Bound as CardView, so the view under R.id.cardView must be a CardView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Both guideline fields are typed Guideline. bind breaks out only when the id is absent, and a
   * view of another class under the id fails the cast instead.
   */
  @NonNull
  public final Guideline guidelineHistoryInnner;

  @NonNull
  public final Guideline guidelineVoucherInnner;

  @NonNull
  public final ImageView ivHistoryVoucher;

  @NonNull
  public final ImageView ivVoucherBody;

  @NonNull
  public final ImageView ivVoucherBodyShadow;

  @NonNull
  public final ImageView ivVoucherHead;

  @NonNull
  public final ImageView ivVoucherHeadShadow;

  /**
   * voucherBody and voucherHead are looked up by id under rootView as ConstraintLayouts of their
   * own, separate from the root field.
   */
  @NonNull
  public final ConstraintLayout voucherBody;

  @NonNull
  public final ConstraintLayout voucherHead;

  /**
   * Private, so bind is the only caller, and it calls this only after all twelve lookups return
   * views.
   */
  private VoucherHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView astrakuHistoryVoucherExpiry, @NonNull TextView astrakuHistoryVoucherTitle,
      @NonNull CardView cardView, @NonNull Guideline guidelineHistoryInnner,
      @NonNull Guideline guidelineVoucherInnner, @NonNull ImageView ivHistoryVoucher,
      @NonNull ImageView ivVoucherBody, @NonNull ImageView ivVoucherBodyShadow,
      @NonNull ImageView ivVoucherHead, @NonNull ImageView ivVoucherHeadShadow,
      @NonNull ConstraintLayout voucherBody, @NonNull ConstraintLayout voucherHead) {
    this.rootView = rootView;
    this.astrakuHistoryVoucherExpiry = astrakuHistoryVoucherExpiry;
    this.astrakuHistoryVoucherTitle = astrakuHistoryVoucherTitle;
    this.cardView = cardView;
    this.guidelineHistoryInnner = guidelineHistoryInnner;
    this.guidelineVoucherInnner = guidelineVoucherInnner;
    this.ivHistoryVoucher = ivHistoryVoucher;
    this.ivVoucherBody = ivVoucherBody;
    this.ivVoucherBodyShadow = ivVoucherBodyShadow;
    this.ivVoucherHead = ivVoucherHead;
    this.ivVoucherHeadShadow = ivVoucherHeadShadow;
    this.voucherBody = voucherBody;
    this.voucherHead = voucherHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when the caller wants attaching. With true, the inflater would
    // return the parent, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.mitalor_voucher_history_item, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherHistoryItemBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups follow field order, and that order decides which name is reported. With both the
      // title and the card missing, id holds R.id.astraku_history_voucher_title at the break.
      id = R.id.astraku_history_voucher_expiry;
      // findChildViewById returns null when no view with this id is under rootView. A view of a
      // different class throws ClassCastException here instead of breaking out.
      TextView astrakuHistoryVoucherExpiry = ViewBindings.findChildViewById(rootView, id);
      if (astrakuHistoryVoucherExpiry == null) {
        break missingId;
      }

      id = R.id.astraku_history_voucher_title;
      TextView astrakuHistoryVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (astrakuHistoryVoucherTitle == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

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

      id = R.id.iv_history_voucher;
      ImageView ivHistoryVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryVoucher == null) {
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

      // Reached only after every one of the twelve lookups returned a view.
      return new VoucherHistoryItemBinding((ConstraintLayout) rootView, astrakuHistoryVoucherExpiry,
          astrakuHistoryVoucherTitle, cardView, guidelineHistoryInnner, guidelineVoucherInnner,
          ivHistoryVoucher, ivVoucherBody, ivVoucherBodyShadow, ivVoucherHead, ivVoucherHeadShadow,
          voucherBody, voucherHead);
    }
    // Reached only through a break, so id is the missing view's id, and getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53856").concat(missingId));
  }
}
