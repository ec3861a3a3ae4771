/*
 * Gathers the navigation actions reachable from the recurringBillFifFragment destination behind a
 * holder that cannot be instantiated. Five of the six factories forward to BillerNavActions. Only
 * the confirmation action is built here, and it packs its string into a new Bundle each time its
 * arguments are read.
 */
package ui.recurringbill.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import app.di.BillerNavActions
import app.di.R
import app.strings.StringLookup
import app.biller.model.BillerType

class RecurringBillFifDirections private constructor() {
    private data class ActionToRecurringBillConfirmation(val recurringData: String) :
        NavDirections {
        override val actionId = R.id.action_recurringBillFifFragment_to_RecurringBillConfirmationFragment

        /**
         * A new Bundle is built on each read, so changing a returned Bundle does not change the
         * action.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString(StringLookup.getDecodedStringCached("28813"), this.recurringData)
                return result
            }

        override fun toString(): String {
            // This replaces the data class's generated toString with a looked-up prefix, the value
            // and a closing parenthesis.
            return StringLookup.getDecodedStringCached("28814") + recurringData + ")"
        }

    }

    companion object {
        fun actionInstallmentFifNominalFragment(): NavDirections =
            BillerNavActions.actionInstallmentFifNominalFragment()

        fun actToRecurringBills(): NavDirections = BillerNavActions.actToRecurringBills()

        fun actToFailedLoadData(): NavDirections = BillerNavActions.actToFailedLoadData()

        fun actToRecurringLanding(): NavDirections = BillerNavActions.actToRecurringLanding()

        /**
         * The result is the local data class, and equality depends only on recurringData, so two
         * calls with equal strings compare equal.
         */
        fun actionRecurringBillFifFragmentToRecurringBillConfirmationFragment(
            recurringData: String,
        ): NavDirections = ActionToRecurringBillConfirmation(recurringData)

        fun actToFifRecurringFragment(billerType: BillerType): NavDirections =
            BillerNavActions.actToFifRecurringFragment(billerType)
    }
}
