/*
 * Resets the fragment's view model first and then requests a fresh OTP, so the new request starts
 * from cleared state.
 */
package w816f886e.h1d91113c.f6cc69217.ui.otp

import kotlin.jvm.functions.Function0

internal class OtpResetAction(private val fragment: OtpFragment) : Function0<Unit> {
    override fun invoke() {
        OtpFragment.getViewModel(fragment).reset()
        OtpFragment.requestOtp(fragment)
    }
}
