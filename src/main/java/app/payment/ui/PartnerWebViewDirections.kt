/*
 * Returns argument-free NavDirections for the action from the partner web view to the home screen.
 */
package app.payment.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.R

class PartnerWebViewDirections private constructor() {
    companion object {
        fun actionPartnerWebViewFragmentToHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_partnerWebViewFragment_to_homeFragment)
    }
}
