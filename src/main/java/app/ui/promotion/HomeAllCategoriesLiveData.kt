/*
 * Builds a new, empty MutableLiveData on every call, to hold Event-wrapped lists of category
 * filters.
 */
package app.ui.promotion

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import app.ui.account.profile.CategoryFilter

internal object HomeAllCategoriesLiveData :
    () -> MutableLiveData<Event<List<CategoryFilter>>> {
    override fun invoke():
            MutableLiveData<Event<List<CategoryFilter>>> {
        return MutableLiveData()
    }
}
