/*
 * Mirrors the same five navigation actions as companion functions. Each one forwards to the
 * matching BillerNavActions function and returns its NavDirections, so this class adds no
 * arguments or logic of its own. The private constructor prevents instances.
 */
package ui.recurringbill

import androidx.navigation.NavDirections

import app.di.BillerNavActions
import app.biller.model.BillerType

class InstallmentNavActions private constructor() {
    companion object {
        fun actToFailedLoadData(): NavDirections {
            return BillerNavActions.actToFailedLoadData()
        }

        fun actToFifRecurringFragment(billerType: BillerType): NavDirections {
            return BillerNavActions.actToFifRecurringFragment(billerType)
        }

        fun actToRecurringBills(): NavDirections {
            return BillerNavActions.actToRecurringBills()
        }

        fun actToRecurringLanding(): NavDirections {
            return BillerNavActions.actToRecurringLanding()
        }

        fun actionInstallmentFifNominalFragment(): NavDirections {
            return BillerNavActions.actionInstallmentFifNominalFragment()
        }
    }
}
