/*
 * Handles a lead auth result on the login page. It hides the wait dialog and navigates to the
 * identity guide with the result's auth code, state and leads ID.
 */
package app.bjj.ui

import androidx.navigation.fragment.findNavController
import app.core.event.Event
import app.ui.loanapplication.LeadAuthResponse

internal class IdentityGuideCallback(
    private val pageNow: Boolean,
    private val fragment: LoginPageFragment
) : (Event<LeadAuthResponse>) -> Unit {
    override fun invoke(result: Event<LeadAuthResponse>) {
        // pageNow is fixed at construction, and when it is false the result is ignored.
        if (pageNow) {
            fragment.dlgWait.hide()

            // content!! throws if the event carries no content.
            val loginPageDirections = LoginPageDirections.actionLoginPageFragmentToIdentitiyGuideFragment(
                result.content!!.authCode, result.content.state, result.content.leadsId
            )

            fragment.findNavController().navigate(loginPageDirections)
        }
    }
}
