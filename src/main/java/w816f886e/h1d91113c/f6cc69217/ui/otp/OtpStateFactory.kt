/*
 * Function0 returning a new MessageDialog each time it is invoked, so no dialog instance is
 * reused.
 */
package w816f886e.h1d91113c.f6cc69217.ui.otp

import app.billing.ui.dialog.MessageDialog
import kotlin.jvm.functions.Function0

internal object OtpStateFactory : Function0<MessageDialog> {
    override fun invoke(): MessageDialog {
        return MessageDialog()
    }
}
