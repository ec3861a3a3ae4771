/*
 * Creates a new, empty MutableLiveData carrying ProviderType events every time it is invoked, with
 * no initial value.
 */
package app.ui.login

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import app.di.data.model.ProviderType

internal object ProviderInfoLiveDataFactory : () -> MutableLiveData<Event<ProviderType>> {
    override fun invoke(): MutableLiveData<Event<ProviderType>> {
        return MutableLiveData()
    }
}
