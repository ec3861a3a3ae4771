/*
 * Each function hands back whatever BillerNavActions returns for the same action, so callers
 * depend only on this class; the private constructor means the companion functions are the only
 * way to use it.
 */
package app.client.feature.bills.ui.recurringbill

import androidx.navigation.NavDirections
import app.di.BillerNavActions
import app.biller.model.BillerType

// Navigation actions of the recurring bill screens, delegating to the app-wide actions
class RecurringNavigation private constructor() {
    /**
     * Members sit in the companion so they are called on the class name, like static methods.
     */
    companion object{
        fun actToFailedLoadData(): NavDirections{
            return BillerNavActions.actToFailedLoadData()
        }
        /**
         * The billerType argument is passed through untouched to the app-wide action.
         */
        fun actToFifRecurringFragment(billerType: BillerType): NavDirections {
            return BillerNavActions.actToFifRecurringFragment(billerType)
        }
        fun actToRecurringBills(): NavDirections{
            return BillerNavActions.actToRecurringBills()
        }
        fun actToRecurringLanding(): NavDirections{
            return BillerNavActions.actToRecurringLanding()
        }

        fun actionInstallmentFifNominalFragment(): NavDirections{
            return BillerNavActions.actionInstallmentFifNominalFragment()
        }
    }
}
