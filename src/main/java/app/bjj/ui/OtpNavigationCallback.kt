/*
 * Handles a FIF auth result by hiding the wait dialog and navigating from the login page to OTP
 * verification as an existing user. It takes authCode and refId from the result; state, leadsId
 * and consent from the fragment arguments; and phone and email from the cached auth user data.
 */
package app.bjj.ui

import androidx.navigation.fragment.findNavController
import app.core.event.Event
import app.identity.data.BjjRegisteredFifMapper
import app.identity.model.FifAuthResult
import app.strings.StringDecoder

internal class OtpNavigationCallback(
    private val pageNow: Boolean,
    private val fragment: LoginPageFragment
) : (Event<FifAuthResult>) -> Unit {
    override fun invoke(result: Event<FifAuthResult>) {
        // Nothing happens when pageNow, fixed at construction, is false.
        if (pageNow) {
            fragment.dlgWait.hide()

            val identityData = BjjRegisteredFifMapper().createBjjRegisteredFifResponse(fragment.args.dataUserFif)
            // toString on a null phone number or email, or on missing userData, passes the literal
            // text null.
            val loginPageDirections = LoginPageDirections.actionLoginPageFragmentToOtpVerificationFragment(
                phoneNumber = fragment.cacheAuth.userData?.phoneNumber.toString(),
                email = fragment.cacheAuth.userData?.email.toString(),
                authCode = result.content!!.authCode,
                state = fragment.args.state,
                leadsId = fragment.args.leadsId,
                refId = result.content.refId,
                newUser = false,
                userConsent = fragment.args.userConsent,
                dataUserFif = identityData,
                url = StringDecoder.getDecodedStringCached("32229")
            )

            fragment.findNavController().navigate(loginPageDirections)
        }
    }
}
