/*
 * Turns the cashout_transfer_alto_bank_confirmation_form layout into an object whose public final
 * fields hold ten of its views, plus its root. Callers either inflate the layout through one of
 * the two inflate overloads, both of which end in bind, or pass an already inflated view straight
 * to bind. bind looks up each view by id in a fixed order and calls the private constructor only
 * once all of them are found, so a built instance never holds a null view. If a lookup fails, bind
 * throws a NullPointerException that carries the resource name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.ContinueButton;
import app.ui.components.PaymentMethodView;
import app.ui.components.ToolbarView;

public final class AltoBankTransferConfirmationBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed root to LinearLayoutCompat without checking it,
     * so the layout's top element must be of that type or a ClassCastException follows.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final PaymentMethodView accountBalance;

    @NonNull
    public final ContinueButton btnContinue;

    /**
     * Holds a nested binding rather than a View. The view with id l_target_account is handed to
     * CashoutBankItemBinding.bind, and its own children are reached through this object.
     */
    @NonNull
    public final CashoutBankItemBinding lTargetAccount;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayoutCompat llBiayaAdmin;

    @NonNull
    public final ToolbarView toolbar;

    @NonNull
    public final TextView tvBiayaAdmin;

    @NonNull
    public final TextView tvNominalTransfer;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvTotal;

    /**
     * Private so that bind is the only way to build an instance, which is what guarantees every
     * field was checked for null first.
     */
    private AltoBankTransferConfirmationBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull PaymentMethodView accountBalance, @NonNull ContinueButton btnContinue,
            @NonNull CashoutBankItemBinding lTargetAccount, @NonNull View line,
            @NonNull LinearLayoutCompat llBiayaAdmin, @NonNull ToolbarView toolbar,
            @NonNull TextView tvBiayaAdmin, @NonNull TextView tvNominalTransfer,
            @NonNull TextView tvNote, @NonNull TextView tvTotal) {
        this.rootView = rootView;
        this.accountBalance = accountBalance;
        this.btnContinue = btnContinue;
        this.lTargetAccount = lTargetAccount;
        this.line = line;
        this.llBiayaAdmin = llBiayaAdmin;
        this.toolbar = toolbar;
        this.tvBiayaAdmin = tvBiayaAdmin;
        this.tvNominalTransfer = tvNominalTransfer;
        this.tvNote = tvNote;
        this.tvTotal = tvTotal;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching. The returned root is
     * detached, and the caller adds getRoot() wherever it is needed.
     */
    @NonNull
    public static AltoBankTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because the code calls parent.addView
     * on it.
     */
    @NonNull
    public static AltoBankTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot as false makes inflate return the layout's own root, which bind
        // needs, while the parent can still supply layout params. Attaching is then done
        // separately by addView.
        View root = inflater.inflate(R.layout.cashout_transfer_alto_bank_confirmation_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AltoBankTransferConfirmationBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception.
        int id;
        // A failed lookup breaks out of this block, skips the return and falls through to the
        // throw, with id still set to the id that was not found. For example, if account_balance
        // is found but btnContinue is not, id holds R.id.btnContinue when the block exits.
        missingId: {
            id = R.id.account_balance;
            PaymentMethodView accountBalance = ViewBindings.findChildViewById(rootView, id);
            if (accountBalance == null) {
                break missingId;
            }

            id = R.id.btnContinue;
            ContinueButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.l_target_account;
            View lTargetAccount = ViewBindings.findChildViewById(rootView, id);
            if (lTargetAccount == null) {
                break missingId;
            }
            // The included layout is bound before the remaining lookups, so this call runs even if
            // a later id such as line or tv_total turns out to be missing.
            CashoutBankItemBinding binding_lTargetAccount = CashoutBankItemBinding.bind(lTargetAccount);

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_biaya_admin;
            LinearLayoutCompat llBiayaAdmin = ViewBindings.findChildViewById(rootView, id);
            if (llBiayaAdmin == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_biaya_admin;
            TextView tvBiayaAdmin = ViewBindings.findChildViewById(rootView, id);
            if (tvBiayaAdmin == null) {
                break missingId;
            }

            id = R.id.tv_nominal_transfer;
            TextView tvNominalTransfer = ViewBindings.findChildViewById(rootView, id);
            if (tvNominalTransfer == null) {
                break missingId;
            }

            id = R.id.tv_note;
            TextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            return new AltoBankTransferConfirmationBinding((LinearLayoutCompat) rootView,
                    accountBalance, btnContinue, binding_lTargetAccount, line, llBiayaAdmin,
                    toolbar, tvBiayaAdmin, tvNominalTransfer, tvNote, tvTotal);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so in the
        // example above the name ends in id/btnContinue.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a string fetched from StringLookup by key, with the resource name
        // concatenated after it.
        throw new NullPointerException(StringLookup.getDecodedStringCached("52946").concat(missingId));
    }
}
