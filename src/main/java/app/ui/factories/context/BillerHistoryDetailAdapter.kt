/*
 * Lists TypedValue3 entries as rows with an icon, a biller name and a value, using the same row
 * layout as PaymentAdapter. updateData swaps the whole list and reports it as a full removal
 * followed by a full insertion.
 */
package app.ui.factories.context

import android.content.Context
import dagger.hilt.android.qualifiers.ActivityContext
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.R
import app.ui.binding.BillerHistoryDetailPayItemBinding
import app.history.ui.transaction.TypedValue3
import javax.inject.Inject

class BillerHistoryDetailAdapter @Inject constructor(@ActivityContext private val context: Context) : RecyclerView.Adapter<BillerHistoryDetailAdapter.DetailViewHolder>() {
    override fun getItemCount(): Int = data.size

    fun updateData(data: List<TypedValue3>) {
        // itemCount reads data.size, so it must be read before clear; with 2 old and 4 new entries
        // this reports remove(0, 2) and then insert(0, 4).
        val removedCount = itemCount
        this.data.clear()
        this.notifyItemRangeRemoved(0, removedCount)
        this.data.addAll(data)
        this.notifyItemRangeInserted(0, itemCount)
    }

    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        holder.onBind(data[position])
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.biller_history_detail_comp_pay_viewitem, parent, false)
        return DetailViewHolder(view)
    }
    inner class DetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun onBind(data: TypedValue3) {
            // The binding is created again from itemView on every bind rather than kept in the
            // holder.
            val binding = BillerHistoryDetailPayItemBinding.bind(this.itemView)
            binding.ivIcon.setImageResource(data.type.icon())
            binding.tvTitle.setText(data.type.billerName)
            binding.tvTotal.setText(data.value)
        }
    }

    private val data = mutableListOf<TypedValue3>()
}
