/*
 * Inflates a payment-method layout that stacks two custom views, a wallet balance view and a
 * pay-later balance view, under a LinearLayoutCompat root. inflate looks up the wallet view first,
 * then the pay-later view. It throws naming whichever id is missing first, and on success casts
 * the root and returns the binding. getRoot and getRootLayout return the same root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import app2.app.core.R;
import payment.widget.WalletBalanceView;
import payment.widget.PaylaterBalanceView;

public final class PaymentMethodBinding2 implements ViewBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootView;

    @NonNull
    public final WalletBalanceView compWalletBalance;

    @NonNull
    public final PaylaterBalanceView compPaylaterBalance;

    public PaymentMethodBinding2(@NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
                                 @NonNull WalletBalanceView compWalletBalance,
                                 @NonNull PaylaterBalanceView compPaylaterBalance) {
        this.rootView = rootView;
        this.compWalletBalance = compWalletBalance;
        this.compPaylaterBalance = compPaylaterBalance;
    }

    @NonNull
    public androidx.appcompat.widget.LinearLayoutCompat getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentMethodBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the layout comes back unattached; the caller must add getRoot to a
        // container.
        View root = inflater.inflate(R.layout.jaldezo_sdk_comp_payment_method, null, false);
        // The layout id is compJaldezoBalance while the field is compWalletBalance, so renaming
        // the id breaks this lookup.
        int id = R.id.compJaldezoBalance;
        WalletBalanceView compWalletBalance = ViewBindings.findChildViewById(root, id);
        if (compWalletBalance != null) {
            id = R.id.compPaylaterBalance;
            // Runs only if the wallet view was found, so id now names the pay-later view for the
            // error below.
            PaylaterBalanceView compPaylaterBalance = ViewBindings.findChildViewById(root, id);
            if (compPaylaterBalance != null) {
                // The cast requires the layout root to be a LinearLayoutCompat; each child must be
                // of its declared custom class or the lookup itself fails with ClassCastException.
                return new PaymentMethodBinding2((androidx.appcompat.widget.LinearLayoutCompat) root, compWalletBalance, compPaylaterBalance);
            }
        }
        // The message is the StringDecoder text for this key followed by the resource name of
        // whichever of the two ids was missing.
        throw new NullPointerException(StringDecoder.getDecodedStringCached("79647")
        .concat(root.getResources().getResourceName(id)));
    }
}
