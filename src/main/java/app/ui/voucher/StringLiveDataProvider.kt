/*
 * Returns a new, empty MutableLiveData for String events on every call.
 */
package app.ui.voucher

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object StringLiveDataProvider : Function0<MutableLiveData<Event<String>>> {

    override operator fun invoke() = MutableLiveData<Event<String>>()
}
