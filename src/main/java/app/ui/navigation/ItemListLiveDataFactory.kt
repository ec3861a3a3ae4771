/*
 * Supplies a new, empty MutableLiveData for Event-wrapped lists of ListItem each time it is
 * invoked.
 */
package app.ui.navigation

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import app.ui.installment.ListItem

internal object ItemListLiveDataFactory: Function0<MutableLiveData<Event<List<ListItem>>>> {
    override fun invoke(): MutableLiveData<Event<List<ListItem>>> =
        MutableLiveData<Event<List<ListItem>>>()
}
