/*
 * Builds NavDirections for the actions that leave the registration status screen. The landing
 * action carries no arguments. The two confirmation actions pack theirs into a Bundle through the
 * generated Args classes. The two confirmation variants differ only in the destination action and
 * in the app-bar title that the component screen also receives.
 */
package app.biller.navigation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.biller.model.BillerType
import app.di.R
import app.ui.confirmation.BillPaymentConfirmationArgs
import app.ui.confirmation.ConfirmationFragmentArgs
import app2.app.features.payment.domain.content.biller.BillerConfig

/**
 * The directions of the BPJS-TK registration status screen: back to the registration landing page, or on to the
 * confirmation of the first payment with the inquiry's data.
 */
object DirectionFactory {
    /**
     * The action carries no Bundle, so the landing destination receives no arguments.
     */
    fun actToBpjsTkLandingRegistration(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navBpjsTkRegistrationStatusFragment_to_BpjsTkLandingRegistrationFragment)

    /**
     * billerConfig may be null. The destination's navArgs read these values back from the Bundle
     * that toBundle builds.
     */
    fun actToBillerConfirmation(
        billerType: BillerType, paymentData: String, confirmDetailData: String, billerConfig: BillerConfig?,
    ): NavDirections = Directions(
        R.id.action_navBpjsTkRegistrationStatusFragment_to_confirmationFragment,
        ConfirmationFragmentArgs(billerType, paymentData, confirmDetailData, billerConfig).toBundle(),
    )

    /**
     * The only confirmation route that also takes an app-bar title.
     */
    fun actToBillerConfirmationWithComponent(
        titleAppbar: String, billerType: BillerType, paymentData: String, confirmDetailData: String, billerConfig: BillerConfig?,
    ): NavDirections = Directions(
        R.id.action_navBpjsTkRegistrationStatusFragment_to_confirmationWithComponentFragment,
        BillPaymentConfirmationArgs(titleAppbar, billerType, paymentData, confirmDetailData, billerConfig).toBundle(),
    )

    /**
     * A minimal NavDirections that holds an action id and a prebuilt Bundle, so each factory
     * method only has to choose both.
     */
    private class Directions(override val actionId: Int, override val arguments: Bundle) : NavDirections
}
