/*
 * Gives each card in the list of vouchers that cannot be used one field per view: three CardViews,
 * a checkbox group, two images, two inner LinearLayouts and five texts. The constructor only
 * stores its fourteen arguments, and getRoot returns the outer LinearLayout. No view is found or
 * checked here.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.inputpin.CheckboxGroupView;

/**
 * A card of the SDK's not eligible vouchers (jaldezo_sdk_mitalor_apply_voucher_not_eligible_card), looked up by
 * NotEligibleVoucherAdapter in this constructor's order.
 */
public final class NotEligibleVoucherCardBinding implements ViewBinding {
    /**
     * Kept private, so the outer layout is reached only through getRoot. voucherCard is a separate
     * LinearLayout field.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CardView balanceCard;
    @NonNull
    public final CardView contentCard;
    @NonNull
    public final CardView payLaterCard;
    @NonNull
    public final CheckboxGroupView selectVoucher;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final LinearLayout voucherCard;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ImageView footerIcon;
    @NonNull
    public final TextView notEligibleFooter;
    @NonNull
    public final TextView info;
    @NonNull
    public final TextView maxCashbackInfo;
    @NonNull
    public final TextView minTrxInfo;
    @NonNull
    public final TextView titleVoucher;

    public NotEligibleVoucherCardBinding(@NonNull LinearLayout rootView, @NonNull CardView balanceCard,
                                         @NonNull CardView contentCard, @NonNull CardView payLaterCard,
                                         @NonNull CheckboxGroupView selectVoucher, @NonNull ImageView logo,
                                         @NonNull LinearLayout voucherCard, @NonNull LinearLayout footerLayout,
                                         @NonNull ImageView footerIcon, @NonNull TextView notEligibleFooter,
                                         @NonNull TextView info, @NonNull TextView maxCashbackInfo,
                                         @NonNull TextView minTrxInfo, @NonNull TextView titleVoucher) {
        this.rootView = rootView;
        this.balanceCard = balanceCard;
        this.contentCard = contentCard;
        this.payLaterCard = payLaterCard;
        this.selectVoucher = selectVoucher;
        this.logo = logo;
        this.voucherCard = voucherCard;
        this.footerLayout = footerLayout;
        this.footerIcon = footerIcon;
        this.notEligibleFooter = notEligibleFooter;
        this.info = info;
        this.maxCashbackInfo = maxCashbackInfo;
        this.minTrxInfo = minTrxInfo;
        this.titleVoucher = titleVoucher;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
