/*
 * Wraps the paylater_repayment_confirmation layout, which has a LinearLayout root, exposing six
 * views including a RecyclerView, a ProgressBar and a FrameLayout as public final fields. Both
 * inflate overloads funnel into bind, which finds each view by id in declaration order and only
 * then calls the private constructor. The first id that cannot be found ends binding with a
 * NullPointerException carrying its resource name, so a returned binding never has a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.ContinueButton;
import app.ui.components.PaymentMethodView;
import app.ui.components.ToolbarView;

public final class PaylaterRepaymentConfirmationBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to it. A layout with a different root type
     * would throw a ClassCastException in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ContinueButton btnPay;

    @NonNull
    public final PaymentMethodView compPaymentMethod;

    @NonNull
    public final FrameLayout flLoading;

    @NonNull
    public final ProgressBar pbDetailTransaction;

    @NonNull
    public final RecyclerView rvConfirmationDetail;

    @NonNull
    public final ToolbarView toolbar;

    /**
     * Private, so every instance comes from bind after all six lookups have succeeded.
     */
    private PaylaterRepaymentConfirmationBinding(@NonNull LinearLayout rootView,
            @NonNull ContinueButton btnPay, @NonNull PaymentMethodView compPaymentMethod,
            @NonNull FrameLayout flLoading, @NonNull ProgressBar pbDetailTransaction,
            @NonNull RecyclerView rvConfirmationDetail, @NonNull ToolbarView toolbar) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.compPaymentMethod = compPaymentMethod;
        this.flLoading = flLoading;
        this.pbDetailTransaction = pbDetailTransaction;
        this.rvConfirmationDetail = rvConfirmationDetail;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the full form with parent null and attachToParent false, giving a tree that the caller
     * attaches itself via getRoot().
     */
    @NonNull
    public static PaylaterRepaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaylaterRepaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so root is the layout's own top view. Adding it to parent is
        // left to the check below.
        View root = inflater.inflate(R.layout.paylater_repayment_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaylaterRepaymentConfirmationBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception.
        int id;
        // Each null lookup breaks here with id naming the view just searched. For example, if
        // btn_pay and comp_payment_method are found but fl_loading is not, the exception names
        // fl_loading and the last three ids are never checked.
        missingId: {
            id = R.id.btn_pay;
            ContinueButton btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.comp_payment_method;
            PaymentMethodView compPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (compPaymentMethod == null) {
                break missingId;
            }

            id = R.id.fl_loading;
            FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
            if (flLoading == null) {
                break missingId;
            }

            id = R.id.pb_detail_transaction;
            ProgressBar pbDetailTransaction = ViewBindings.findChildViewById(rootView, id);
            if (pbDetailTransaction == null) {
                break missingId;
            }

            id = R.id.rv_confirmation_detail;
            RecyclerView rvConfirmationDetail = ViewBindings.findChildViewById(rootView, id);
            if (rvConfirmationDetail == null) {
                break missingId;
            }

            // Lookups are made under this rootView only, so the same R.id.toolbar constant used by
            // AltoBankTransferConfirmationBinding does not clash with it.
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // All six views were found by this point. Passing them in constructor order matters
            // because no two share a type, yet any reordering would fail to compile only if the
            // types differ.
            return new PaylaterRepaymentConfirmationBinding((LinearLayout) rootView, btnPay,
                    compPaymentMethod, flLoading, pbDetailTransaction, rvConfirmationDetail,
                    toolbar);
        }
        // Maps the numeric id back to its resource name so the failure names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // The StringLookup value for the key starts the message, and the missing view's name is
        // concatenated after it.
        throw new NullPointerException(StringLookup.getDecodedStringCached("52491").concat(missingId));
    }
}
