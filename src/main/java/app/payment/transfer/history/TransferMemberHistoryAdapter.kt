/*
 * Shows transfer members in a RecyclerView, one row per member with a fixed profile icon, the
 * masked account name and the masked phone number. The whole list is replaced through setData.
 * Tapping a row sends the tapped view and that row's member to the listener set by
 * setOnItemClickListener.
 */
package app.payment.transfer.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ui.binding.PaymentTransferMemberHistoryItemBinding
import app.payment.transfer.model.TransferMember
import app.ui.listener.ItemClickListener
import app.di.common.StringUtils
import javax.inject.Inject

class TransferMemberHistoryAdapter @Inject constructor() :
        RecyclerView.Adapter<TransferMemberHistoryAdapter.MemberViewHolder>(){

    private val data = mutableListOf<TransferMember>()

    /**
     * Null until setOnItemClickListener is called, so taps before then do nothing.
     */
    private var onClickListener: ItemClickListener<TransferMember>? = null

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        holder.onBindViewHolder(data = data[position]) {
            // Reads data[position] when the tap happens, using the position passed in at bind
            // time.
            onClickListener?.onItemClick(it, data[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.payment_transfer_member_history_item, parent, false)
        return MemberViewHolder(view)
    }

    /**
     * Reports removal of all old rows, then insertion of all new ones, both from index 0. With
     * three old members and two new ones, that is remove(0, 3) followed by insert(0, 2).
     */
    fun setData(data: List<TransferMember>) {

        val oldSize = this@TransferMemberHistoryAdapter.data.size
        this@TransferMemberHistoryAdapter.data.clear()
        notifyItemRangeRemoved(0, oldSize)

        this@TransferMemberHistoryAdapter.data.addAll(data)
        notifyItemRangeInserted(0, this@TransferMemberHistoryAdapter.data.size)
    }

    inner class MemberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun onBindViewHolder(data: TransferMember, onClickListener: (view: View) -> Unit) {
            val binding = PaymentTransferMemberHistoryItemBinding.bind(itemView)

            binding.ivIconBank.setImageResource(R.drawable.ic_profile_blue)
            // The masked name is passed through StringUtils.toCamelCase, while the masked phone
            // number is shown unchanged.
            binding.tvBankHolderName.text = StringUtils.toCamelCase(data.maskingAccountName)
            binding.tvBankDetail.text = data.maskingPhoneNumberDestination
            binding.root.setOnClickListener {
                onClickListener.invoke(it)
            }
        }
    }

    fun setOnItemClickListener(listener: ItemClickListener<TransferMember>) {
        this.onClickListener = listener
    }

}
