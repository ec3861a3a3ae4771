/*
 * Builds the navigation actions for the repayment selection screen. The biller web view action is
 * delegated to BillerNavDirections. The confirmation action wraps the chosen loans and a status
 * string in a private NavDirections, which builds a new arguments Bundle each time it is read.
 */
package app.paylater.repayment.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.strings.StringDecoder
import app.di.BillerNavDirections
import app.di.R
import app.ui.installment.LoanOrderList
import java.io.Serializable

class PaylaterRepaymentDirections private constructor() {
    companion object Companion {
        fun actToNavBillerWebViewFragment(): NavDirections {
            return BillerNavDirections.actToNavBillerWebViewFragment()
        }

        fun actNavPaylaterRepaymentSelectionFragmentToNavPaylaterRepaymentConfirmationFragment(selectedLoans: LoanOrderList, status: String): NavDirections {
            return RepaymentConfirmationAction(selectedLoans, status)
        }
    }

    /**
     * As a data class, two actions with equal selectedLoans and status compare equal.
     */
    private data class RepaymentConfirmationAction(val selectedLoans: LoanOrderList, val status: String) :
        NavDirections {
        override val actionId: Int
            get() = R.id.act_navPaylaterRepaymentSelectionFragment_to_navPaylaterRepaymentConfirmationFragment

        override val arguments: Bundle
            get() {
                val __result = Bundle()
                // Parcelable is checked first, so a type implementing both interfaces is stored as
                // Parcelable. A type implementing neither throws only when arguments is read, not
                // when the action is created.
                if (Parcelable::class.java.isAssignableFrom(LoanOrderList::class.java)) {
                    __result.putParcelable(StringDecoder.getDecodedStringCached("44059"), this.selectedLoans as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LoanOrderList::class.java)) {
                    __result.putSerializable(StringDecoder.getDecodedStringCached("44059"), this.selectedLoans as Serializable)
                } else {
                    throw UnsupportedOperationException(LoanOrderList::class.java.name + StringDecoder.getDecodedStringCached("44063"))
                }
                __result.putString(StringDecoder.getDecodedStringCached("44062"), this.status)
                return __result
            }
    }

}
