/*
 * Shows a row of selectable filter chips whose list and selection state live in
 * ConfirmationViewModel, not in the adapter. Every count, bind and selection lookup reads the view
 * model's current list, so new data has to go through updateData for the view to match. A chip tap
 * asks the view model to change the selection and redraws the two positions it reports back. It
 * then passes the tapped item to the listener set with setOnItemClickListener.
 */
package app.billing.ui.history.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.R
import app.ui.binding.FilterBinding
import app.ui.transactions.SelectableItem
import javax.inject.Inject

class FilterChipAdapter @Inject constructor(
    private val context: Context,
    private val viewModel: ConfirmationViewModel
) : RecyclerView.Adapter<FilterChipAdapter.ViewHolder>() {

    /**
     * Fetched from the view model on every access; the adapter keeps no list of its own.
     */
    private val viewModelData: List<SelectableItem>
        get() = viewModel.getData()
    private var onItemClickListener: FilterItemClickListener? = null

    override fun getItemCount(): Int {
        return viewModelData.size
    }

    /**
     * Null when no item has isSelected set; if several do, the first in list order wins.
     */
    val selectedItem: SelectableItem?
        get() = viewModelData.firstOrNull { it.isSelected }

    /**
     * The view model's list is replaced before notifying, and the whole list is redrawn because no
     * per-row change is known.
     */
    fun updateData(data: List<SelectableItem>) {
        viewModel.reloadDataSet(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = viewModelData[position]
        holder.binding.filterChip.apply {
            setChipLabel(data.title)
            setSelected(data.isSelected)
            setOnChipClickListener { view, _ ->
                // Refresh the previously and newly selected chips
                viewModel.onSelectionChange(position = position) { firstIndex, secondIndex ->
                    notifyItemChanged(firstIndex)
                    notifyItemChanged(secondIndex)
                }
                // Runs after the selection update, so a listener reading selectedItem sees the new
                // choice; nothing happens if no listener is set.
                onItemClickListener?.onItemClick(data = data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.comp_filter, parent, false)
        )

    fun setOnItemClickListener(listener: FilterItemClickListener) {
        onItemClickListener = listener
    }

    interface FilterItemClickListener {
        fun onItemClick(data: SelectableItem)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: FilterBinding = FilterBinding.bind(itemView)
    }
}
