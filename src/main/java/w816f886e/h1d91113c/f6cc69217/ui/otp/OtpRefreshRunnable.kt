/*
 * Runnable that calls OtpFragment.refreshOtp on the fragment it was built with.
 */
package w816f886e.h1d91113c.f6cc69217.ui.otp

internal class OtpRefreshRunnable(private val fragment: OtpFragment) : Runnable {
    override fun run() {
        OtpFragment.refreshOtp(fragment)
    }
}
