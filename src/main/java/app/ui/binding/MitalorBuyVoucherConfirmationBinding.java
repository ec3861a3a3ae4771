/*
 * Inflates R.layout.dlg_mitalor_buy_voucher_confirmation and binds two MaterialButtons, two
 * ImageViews and three TextViews into public final fields, with the LinearLayout root kept private
 * behind getRoot. Both inflate overloads funnel into bind, which checks the seven ids one after
 * another and calls the private constructor only when all are found, so a returned binding has
 * every view set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.google.android.material.button.MaterialButton;

import app.di.R;

public final class MitalorBuyVoucherConfirmationBinding implements ViewBinding {
  @NonNull public final MaterialButton btnCancel;

  @NonNull public final MaterialButton btnContinue;

  @NonNull public final ImageView ivEmoticonSad;

  @NonNull public final ImageView ivEmoticonThink;

  /**
   * Set once in the constructor from the cast root and handed out through getRoot.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView tvMitalorConfirmPurchase;

  @NonNull public final TextView tvMitalorPoinNotEnough;

  @NonNull public final TextView tvMitalorPoinRequired;

  private MitalorBuyVoucherConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnContinue,
      @NonNull ImageView ivEmoticonSad, @NonNull ImageView ivEmoticonThink,
      @NonNull TextView tvMitalorConfirmPurchase, @NonNull TextView tvMitalorPoinNotEnough,
      @NonNull TextView tvMitalorPoinRequired) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.ivEmoticonSad = ivEmoticonSad;
    this.ivEmoticonThink = ivEmoticonThink;
    this.tvMitalorConfirmPurchase = tvMitalorConfirmPurchase;
    this.tvMitalorPoinNotEnough = tvMitalorPoinNotEnough;
    this.tvMitalorPoinRequired = tvMitalorPoinRequired;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MitalorBuyVoucherConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MitalorBuyVoucherConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so a true attachToParent requires a non-null parent or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dlg_mitalor_buy_voucher_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MitalorBuyVoucherConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // Checks go buttons, then images, then text views; if iv_emoticon_sad and
      // tv_mitalor_poin_required were both missing, iv_emoticon_sad is the name reported since it
      // is reached first.
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_emoticon_sad;
      ImageView ivEmoticonSad = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoticonSad == null) {
        break missingId;
      }

      id = R.id.iv_emoticon_think;
      ImageView ivEmoticonThink = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoticonThink == null) {
        break missingId;
      }

      id = R.id.tv_mitalor_confirm_purchase;
      TextView tvMitalorConfirmPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvMitalorConfirmPurchase == null) {
        break missingId;
      }

      id = R.id.tv_mitalor_poin_not_enough;
      TextView tvMitalorPoinNotEnough = ViewBindings.findChildViewById(rootView, id);
      if (tvMitalorPoinNotEnough == null) {
        break missingId;
      }

      id = R.id.tv_mitalor_poin_required;
      TextView tvMitalorPoinRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvMitalorPoinRequired == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all seven lookups, so a root of another type throws
      // ClassCastException here rather than the missing-view exception.
      return new MitalorBuyVoucherConfirmationBinding((LinearLayout) rootView, btnCancel, btnContinue,
          ivEmoticonSad, ivEmoticonThink, tvMitalorConfirmPurchase, tvMitalorPoinNotEnough,
          tvMitalorPoinRequired);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error text is the string looked up under this key followed by the full resource name of
    // the missing id.
    throw new NullPointerException(StringLookup.get("53376").concat(missingId));
  }
}
