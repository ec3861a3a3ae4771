/*
 * Shows transfer history as a list of date groups, and each row holds its own vertical list of
 * that group's transactions. Data comes in through addData, which appends, or refreshData, which
 * replaces. Both store the fragment, and one of them must run before any bind, because binding
 * passes the fragment to the inner adapter.
 */
package app.viewmodel.factory.context

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.transfer.model.Transaction
import api.transfer.model.TransferHistoryGroup
import app.di.R
import app.strings.StringLookup
import app.ui.binding.HistoryListFragmentBinding
import app.ui.history2.HistoryListFragmentRevamp
import app.di.common.DateTimeHelper
import app.di.common.DateTimeHelper.TimeZoneId
import app.di.data.model.JsonConverter
import java.util.Locale
import javax.inject.Inject

class TransactionHistoryAdapter2 @Inject constructor(
    private val context: Context,
    private val dataConvert: JsonConverter
) : RecyclerView.Adapter<TransactionHistoryAdapter2.TransactionHistoryViewHolder>() {
    private val listData = mutableListOf<TransferHistoryGroup>()
    /**
     * This is set only by addData or refreshData, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragment: HistoryListFragmentRevamp
    private val dateTime = DateTimeHelper()

    fun addData(data: List<TransferHistoryGroup>, fragment: HistoryListFragmentRevamp) {
        this.fragment = fragment
        // The old size is where the new groups start; with 3 groups and 2 added, items 3 and 4 are
        // announced as inserted.
        val x = listData.size
        listData.addAll(data)
        notifyItemRangeInserted(x, data.size)
    }

    override fun getItemCount(): Int = listData.size

    override fun onBindViewHolder(holder: TransactionHistoryViewHolder, position: Int) {
        val food = listData[position]

        // A group dated today gets a special title instead of its date
        holder.binding.tvTransactionHistoryTitle.text =
            if (food.date == dateTime.getCurrentTimeWithFormatLocaleAndTimezoneInString(
                    StringLookup.getDecodedStringCached("45206"),
                    TimeZoneId.AsiaJakarta,
                    Locale(StringLookup.getDecodedStringCached("45204"), StringLookup.getDecodedStringCached("45205"))
                )
            ) StringLookup.getDecodedStringCached("45207") else {
                // Otherwise the group's date string is shown as is; the match above is exact
                // string equality, so it only triggers when both dates use the same format.
                food.date
            }

        // Every bind builds a new inner adapter and layout manager, so a recycled row rebuilds its
        // whole transaction list; the click listener only logs the transaction title.
        val transactionHistoryAdapter = TransactionHistoryAdapter(context, dataConvert)
        transactionHistoryAdapter.setOnItemClickListener(object : TransactionHistoryAdapter.HistoryItemClickListener {
            override fun onItemClick(data: Transaction) {
                Log.d(
                    StringLookup.getDecodedStringCached("45154"),
                    StringLookup.getDecodedStringCached("45153") + data.title
                )
            }
        })

        holder.binding.rvTransactionHistory.apply {
            layoutManager = LinearLayoutManager(holder.binding.rvTransactionHistory.context, RecyclerView.VERTICAL, false)
            adapter = transactionHistoryAdapter
        }
        // A null histories list is shown as an empty inner list rather than failing.
        transactionHistoryAdapter.addData(food.histories ?: emptyList(), fragment)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionHistoryViewHolder {
        val view = LayoutInflater
            .from(context)
            .inflate(R.layout.history_list_fragment, parent, false)
        return TransactionHistoryViewHolder(view)
    }

    fun refreshData(data: List<TransferHistoryGroup>, fragment: HistoryListFragmentRevamp) {
        this.fragment = fragment
        val x = listData.size
        listData.clear()
        // All old rows are reported removed and then the new ones inserted from 0; with 5 old and
        // 3 new, this is a removal of range 0 to 4 and then an insertion of range 0 to 2.
        notifyItemRangeRemoved(0, x)
        listData.addAll(data)
        notifyItemRangeInserted(0, listData.size)
    }

    inner class TransactionHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The binding is created once per holder from the inflated row view and reused on every
         * bind.
         */
        val binding: HistoryListFragmentBinding = HistoryListFragmentBinding.bind(view)
    }
}
