/*
 * Returns a new, empty MutableLiveData for Event-wrapped AccountLimits values each time it is
 * invoked.
 */
package app.payment.ui

import androidx.lifecycle.MutableLiveData
import app.ui.account.profile.AccountLimits
import app.core.event.Event

private object `MerchantLiveDataFactory` : () -> MutableLiveData<Event<AccountLimits>> {
    override fun invoke() = MutableLiveData<Event<AccountLimits>>()
}
