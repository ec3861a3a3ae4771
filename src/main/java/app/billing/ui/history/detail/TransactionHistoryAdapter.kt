/*
 * Shows transaction history rows from a list the adapter owns, filled by appending pages with
 * addItems and emptied with clearData. Each change sends a range notification covering exactly the
 * rows touched, so only those rows animate instead of everything rebinding. Binding copies icon,
 * amount, status, title and date into the row and colours the status text. A row tap forwards its
 * item to the listener set with setOnItemClickListener.
 */
package app.billing.ui.history.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.R
import app.ui.binding.PaylaterHistoryItemBinding
import app.ui.transactions.TransactionDetail
import javax.inject.Inject

class TransactionHistoryAdapter @Inject constructor(private val context: Context) :
    RecyclerView.Adapter<TransactionHistoryAdapter.ViewHolder>() {

    private val datas = arrayListOf<TransactionDetail>()
    private var onItemClickListener: HistoryItemClickListener? = null

    /**
     * The size is read before clearing so the removal range covers every former row; for example,
     * 12 rows gives notifyItemRangeRemoved(0, 12).
     */
    fun clearData() {
        val listSize = datas.size
        datas.clear()
        notifyItemRangeRemoved(0, listSize)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * Inserts start at the old end: with 10 rows and 5 new items the notified range is positions
     * 10 to 14.
     */
    fun addItems(items: List<TransactionDetail>) {
        val listSize = datas.size
        datas.addAll(items)
        notifyItemRangeInserted(listSize, items.size)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = datas[position]
        with(holder) {
            with(binding) {
                ivPaymentLogo.setImageResource(data.icon)
                tvTransactionHistoryPrice.text = data.amount
                tvTransactionHistoryProcess.text = data.status
                tvTransactionHistoryTitle.text = data.title
                tvTransactionHistoryDate.text = data.dateTime
                // statusColor is a colour resource id, so it is resolved to a colour value through
                // the context.
                tvTransactionHistoryProcess.setTextColor(
                    context.getColor(data.statusColor)
                )
                itemView.setOnClickListener {
                    onItemClickListener?.onItemClick(data)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.paylater_history_list_comp_dataitem, parent, false)
        )

    fun setOnItemClickListener(listener: HistoryItemClickListener) {
        onItemClickListener = listener
    }

    interface HistoryItemClickListener {
        fun onItemClick(data: TransactionDetail)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: PaylaterHistoryItemBinding = PaylaterHistoryItemBinding.bind(itemView)
    }
}
