/*
 * Each invocation builds a distinct MutableLiveData for PaylaterTransaction events, unset until a
 * value is assigned.
 */
package app.qris.ui.confirm

import androidx.lifecycle.MutableLiveData
import app.api.model.Event
import app.payment.dto.PaylaterTransaction

internal object ResultLiveDataProvider : (() -> MutableLiveData<Event<PaylaterTransaction>>) {
    override fun invoke(): MutableLiveData<Event<PaylaterTransaction>> {
        return MutableLiveData()
    }
}
