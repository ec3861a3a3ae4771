/*
 * Shows a row of selectable amount chips whose list and selection state live in
 * TransferMemberStore rather than in the adapter. setItems reloads the store and then redraws
 * every row. A chip click asks the store to move the selection, redraws the two positions the
 * store reports back, and then passes the chip and its item to the registered listener.
 */
package app.payment.transfer.history

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.R
import app.ui.binding.PaymentTransferAmountBinding
import app.payment.transfer.model.SelectableAmount
import javax.inject.Inject

class AmountAdapter @Inject constructor(
    private val context: Context, private val viewModel: TransferMemberStore
) : RecyclerView.Adapter<AmountAdapter.AmountViewHolder>() {
    private var onItemClickListener: ItemClickListener? = null

    /**
     * The list is read from the store on every access, so the item count and each bind follow
     * whatever the store currently holds.
     */
    private val data: List<SelectableAmount>
        get() = viewModel.data

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The store must be reloaded before notifyDataSetChanged, or the redraw would bind the old
     * list.
     */
    fun setItems(data: List<SelectableAmount>) {
        viewModel.reloadDataSet(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AmountViewHolder, position: Int) {
        val item = data[position]
        holder.binding.amountChip.apply {
            setChipLabel(item.label)
            setSelected(item.isSelected)
            setOnChipClickListener { chip, _ ->
                // Refresh both the previously and the newly selected chip
                viewModel.onSelectionChange(position) { from: Int, to: Int ->
                    notifyItemChanged(from)
                    notifyItemChanged(to)
                }
                // The listener is optional; when none is set, a click only changes the selection.
                onItemClickListener?.onItemClick(chip, item)
            }
        }

    }

    /**
     * The view is inflated unattached, because RecyclerView attaches each holder's view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmountViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.payment_transfer_member_comp_amount, parent, false)
        return AmountViewHolder(itemView)
    }

    fun setOnItemClickListener(listener: ItemClickListener) {
        this.onItemClickListener = listener
    }

    interface ItemClickListener {
        fun onItemClick(view: View, item: SelectableAmount)
    }

    inner class AmountViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: PaymentTransferAmountBinding = PaymentTransferAmountBinding.bind(view)
    }

}
