/*
 * Shows a list of ItemData in a RecyclerView, one row per item with the item's name as the row
 * title. A click on a row's content view is forwarded, with that row's item, to the single
 * registered OnItemClickListener. updateData diffs the current list against a new one, dispatches
 * the changes to the adapter, then replaces the stored items.
 */
package app.injection.sheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import app.provider.ProductDiffCallback
import app.ui.binding.KycJobItemBinding
import app.ui.loanapplication.ItemData
import javax.inject.Inject

class SheetAdapter @Inject constructor() : RecyclerView.Adapter<SheetAdapter.JobViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(data: ItemData)
    }

    /**
     * Stays null until setOnItemClickListener is called, so earlier clicks do nothing; a later
     * call replaces the previous listener.
     */
    private var listener: OnItemClickListener? = null

    private val data = mutableListOf<ItemData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.kyc_job_selection_item, parent, false)
        return JobViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: JobViewHolder, position: Int) {
        val item = data[position]
        holder.onBindViewHolder(item) {
            listener?.onItemClick(item)
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * The diff runs on the calling thread. The new elements are copied into data, so later changes
     * to newList itself do not reach the adapter.
     */
    fun updateData(newList: List<ItemData>) {
        val diffCallback = ProductDiffCallback(data, newList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        diffResult.dispatchUpdatesTo(this)
        data.clear()
        data.addAll(newList)
    }

    inner class JobViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun onBindViewHolder(data: ItemData, onClickListener: (View) -> Unit) {
            val binding = KycJobItemBinding.bind(itemView)
            binding.listJob.setListTitle(data.name)
            binding.content.setOnClickListener { onClickListener(it) }
        }
    }
}
