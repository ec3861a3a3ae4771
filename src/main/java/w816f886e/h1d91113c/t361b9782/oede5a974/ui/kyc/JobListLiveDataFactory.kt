/*
 * Builds a new, empty MutableLiveData for catalog-item list events each time it is invoked, as a
 * lazy initializer.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import androidx.lifecycle.MutableLiveData

import app.di.feature.onboarding.ui.kyc.model.CatalogItem
import app.core.event.Event

object JobListLiveDataFactory : () -> MutableLiveData<Event<List<CatalogItem>>> {
    override fun invoke() = MutableLiveData<Event<List<CatalogItem>>>()
}
