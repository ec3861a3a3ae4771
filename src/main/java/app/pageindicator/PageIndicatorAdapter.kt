/*
 * Keeps one dot per page and draws only the selected page's dot with the highlighted drawable.
 * loadData builds the list with the first dot selected, and moveItem later moves the selection.
 * Both notify the RecyclerView, which binds each dot through the view holder.
 */
package app.pageindicator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.R
import app.ui.binding.PageIndicatorItemBinding

class PageIndicatorAdapter : RecyclerView.Adapter<PageIndicatorAdapter.IndicatorViewHolder>() {
    private val indicatorData: MutableList<IndicatorItem> = ArrayList<IndicatorItem>()
    override fun getItemCount(): Int {
        return indicatorData.size
    }

    fun loadData(count: Int) {
        indicatorData.clear()
        // With zero or one page no dots are created, so a single page shows no indicator; count 3
        // gives [selected, not, not].
        if (count > 1) {
            for (i in 0..<count) {
                indicatorData.add(IndicatorItem(false))
                indicatorData[i].isSelected = i == 0
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Selects only the dot at index; an index outside the list clears all dots. moveItem(2) on 3
     * dots gives [not, not, selected].
     */
    fun moveItem(index: Int) {
        val itemCount = getItemCount()
        for (i in 0..<itemCount) {
            indicatorData.get(i).isSelected = i == index
        }
        notifyItemRangeChanged(0, getItemCount())
    }

    override fun onBindViewHolder(holder: IndicatorViewHolder, position: Int) {
        holder.onBindViewHolder(indicatorData[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndicatorViewHolder {
        val view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.page_indicator_item, parent, false)
        return IndicatorViewHolder(view!!)
    }

    inner class IndicatorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: PageIndicatorItemBinding = PageIndicatorItemBinding.bind(itemView)
        fun onBindViewHolder(data: IndicatorItem) {
            if (!data.isSelected) {
                binding.ivIndicator.setImageResource(R.drawable.circle_indicator_grey_shadow)
            } else {
                binding.ivIndicator.setImageResource(R.drawable.circle_indicator_shadow)
            }
        }
    }
}
