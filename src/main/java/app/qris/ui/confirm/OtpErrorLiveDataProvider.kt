/*
 * Returns a new MutableLiveData carrying OtpError events, starting with no value, each time it is
 * invoked.
 */
package app.qris.ui.confirm

import androidx.lifecycle.MutableLiveData
import app.api.model.Event
import app.api.model.otp.OtpErrors.OtpError

internal object OtpErrorLiveDataProvider : (() -> MutableLiveData<Event<OtpError>>) {
    override fun invoke(): MutableLiveData<Event<OtpError>> {
        return MutableLiveData()
    }
}
