/*
 * Gives the payment confirmation screen one final field for each of its nineteen views, so it can
 * fill in amounts, tips, discount, merchant details and the voucher entry without searching its
 * tree. The constructor performs no lookup or check, and getRoot returns the RelativeLayout at the
 * top. The caller alone decides which view goes in which field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.inputpin.ButtonView;
import app.sdk.qris.component.InitialComponent;
import app.sdk.qris.component.ToolbarComponent;
import ui.voucher2.ApplyVoucherView;

/**
 * The QRIS confirmation's views (layout jaldezo_sdk_qr_confirmation_with_component_fragment), found by
 * the confirmation screen itself and held as passed.
 */
public final class BindingHolder implements ViewBinding {
  /**
   * Public here, so callers can reach the root both through this field and through getRoot, and
   * the two return the same object.
   */
  @NonNull public final RelativeLayout rootView;
  @NonNull public final ApplyVoucherView btnApplyVoucher;
  @NonNull public final ButtonView btnPay;
  @NonNull public final View grayLine;
  @NonNull public final ImageView iconTipEdit;
  @NonNull public final InitialComponent initialComp;
  @NonNull public final TextView lblAcquirerMpan;
  @NonNull public final TextView lblAmount;
  @NonNull public final TextView lblDiscount;
  @NonNull public final LinearLayout lblDiscountArea;
  @NonNull public final TextView lblDiscountTitle;
  @NonNull public final TextView lblMerchantName;
  @NonNull public final TextView lblMerhantInformation;
  @NonNull public final TextView lblTips;
  @NonNull public final LinearLayout lblTipsArea;
  @NonNull public final TextView lblTipsTitle;
  @NonNull public final TextView lblTotalAmount;
  /**
   * This binding registers no refresh listener on this view and never changes its refreshing
   * state.
   */
  @NonNull public final SwipeRefreshLayout swipeRefresh;
  @NonNull public final ToolbarComponent toolbar;

  public BindingHolder(@NonNull RelativeLayout rootView, @NonNull ApplyVoucherView btnApplyVoucher,
      @NonNull ButtonView btnPay, @NonNull View grayLine, @NonNull ImageView iconTipEdit,
      @NonNull InitialComponent initialComp, @NonNull TextView lblAcquirerMpan, @NonNull TextView lblAmount,
      @NonNull TextView lblDiscount, @NonNull LinearLayout lblDiscountArea, @NonNull TextView lblDiscountTitle,
      @NonNull TextView lblMerchantName, @NonNull TextView lblMerhantInformation, @NonNull TextView lblTips,
      @NonNull LinearLayout lblTipsArea, @NonNull TextView lblTipsTitle, @NonNull TextView lblTotalAmount,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ToolbarComponent toolbar) {
    this.rootView = rootView;
    this.btnApplyVoucher = btnApplyVoucher;
    this.btnPay = btnPay;
    this.grayLine = grayLine;
    this.iconTipEdit = iconTipEdit;
    this.initialComp = initialComp;
    this.lblAcquirerMpan = lblAcquirerMpan;
    this.lblAmount = lblAmount;
    this.lblDiscount = lblDiscount;
    this.lblDiscountArea = lblDiscountArea;
    this.lblDiscountTitle = lblDiscountTitle;
    this.lblMerchantName = lblMerchantName;
    this.lblMerhantInformation = lblMerhantInformation;
    this.lblTips = lblTips;
    this.lblTipsArea = lblTipsArea;
    this.lblTipsTitle = lblTipsTitle;
    this.lblTotalAmount = lblTotalAmount;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
