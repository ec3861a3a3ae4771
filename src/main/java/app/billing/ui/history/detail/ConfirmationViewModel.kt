package app.billing.ui.history.detail

import app.ui.transactions.SelectableItem
import javax.inject.Inject

/**
 * The filter chips of FilterChipAdapter: the items and which one is selected (one at a time).
 */
class ConfirmationViewModel @Inject constructor() {
    private val items = mutableListOf<SelectableItem>()

    fun getData(): List<SelectableItem> = items

    /** Copies the items, so later changes to the list passed are not seen. */
    fun reloadDataSet(dataset: List<SelectableItem>) {
        items.clear()
        items.addAll(dataset)
    }

    /** Selects the item at [position] only; [callback] gets the positions of the old and the new selection. */
    fun onSelectionChange(position: Int, callback: ((oldIndex: Int, newIndex: Int) -> Unit)?) {
        val oldIndex = items.indexOfFirst { it.isSelected }
        if (oldIndex >= 0) items[oldIndex].isSelected = false
        items[position].isSelected = true
        callback?.invoke(if (oldIndex >= 0) oldIndex else position, position)
    }
}
