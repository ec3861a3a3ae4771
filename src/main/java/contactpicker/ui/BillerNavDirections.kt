/*
 * Supplies the NavDirections the biller starter navigates with. Only the biller confirmation is
 * built here, as an Action holding its id and the bundle of BillPaymentConfirmationArgs. The
 * recurring payment, maintenance notice and BPJS directions come from other direction classes.
 */
package contactpicker.ui

import androidx.navigation.NavDirections
import app.biller.model.BillerType
import app.di.BillerNavDirections2
import app.di.R
import app.ui.confirmation.BillPaymentConfirmationArgs
import ui.recurringbill.RecurringNavGraphDirections

/**
 * The actions that leave the biller starter: a recurring payment, a recent beneficiary's confirmation, and the
 * graph's global actions it shares.
 */
class BillerNavDirections private constructor() {
    /**
     * A NavDirections that carries exactly the action id and arguments it is given.
     */
    private class Action(override val actionId: Int, override val arguments: android.os.Bundle) : NavDirections

    companion object {
        /**
         * Both flags are passed as true, and billerType goes before inquiryDetail, the reverse of
         * this method's parameter order.
         */
        fun actToRecurringPayment(inquiryDetail: String, billerType: BillerType): NavDirections =
            RecurringNavGraphDirections.actRecurringToBillerConfirm(billerType, inquiryDetail, true, true)

        fun actToBillerConfirmation(
            cacheKey: String,
            billerType: BillerType,
            paymentInfo: String,
            confirmationDetail: String,
            bundleData: String? = null,
        ): NavDirections = Action(
            R.id.act_to_biller_confirmation,
            BillPaymentConfirmationArgs(
                cacheKey, billerType, paymentInfo, confirmationDetail, bundleData = bundleData
            ).toBundle(),
        )

        /**
         * The outer class has only a private constructor, so these companion functions are the
         * only way in.
         */
        fun actToMaintenanceNotice(billerType: BillerType): NavDirections =
            BillerNavDirections2.actToMaintenanceNotice(billerType)

        fun actToBpjs(): NavDirections = BillerNavDirections2.actToBpjs()
    }
}
