/*
 * Each call returns a new, empty MutableLiveData for Resource<OtpSession>, with no initial value
 * until one is assigned.
 */
package app.qris.ui.confirm

import androidx.lifecycle.MutableLiveData
import app.qris.api.model.Resource
import app.otp.claim.OtpSession

private object ConfigLiveDataFactory : () -> MutableLiveData<Resource<OtpSession>> {
    override fun invoke(): MutableLiveData<Resource<OtpSession>> = MutableLiveData()
}
