/*
 * Gathers the recurring-bill navigation actions behind a class that cannot be instantiated, so
 * they are reached only through its companion. Each function returns the NavDirections from the
 * BillerNavActions function of the same name.
 */
package ui.recurringbill

import androidx.navigation.NavDirections
import app.di.BillerNavActions
import app.biller.model.BillerType

public class RecurringDirections private constructor() {
  public companion object {
    public fun actToFailedLoadData(): NavDirections = BillerNavActions.actToFailedLoadData()

    public fun actToRecurringBills(): NavDirections = BillerNavActions.actToRecurringBills()

    /**
     * billerType is forwarded unchanged.
     */
    public fun actToFifRecurringFragment(billerType: BillerType): NavDirections =
        BillerNavActions.actToFifRecurringFragment(billerType)

    public fun actToRecurringLanding(): NavDirections = BillerNavActions.actToRecurringLanding()

    public fun actionInstallmentFifNominalFragment(): NavDirections =
        BillerNavActions.actionInstallmentFifNominalFragment()
  }
}
