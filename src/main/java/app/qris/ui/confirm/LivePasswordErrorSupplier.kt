/*
 * Function object that returns a new MutableLiveData, with no initial value, for a Resource of
 * PasswordErrors.PasswordError.
 */
package app.qris.ui.confirm

import androidx.lifecycle.MutableLiveData
import app.qris.api.model.Resource
import app.api.model.password.PasswordErrors

private object LivePasswordErrorSupplier : () -> MutableLiveData<Resource<PasswordErrors.PasswordError>> {
    override fun invoke() = MutableLiveData<Resource<PasswordErrors.PasswordError>>()
}
