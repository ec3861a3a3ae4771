/*
 * Forwards each successful Play services Task<Void> result, a Void? that can only be null, to
 * OtpFragment.onTaskSuccess.
 */
package w816f886e.h1d91113c.f6cc69217.ui.otp

import com.google.android.gms.tasks.OnSuccessListener

internal object OtpSubmitSuccessListener : OnSuccessListener<Void> {
    override fun onSuccess(unused: Void?) {
        OtpFragment.onTaskSuccess(unused)
    }
}
