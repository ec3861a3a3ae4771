/*
 * Each call returns a new, empty MutableLiveData for Resource<ErrorResponse>; its value stays null
 * until assigned.
 */
package app.qris.ui.confirm

import androidx.lifecycle.MutableLiveData
import app.qris.api.model.Resource
import api.error.ErrorResponse

private object ResultItemLiveDataFactory : () -> MutableLiveData<Resource<ErrorResponse>> {
    override fun invoke(): MutableLiveData<Resource<ErrorResponse>> = MutableLiveData()
}
