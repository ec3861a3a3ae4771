/*
 * Shows inbox categories as chips in a RecyclerView, reading the list from InboxCategoryViewModel
 * instead of keeping its own copy. updateCategories replaces the view model's list and redraws
 * every row. Tapping a chip asks the view model to move the selection, redraws only the old and
 * new rows, then tells the registered listener. Selection lives on the InboxCategory objects in
 * that shared list.
 */
package app.inbox.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import app.ui.binding.InboxCategoryItemBinding
import app.inbox.model.InboxCategory
import javax.inject.Inject

class InboxCategoryAdapter @Inject constructor(
    private val context: Context,
    private val viewModel: InboxCategoryViewModel,
) : RecyclerView.Adapter<InboxCategoryAdapter.CategoryViewHolder>() {
    /**
     * Re-read on every access, so the item count and bound rows follow the view model's current
     * list.
     */
    private val categories: List<InboxCategory>
        get() = viewModel.liveInboxCategory

    override fun getItemCount() = categories.size

    /**
     * Gets the selected category
     */
    fun getSelectedItem() = categories.firstOrNull { it.isSelected }

    /**
     * Replaces the data set and refreshes the list
     */
    fun updateCategories(paramDatas: List<InboxCategory>) {
        // The view model is filled first so that the full redraw binds the new items.
        viewModel.updateCategories(paramDatas)

        // Update changed data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories[position]
        holder.binding.filterChip.apply {
            setChipLabel(category.title)
            isSelected = category.isSelected
            // The position is captured at bind time; with position 0 selected, tapping position 2
            // gets (0, 2) back and rebinds only those two rows.
            setOnChipClickListener { _, _ ->
                viewModel.onSelectedCategory(position) { prev, current ->
                    notifyItemChanged(prev)
                    notifyItemChanged(current)
                }

                // Runs after the selection moved, so getSelectedItem here returns the tapped
                // category.
                onItemClickListener?.onItemClick(category)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val view = LayoutInflater.from(context).inflate(
            R.layout.inbox_category_item,
            parent,
            false,
        )

        return CategoryViewHolder(view)
    }

    // -------------------------------------------------------------------------------------------------------------------------------
    // Adapter callback event
    // -------------------------------------------------------------------------------------------------------------------------------
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    fun interface OnItemClickListener {
        fun onItemClick(data: InboxCategory)
    }

    inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Bound once per holder and reused each time the holder is rebound.
         */
        val binding = InboxCategoryItemBinding.bind(view)
    }
}
