/*
 * Keeps a list of SelectableAmount items, moves the isSelected flag to a newly chosen index and
 * reports the old and new indices. The data property exposes the same backing list as read-only.
 */
package app.payment.transfer.history

import app.payment.transfer.model.SelectableAmount
import javax.inject.Inject

/**
 * Holds the selectable items and keeps at most one of them selected.
 */
class TransferMemberStore @Inject constructor() {

    private val _data by lazy { mutableListOf<SelectableAmount>() }

    val data: List<SelectableAmount> get() = mutableData

    private val mutableData: MutableList<SelectableAmount> get() = _data

    fun onSelectionChange(
            newSelectedIndex: Int,
            callback: ((oldSelectedIndex: Int, newSelectedIndex: Int) -> Unit)?,
    ) {
        // This is an index, not a boolean, and it is -1 when no item is selected.
        val isExistingSelection = mutableData.indexOfFirst { it.isSelected }

        if (isExistingSelection > -1) {
            mutableData[isExistingSelection].isSelected = false
            mutableData[newSelectedIndex].isSelected = true
        } else {
            mutableData[newSelectedIndex].isSelected = true
        }

        // On a first selection the old index is -1. Choosing the already selected item passes that
        // index twice.
        callback?.invoke(isExistingSelection, newSelectedIndex)
    }

    fun reloadDataSet(dataset: List<SelectableAmount>) {
        mutableData.clear()
        mutableData.addAll(dataset)
    }

}
