/*
 * Each call returns a new, empty MutableLiveData for Resource<OtpErrors.OtpError>, with no initial
 * value until one is assigned.
 */
package app.qris.ui.confirm

import androidx.lifecycle.MutableLiveData
import app.qris.api.model.Resource
import app.api.model.otp.OtpErrors

private object OptionLiveDataFactory : () -> MutableLiveData<Resource<OtpErrors.OtpError>> {
    override fun invoke(): MutableLiveData<Resource<OtpErrors.OtpError>> = MutableLiveData()
}
