/*
 * Runnable posted by OtpResultHandler that forwards its stored result to
 * OtpResultHandler.onOtpVerified when it runs.
 */
package w816f886e.h1d91113c.f6cc69217.ui.otp

import app.api.model.Event

internal class OtpResultRunnable(
    private val fragment: OtpFragment,
    private val result: Event<*>,
) : Runnable {
    override fun run() {
        OtpResultHandler.onOtpVerified(fragment, result)
    }
}
