/*
 * Shows category chips in a RecyclerView whose list lives in the injected CategoryViewModel, so
 * the adapter keeps no copy of its own. updateData replaces that list and rebinds every row. A
 * chip click asks the view model to move the selection, rebinds just the old and new rows, then
 * tells the registered listener. selectedItem searches the list for the first selected entry on
 * each read.
 */
package app.ui.viewmodel.factory

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ui.binding.VoucherCategoryItemBinding
import app.ui.coupon.CategoryItem
import javax.inject.Inject

class CategoryAdapter @Inject constructor(
    private val context: Context,
    private val viewModel: CategoryViewModel
) : RecyclerView.Adapter<CategoryAdapter.ItemViewHolder>() {
    /**
     * Read through the view model on every access, so getItemCount and onBindViewHolder see its
     * current list.
     */
    private val data get() = viewModel.data

    val selectedItem : CategoryItem?
        get() = data.find { it.isSelected }

    private var onItemClickListener : OnItemClickListener? = null

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnItemClickListener(listener : OnItemClickListener){
        onItemClickListener = listener
    }

    /**
     * The whole list may change in size and order, so every row is rebound rather than a computed
     * range.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data : List<CategoryItem>){
        viewModel.reloadDataSet(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = VoucherCategoryItemBinding.bind(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val categoryData = data[position]
        holder.binding.filterChip.apply {
            setChipLabel(categoryData.categoryName)
            isSelected = categoryData.isSelected
            // The selection is changed in the view model first, then the rows at the old and new
            // indices are rebound so their chips redraw with the new isSelected.
            setOnChipClickListener { chip,_ ->
                viewModel.onSelectionChange(position, callback = {oldSelectedIndex, newSelectedIndex->
                    notifyItemChanged(oldSelectedIndex)
                    notifyItemChanged(newSelectedIndex)
                })
                // The selection has already moved, so categoryData is marked selected by the time
                // the listener runs.
                onItemClickListener?.onItemClick(chip, categoryData)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.mitalor_home_comp_vouchercategoryitem,
                parent,
                false
            )
        )
    }

    fun interface OnItemClickListener {
        fun onItemClick(view: View, item: CategoryItem)
    }
}
