/*
 * Shows saved channel accounts in a RecyclerView list and reports which one the user taps. setData
 * replaces the whole backing list and redraws every row. Each bind looks up the bank icon through
 * BankResolver by the account's bank id, fills in the holder name and a line built from the
 * channel name and account number, and sets the row root to call the registered listener with that
 * row's account. A tap before setOnClickListener is called does nothing, since the listener starts
 * null.
 */
package app.features.cashout.ui.altobank.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.R
import app.di.data.model.BankResolver
import app.ui.binding.CashoutBankItemBinding
import app.ui.payment.ChannelAccount
import javax.inject.Inject

class AdapterHistory @Inject constructor(private val bankNameHelper: BankResolver) :
    RecyclerView.Adapter<AdapterHistory.BankMainViewHolder>() {

    /**
     * Adapter-owned rows: setData copies the given elements into this list, so later changes to
     * the caller's list do not show until setData is called again.
     */
    private val data = ArrayList<ChannelAccount>()
    private var listener: HistoryItemClickListener? = null

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: BankMainViewHolder, position: Int) {
        holder.onBindViewHolder(data[position]) {
            listener?.onItemClick(data[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankMainViewHolder {
        return BankMainViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.cashout_transfer_alto_bank_main_renov_item, parent, false
                )
        )
    }

    fun setData(data: List<ChannelAccount>) {
        this.data.clear()
        this.data.addAll(data)
        // Full refresh: every visible row rebinds and no item animations run, since nothing
        // records which entries changed.
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: HistoryItemClickListener) {
        this.listener = listener
    }

    interface HistoryItemClickListener {
        fun onItemClick(data: ChannelAccount)
    }

    inner class BankMainViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun onBindViewHolder(data: ChannelAccount, onClickListener: (View) -> Unit) {
            val binding = CashoutBankItemBinding.bind(itemView)
            binding.apply {
                ivIconBank.setImageResource(bankNameHelper.getBankByBankCode(data.bank.id).icon)
                tvBankHolderName.setText(data.channelAccountName)
                tvBankDetail.setText(
                    itemView.context.getString(
                        R.string.cashout_transfer_bank_history_item_description,
                        data.channelName,
                        data.channelAccountNumber
                    )
                )
                root.setOnClickListener(BankMainClickListener(onClickListener))
            }
        }
    }
}
