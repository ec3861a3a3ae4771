/*
 * A shared Function0 that does nothing when invoked, for callbacks that require some action.
 */
package w816f886e.h1d91113c.f6cc69217.ui.otp

import kotlin.jvm.functions.Function0

internal object OtpNoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
