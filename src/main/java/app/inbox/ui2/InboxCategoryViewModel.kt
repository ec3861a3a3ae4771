package app.inbox.ui2

import com.app.BaseViewModel
import app.inbox.model.InboxCategory
import javax.inject.Inject

class InboxCategoryViewModel @Inject constructor() : BaseViewModel() {
    private val _liveInboxCategory: MutableList<InboxCategory> by lazy { mutableListOf<InboxCategory>() }

    val liveInboxCategory: MutableList<InboxCategory>
        get() = _liveInboxCategory


    /**
     * Inbox filter dataset update
     */
    fun updateCategories(dataSet: List<InboxCategory>) {
        // Removing categories
        _liveInboxCategory.clear()
        // Updating categories
        _liveInboxCategory.addAll(dataSet)
    }

    /**
     * Moves the selection to the given position and reports the previous and new positions
     */
    fun onSelectedCategory(newSelectedCategory: Int, callback: ((Int, Int) -> Unit)?) {
        // Expects one category already selected; if several are, only the first is cleared.
        val prevSelectedIndex = _liveInboxCategory.indexOfFirst { it.isSelected }

        // Change the state of category
        _liveInboxCategory[prevSelectedIndex].isSelected = false
        _liveInboxCategory[newSelectedCategory].isSelected = true

        // Passes the old index, then the new one; they are equal when the selected category is
        // clicked again.
        callback?.invoke(prevSelectedIndex, newSelectedCategory)
    }
}
