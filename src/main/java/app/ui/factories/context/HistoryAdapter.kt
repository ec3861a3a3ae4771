/*
 * Displays a growing list of transaction history rows in a RecyclerView, one row per
 * TransactionItem2. Callers add rows through appendItems, which only appends to the end and
 * announces just the new range; nothing here removes or replaces rows. Each bound row fills its
 * logo, texts and status color from its item. Each bound row sends clicks to the listener set
 * through setOnItemClickListener, if one is set.
 */
package app.ui.factories.context

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.R
import app.ui.binding.BillerHistoryListItemBinding
import app.history.ui.transaction.TransactionItem2
import app.di.data.model.JsonConverter
import javax.inject.Inject

class HistoryAdapter @Inject constructor(
    private val context: Context,
    private val dataConvert: JsonConverter
) : RecyclerView.Adapter<HistoryAdapter.TransactionHistoryViewHolder>() {

    /**
     * Null until setOnItemClickListener is called, and clicks do nothing while it stays null.
     */
    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(data: TransactionItem2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionHistoryViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.biller_history_list_comp_dataitem, parent, false)
        return TransactionHistoryViewHolder(view)
    }
    private val datas = ArrayList<TransactionItem2>()
    override fun getItemCount(): Int = datas.size

    fun appendItems(paramDatas: List<TransactionItem2>) {
        // Read before addAll so it is the first new position, e.g. with 10 rows and 5 appended,
        // positions 10 to 14 are announced.
        val nextInsertIndex = datas.size
        datas.addAll(paramDatas)
        notifyItemRangeInserted(nextInsertIndex, paramDatas.size)
    }

    override fun onBindViewHolder(holder: TransactionHistoryViewHolder, position: Int) {
        val data = datas[position]
        holder.binding.apply {
            ivPaymentLogo.setImageResource(data.icon)
            tvTransactionHistoryTitle.text = data.title
            tvTransactionHistoryDate.text = data.date
            tvTransactionHistoryTime.text = data.time
            // Joins sign and amount with a space, e.g. sign "-" and amount "50.00" show as "-
            // 50.00".
            val t = data.plusMinusSymbol + " " + data.amount
            tvTransactionHistoryPrice.text = t
            tvTransactionHistoryProcess.text = data.status
            val color = data.statusColor
            // Context.getColor exists only from API 23, so older releases go through
            // Resources.getColor; both resolve the color resource id held in statusColor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tvTransactionHistoryProcess.setTextColor(context.getColor(color))
            } else {
                tvTransactionHistoryProcess.setTextColor(context.resources.getColor(color))
            }
        }

        // The listener is read when the click happens, so one set after binding still receives it,
        // while the item passed is the one captured at bind time.
        holder.itemView.setOnClickListener {
            onItemClickListener?.apply {
                onItemClick(data)
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    inner class TransactionHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = BillerHistoryListItemBinding.bind(view)
    }
}
