/*
 * Passes each failed Play services Task's exception on to OtpFragment.onTaskFailure.
 */
package w816f886e.h1d91113c.f6cc69217.ui.otp

import com.google.android.gms.tasks.OnFailureListener

internal object OtpFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        OtpFragment.onTaskFailure(e)
    }
}
