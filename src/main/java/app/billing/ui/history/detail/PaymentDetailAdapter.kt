/*
 * Lists transaction items, each row showing an icon picked from the item's type, a title and an
 * amount. updateData reports every old row as removed and then every new row as inserted. It does
 * not use one full refresh.
 */
package app.billing.ui.history.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.di.R
import app.ui.binding.BillerHistoryDetailPayItemBinding
import app.ui.transactions.TransactionItem

import java.util.ArrayList

import javax.inject.Inject

class PaymentDetailAdapter @Inject constructor(
    private val context: Context,
) : RecyclerView.Adapter<PaymentDetailAdapter.PaymentItemViewHolder>() {

    private val data: MutableList<TransactionItem> = ArrayList()

    override fun getItemCount(): Int {
        return data.size
    }

    fun updateData(data: List<TransactionItem>) {
        // The old count must be read before clearing, because afterwards itemCount is 0 and the
        // removal notice would cover nothing. With 3 old and 5 new items, this sends remove(0, 3)
        // and then insert(0, 5).
        val oldCount = itemCount
        this.data.clear()
        notifyItemRangeRemoved(0, oldCount)
        this.data.addAll(data)
        notifyItemRangeInserted(0, itemCount)
    }

    override fun onBindViewHolder(holder: PaymentItemViewHolder, position: Int) {
        holder.onBind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentItemViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.biller_history_detail_comp_pay_viewitem, parent, false)
        return PaymentItemViewHolder(view)
    }

    inner class PaymentItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun onBind(data: TransactionItem) {
            // The binding is rebuilt from itemView on every bind. It is not stored in the holder.
            val binding = BillerHistoryDetailPayItemBinding.bind(itemView)
            binding.ivIcon.setImageResource(data.type.icon())
            binding.tvTitle.text = data.title
            binding.tvTotal.text = data.amount
        }
    }

}
