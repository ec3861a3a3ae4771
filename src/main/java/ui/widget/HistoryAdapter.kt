/*
 * Shows ContactEntry items in a RecyclerView, and each row has a fixed profile icon, the account
 * name and the destination phone number. setData replaces the whole list. Row clicks go, with the
 * clicked entry, to the listener given through setOnItemClickListener; without one, clicks are
 * ignored.
 */
package ui.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ui.binding.CashoutTransferMemberHistoryItemBinding
import app.ui.listener.ItemClickListener
import javax.inject.Inject
import ui.datetime.ContactEntry

class HistoryAdapter @Inject constructor(): RecyclerView.Adapter<HistoryAdapter.MemberViewHolder>() {
    private var onClickListener: ItemClickListener<ContactEntry>? = null
    private val data = mutableListOf<ContactEntry>()


    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        holder.onBindViewHolder(data[position]) {
            // The entry is read when the row is clicked, using the position captured during
            // binding.
            onClickListener?.onItemClick(it, data[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.cashout_transfer_member_history_item,
            parent,
            false
        )

        return MemberViewHolder(view)
    }


    fun setData(data: List<ContactEntry>) {
        this.data.apply {
            // The old size is saved before clear so the removal covers every old row; for example,
            // 3 old and 5 new entries notify removal of 3 rows from 0, then insertion of 5 rows
            // from 0.
            val initSize = this.size
            clear()
            notifyItemRangeRemoved(0, initSize)
            addAll(data)
            notifyItemRangeInserted(0, this.size)
        }
    }

    fun setOnItemClickListener(listener: ItemClickListener<ContactEntry>) {
        onClickListener = listener
    }

    class MemberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun onBindViewHolder(data: ContactEntry, onClickListener: (View) -> Unit) {
            // The binding is created again on every bind instead of being kept in the holder.
            val h = CashoutTransferMemberHistoryItemBinding.bind(itemView)
            h.ivIconBank.setImageResource(R.drawable.ic_profile_grey)
            h.tvBankHolderName.text = data.accountName
            h.tvBankDetail.text = data.phoneNumberDestination
            h.root.setOnClickListener { onClickListener(it) }
        }
    }
}
