/*
 * Singleton factory that returns a new, empty LiveData for one-shot identity card data events on
 * every call.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import androidx.lifecycle.MutableLiveData

import app.di.feature.onboarding.ui.kyc.model.IdCardData
import app.core.event.Event

internal object FormDataLiveDataFactory : (() -> MutableLiveData<Event<IdCardData>>) {
    override fun invoke(): MutableLiveData<Event<IdCardData>> = MutableLiveData<Event<IdCardData>>()
}
