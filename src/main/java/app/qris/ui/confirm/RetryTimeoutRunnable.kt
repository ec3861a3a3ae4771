/*
 * Runnable posted by RetryTimeoutHandler that triggers its delayed retry status check.
 */
package app.qris.ui.confirm

class RetryTimeoutRunnable(private val fragment: QrConfirmationFragment) : Runnable {
    override fun run() {
        RetryTimeoutHandler.runRetryTimeoutCheck(fragment)
    }
}
