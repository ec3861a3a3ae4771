/*
 * Shows history entries in a RecyclerView, one inflated row per view holder, filled from the entry
 * at its position. Items live in a private mutable list that only addData and refreshData change,
 * and each change is followed by range notifications so the RecyclerView can animate it. One
 * optional listener, set through setOnItemClickListener, receives the bound entry when a row is
 * tapped.
 */
package app.ui.factories.context

import android.content.Context
import dagger.hilt.android.qualifiers.ActivityContext
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.R
import app.ui.binding.BillerHistoryListItemBinding
import app.di.data.model.JsonConverter
import app.history.ui.transaction.HistoryListViewData
import javax.inject.Inject

class BillerAdapter @Inject constructor(@ActivityContext private val context: Context, private val dataConvert: JsonConverter) : RecyclerView.Adapter<BillerAdapter.ListViewHolder>() {
    fun addData(data: List<HistoryListViewData>) {
        // The old size is the first new position: with 4 items held and 3 added, rows 4 to 6 are
        // reported as inserted.
        val removeKey = this.datas.size
        this.datas.addAll(data)
        this.notifyItemRangeInserted(removeKey, data.size)
    }
    override fun getItemCount(): Int {
        return this.datas.size
    }
    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        val data = this.datas[position]
        holder.binding.ivPaymentLogo.setImageResource(data.icon)
        holder.binding.tvTransactionHistoryPrice.text = data.amount
        holder.binding.tvTransactionHistoryProcess.text = data.status
        holder.binding.tvTransactionHistoryTitle.text = data.title
        holder.binding.tvTransactionHistoryDate.text = data.dateTime
        // statusColor is a color resource id, resolved against the injected context before it is
        // applied.
        holder.binding.tvTransactionHistoryProcess.setTextColor(this.context.getColor(data.statusColor))
        // The listener field is read at click time, so a listener set after binding still gets
        // taps; the lambda captures this row's entry.
        holder.itemView.setOnClickListener {
            this.onItemClickListener?.onItemClick(data)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val view = LayoutInflater.from(this.context).inflate(R.layout.biller_history_list_comp_dataitem, parent, false)
        return ListViewHolder(view)
    }
    fun refreshData(data: List<HistoryListViewData>) {
        // The size is taken before clearing so the removal covers every old row; for example, 3
        // old and 5 new items give remove(0, 3) and then insert(0, 5).
        val removeKey = this.datas.size
        this.datas.clear()
        this.notifyItemRangeRemoved(0, removeKey)
        this.datas.addAll(data)
        this.notifyItemRangeInserted(0, this.datas.size)
    }
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }
    inner class ListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = BillerHistoryListItemBinding.bind(view)
    }
    private val datas = mutableListOf<HistoryListViewData>()
    private var onItemClickListener: OnItemClickListener? = null
    fun interface OnItemClickListener {
        fun onItemClick(data: HistoryListViewData)
    }
}
