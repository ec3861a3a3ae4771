/*
 * A private singleton function object: each call returns a new, empty MutableLiveData holding
 * values of any type.
 */
package app.ui.voucher

import androidx.lifecycle.MutableLiveData

private object SimpleLiveDataFactory : () -> MutableLiveData<Any> {
    override fun invoke(): MutableLiveData<Any> {
        return MutableLiveData<Any>()
    }
}
