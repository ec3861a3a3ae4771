/*
 * Each call builds a new, empty MutableLiveData for Event-wrapped Boolean values.
 */
package ui.voucher

import androidx.lifecycle.MutableLiveData
import app.api.model.Event

internal object BooleanResultLiveData : () -> MutableLiveData<Event<Boolean>> {
    override fun invoke() = MutableLiveData<Event<Boolean>>()
}
