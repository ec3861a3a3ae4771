/*
 * Lists transactions for the history screen, preferring each transaction's optional label fields
 * and falling back to the transaction's own fields when a label or one of its fields is null.
 * addData replaces the list, stores the fragment and redraws everything. Row clicks navigate
 * through that fragment, so addData must run before any row can be clicked. refreshData also
 * replaces the list, but reports a range removal followed by a range insertion instead of a full
 * reset.
 */
package app.viewmodel.factory.context

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.R
import app.ui.binding.HistoryListHeaderBinding
import com.app.feature.payment.common.ProductLogo
import com.app.feature.payment.common.StatusColor
import api.transfer.model.Transaction
import app.ui.history2.HistoryListFragmentRevamp
import app.di.data.model.JsonConverter
import app.strings.StringDecoder
import javax.inject.Inject

class TransactionHistoryAdapter @Inject constructor(
    private val context: Context,
    private val dataConvert: JsonConverter
) : RecyclerView.Adapter<TransactionHistoryAdapter.HistoryViewHolder>() {

    /**
     * Owned by the adapter and only ever replaced as a whole, by addData or refreshData.
     */
    private val listData = arrayListOf<Transaction>()
    private var onItemClickListener: HistoryItemClickListener? = null
    /**
     * Only addData sets this, and the row click handler reads it.
     */
    private lateinit var fragment: HistoryListFragmentRevamp

    interface HistoryItemClickListener {
        fun onItemClick(data: Transaction)
    }

    fun addData(data: List<Transaction>, fragment: HistoryListFragmentRevamp) {
        this.fragment = fragment
        this.listData.clear()
        this.listData.addAll(data)
        notifyDataSetChanged()
    }

    inner class HistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = HistoryListHeaderBinding.bind(view)
    }

    override fun getItemCount(): Int = listData.size

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val data = listData[position]
        val label = data.label

        // Uses the label's subheader when present, otherwise the formatted timestamp.
        val sub = label?.subheader ?: data.timestampFormatted
        // Shorten long subheaders so they fit in one row
        val safeSubheader = if (sub.length > 30) {
            sub.take(27) + StringDecoder.get("45044")
        } else sub
        holder.binding.apply {
            // When the product is null, a fixed decoded key is passed to ProductLogo.forKey.
            ivPaymentLogo.setImageResource(
                ProductLogo.forKey(data.product ?: StringDecoder.get("45045")).icon
            )
            tvTransactionHistoryPrice.text = label?.formattedAmount ?: data.amountFormatted
            tvTransactionHistoryProcess.text = label?.sourceOfFund ?: StringDecoder.get("45046")
            tvTransactionHistoryTitle.text = label?.header ?: data.title
            tvTransactionHistoryDate.text = safeSubheader
            // The date colour is set on every bind because holders are recycled between rows.
            tvTransactionHistoryDate.setTextColor(context.getColor(R.color.jaldezo_gray_700))
            // The price colour comes from the status, using the same fallback key as the logo when
            // the status is null.
            tvTransactionHistoryPrice.setTextColor(
                context.getColor(
                    StatusColor.forKey(data.status ?: StringDecoder.get("45045")).color()
                )
            )
        }

        holder.itemView.setOnClickListener {
            fragment.goToNavigate(data)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): HistoryViewHolder {
        // Inflates with the adapter's injected context rather than the parent's.
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.history_list_header_data, parent, false)
        return HistoryViewHolder(itemView)
    }

    fun refreshData(data: List<Transaction>) {
        // The old count is saved before clearing, because the removal notice needs it. For
        // example, with 5 old and 3 new items, positions 0 to 4 are reported removed and 0 to 2
        // inserted.
        val size = listData.size
        listData.clear()
        notifyItemRangeRemoved(0, size)
        listData.addAll(data)
        notifyItemRangeInserted(0, listData.size)
    }

    fun setOnItemClickListener(listener: HistoryItemClickListener) {
        this.onItemClickListener = listener
    }

}
