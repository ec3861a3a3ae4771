/*
 * Builds NavDirections for leaving the paylater landing advertisement screen: two action-only
 * directions built from action ids, and one delegated to BillerNavDirections.
 */
package app.ui.paylater

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.BillerNavDirections
import app.di.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class PaylaterLandingDirections private constructor() {
    companion object {
        fun actionPaylaterLandingAdvertisementFragmentToKycNavigation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paylaterLandingAdvertisementFragment_to_kyc_navigation)

        fun actionPaylaterLandingAdvertisementFragmentToNavPaylaterRegisterPhoneFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paylaterLandingAdvertisementFragment_to_navPaylaterRegisterPhoneFragment)

        /**
         * The action id for this route comes from BillerNavDirections, not from this class.
         */
        fun actToNavBillerWebViewFragment(): NavDirections =
            BillerNavDirections.actToNavBillerWebViewFragment()

    }
}
