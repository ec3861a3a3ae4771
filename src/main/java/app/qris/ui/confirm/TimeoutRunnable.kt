/*
 * Runnable posted by PaymentTimeoutHandler that runs its delayed timeout status check.
 */
package app.qris.ui.confirm

class TimeoutRunnable(private val fragment: QrConfirmationFragment) : Runnable {
    override fun run() {
        PaymentTimeoutHandler.runTimeoutCheck(fragment)
    }
}
