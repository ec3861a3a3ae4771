/*
 * Handles a lead auth result by hiding the wait dialog and opening the identity photo result
 * screen. It combines the result's auth code, leads ID and state with the fragment's arguments:
 * user consent, FIF identity data mapped from dataUserFif, and the encoded identity photo.
 */
package app.bjj.ui

import androidx.navigation.fragment.findNavController
import android.net.Uri
import app.core.event.Event
import app.identity.data.BjjRegisteredFifMapper
import app.ui.loanapplication.CroppedImage
import app.ui.loanapplication.LeadAuthResponse

internal class IdentityPhotoCallback(
    private val pageNow: Boolean,
    private val fragment: LoginPageFragment
) : (Event<LeadAuthResponse>) -> Unit {
    override fun invoke(result: Event<LeadAuthResponse>) {
        // When pageNow, fixed at construction, is false, nothing happens.
        if (pageNow) {
            fragment.dlgWait.hide()

            val identityData = BjjRegisteredFifMapper().createBjjRegisteredFifResponse(fragment.args.dataUserFif)
            // The encoded photo string is parsed as a Uri, and the !! throws if dataUserFif or its
            // photo is null.
            val loginPageDirections = LoginPageDirections.actionLoginPageFragmentToIdentityPhotoResultFragment(
                CroppedImage(Uri.parse(fragment.args.dataUserFif?.identityPhotoEncoded!!), null),
                null,
                result.content!!.authCode, result.content.leadsId, result.content.state,
                fragment.args.userConsent, identityData
            )

            fragment.findNavController().navigate(loginPageDirections)
        }
    }
}
