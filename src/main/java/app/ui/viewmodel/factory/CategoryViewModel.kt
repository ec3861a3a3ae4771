/*
 * Owns the mutable category list behind CategoryAdapter and moves the selected mark from the first
 * selected item to the chosen one.
 */
package app.ui.viewmodel.factory

import app.ui.coupon.CategoryItem
import javax.inject.Inject

class CategoryViewModel @Inject constructor() {
    private val _data by lazy { mutableListOf<CategoryItem>()  }

    private val getItems : MutableList<CategoryItem> get() = _data

    val data: List<CategoryItem> get() = getItems

    /**
     * With no item selected, oldSelectedIndex is -1 and only the new item is marked.
     */
    fun onSelectionChange(newSelectedIndex : Int, callback: (( oldSelectedIndex: Int, newSelectedIndex: Int)->Unit)?){
        val oldSelectedIndex = getItems.indexOfFirst { it.isSelected }
        if (oldSelectedIndex >= 0) getItems[oldSelectedIndex].isSelected = false
        // newSelectedIndex must be inside the list, or this throws IndexOutOfBoundsException.
        getItems[newSelectedIndex].isSelected = true
        callback?.invoke(oldSelectedIndex, newSelectedIndex)
    }

    /**
     * Clears and refills the same list instance, so data keeps pointing at it.
     */
    fun reloadDataSet(dataset : List<CategoryItem>){
        getItems.clear()
        getItems.addAll(dataset)
    }
}
