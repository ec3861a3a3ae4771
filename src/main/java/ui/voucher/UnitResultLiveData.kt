/*
 * Each call builds a new, empty MutableLiveData for Event-wrapped Unit values.
 */
package ui.voucher

import androidx.lifecycle.MutableLiveData
import app.api.model.Event
import kotlin.Unit

internal object UnitResultLiveData : () -> MutableLiveData<Event<Unit>> {
    override fun invoke() = MutableLiveData<Event<Unit>>()
}
