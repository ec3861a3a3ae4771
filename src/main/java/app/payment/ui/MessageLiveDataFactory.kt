/*
 * Returns a new, empty MutableLiveData of plain String on each call.
 */
package app.payment.ui

import androidx.lifecycle.MutableLiveData

private object `MessageLiveDataFactory` : () -> MutableLiveData<String> {
    override fun invoke() = MutableLiveData<String>()
}
