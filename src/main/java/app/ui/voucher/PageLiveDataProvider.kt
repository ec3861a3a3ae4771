/*
 * Creates a fresh, empty MutableLiveData carrying events of ExpiryInfo pages on every invoke, so
 * each caller gets its own holder.
 */
package app.ui.voucher

import androidx.lifecycle.MutableLiveData
import app.billing.transaction.ExpiryInfo
import app.core.event.Event
import app.di.data.network.model.PageResponse

internal object PageLiveDataProvider : Function0<MutableLiveData<Event<PageResponse<ExpiryInfo>>>> {

    override operator fun invoke() = MutableLiveData<Event<PageResponse<ExpiryInfo>>>()
}
