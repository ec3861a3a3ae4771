/*
 * Each invocation creates its own MutableLiveData typed for Event-wrapped Strings, initially
 * holding nothing.
 */
package app.bank.transfer.ui.altobank

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object StringLiveDataFactoryF : Function0<MutableLiveData<Event<String>>> {
    override fun invoke(): MutableLiveData<Event<String>> {
        return MutableLiveData()
    }
}
