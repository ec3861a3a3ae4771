/*
 * Binds the paylater_payment_confirmation layout to sixteen typed views: a ContinueButton, three
 * LinearLayout containers, a RadioGroup with four RadioButtons, a ToolbarView and six TextViews.
 * inflate creates the tree from the layout and calls bind. bind searches for each id in
 * declaration order and returns a binding only when all are found. Callers therefore get either a
 * fully populated object or a NullPointerException naming the first absent id. The binding holds
 * references only, so reading or updating the views is left to the code that owns it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.R;
import app.strings.StringLookup;
import app.ui.components.ContinueButton;
import app.ui.components.ToolbarView;

/**
 * Every public field is final and non-null after construction, so users can touch any view without
 * null checks.
 */
public final class PaylaterConfirmationBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ContinueButton btnPay;

    @NonNull
    public final LinearLayout llPaylaterPaymentConfirmation;

    @NonNull
    public final LinearLayout llTenor;

    @NonNull
    public final LinearLayout llTenorPayment;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rb12Month;

    @NonNull
    public final RadioButton rb1Month;

    @NonNull
    public final RadioButton rb3Month;

    @NonNull
    public final RadioButton rb6Month;

    @NonNull
    public final ToolbarView toolbar;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDueDate;

    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvTenor;

    @NonNull
    public final TextView tvTenorPayment;

    @NonNull
    public final TextView tvTotalPayment;

    /**
     * Private so that bind is the sole way in; bind has already checked every argument against
     * null before calling it.
     */
    private PaylaterConfirmationBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ContinueButton btnPay, @NonNull LinearLayout llPaylaterPaymentConfirmation,
            @NonNull LinearLayout llTenor, @NonNull LinearLayout llTenorPayment,
            @NonNull RadioGroup radioGroup, @NonNull RadioButton rb12Month,
            @NonNull RadioButton rb1Month, @NonNull RadioButton rb3Month,
            @NonNull RadioButton rb6Month, @NonNull ToolbarView toolbar,
            @NonNull TextView tvAmount, @NonNull TextView tvDueDate, @NonNull TextView tvFee,
            @NonNull TextView tvTenor, @NonNull TextView tvTenorPayment,
            @NonNull TextView tvTotalPayment) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.llPaylaterPaymentConfirmation = llPaylaterPaymentConfirmation;
        this.llTenor = llTenor;
        this.llTenorPayment = llTenorPayment;
        this.radioGroup = radioGroup;
        this.rb12Month = rb12Month;
        this.rb1Month = rb1Month;
        this.rb3Month = rb3Month;
        this.rb6Month = rb6Month;
        this.toolbar = toolbar;
        this.tvAmount = tvAmount;
        this.tvDueDate = tvDueDate;
        this.tvFee = tvFee;
        this.tvTenor = tvTenor;
        this.tvTenorPayment = tvTenorPayment;
        this.tvTotalPayment = tvTotalPayment;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static PaylaterConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller decides where the returned root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaylaterConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false unconditionally. When attachToParent is true the root is
        // attached by the addView below, which throws if parent is null. When it is false, parent
        // still lends layout parameters to the root.
        View root = inflater.inflate(R.layout.paylater_payment_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaylaterConfirmationBinding bind(@NonNull View rootView) {
        int id;
        // Sixteen lookups run in a fixed order, each storing its id first so a break leaves id on
        // the failing view. For example, if tv_fee is missing, the first twelve lookups succeed
        // and id stays at R.id.tv_fee. The error then names tv_fee even if later views such as
        // tv_tenor are also absent.
        missingId: {
            id = R.id.btnPay;
            ContinueButton btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.ll_paylater_payment_confirmation;
            LinearLayout llPaylaterPaymentConfirmation = ViewBindings.findChildViewById(rootView, id);
            if (llPaylaterPaymentConfirmation == null) {
                break missingId;
            }

            id = R.id.ll_tenor;
            LinearLayout llTenor = ViewBindings.findChildViewById(rootView, id);
            if (llTenor == null) {
                break missingId;
            }

            id = R.id.ll_tenor_payment;
            LinearLayout llTenorPayment = ViewBindings.findChildViewById(rootView, id);
            if (llTenorPayment == null) {
                break missingId;
            }

            id = R.id.radio_group;
            // Only the group view itself is found here; the four RadioButtons are looked up
            // separately by their own ids.
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rb_12_month;
            RadioButton rb12Month = ViewBindings.findChildViewById(rootView, id);
            if (rb12Month == null) {
                break missingId;
            }

            id = R.id.rb_1_month;
            RadioButton rb1Month = ViewBindings.findChildViewById(rootView, id);
            if (rb1Month == null) {
                break missingId;
            }

            id = R.id.rb_3_month;
            RadioButton rb3Month = ViewBindings.findChildViewById(rootView, id);
            if (rb3Month == null) {
                break missingId;
            }

            id = R.id.rb_6_month;
            RadioButton rb6Month = ViewBindings.findChildViewById(rootView, id);
            if (rb6Month == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_due_date;
            TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDueDate == null) {
                break missingId;
            }

            id = R.id.tv_fee;
            TextView tvFee = ViewBindings.findChildViewById(rootView, id);
            if (tvFee == null) {
                break missingId;
            }

            id = R.id.tv_tenor;
            TextView tvTenor = ViewBindings.findChildViewById(rootView, id);
            if (tvTenor == null) {
                break missingId;
            }

            id = R.id.tv_tenor_payment;
            TextView tvTenorPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvTenorPayment == null) {
                break missingId;
            }

            id = R.id.tv_total_payment;
            TextView tvTotalPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPayment == null) {
                break missingId;
            }

            // Requires the root of the bound tree to be a LinearLayoutCompat; a different root
            // type raises ClassCastException here.
            return new PaylaterConfirmationBinding((LinearLayoutCompat) rootView, btnPay,
                    llPaylaterPaymentConfirmation, llTenor, llTenorPayment, radioGroup, rb12Month,
                    rb1Month, rb3Month, rb6Month, toolbar, tvAmount, tvDueDate, tvFee, tvTenor,
                    tvTenorPayment, tvTotalPayment);
        }
        // Only reachable through a break, so id is always the first missing view. Its full
        // resource name is appended to the StringLookup text and thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringLookup.getDecodedStringCached("52155").concat(missingId));
    }
}
