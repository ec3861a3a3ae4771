/*
 * Lists BankChannel denominations in a RecyclerView, one row per item. Each row shows the amount
 * and the amount plus admin fee. Disabled items are drawn with a lower alpha and their row is
 * disabled. refreshData replaces the whole list, and a row click is passed to the single
 * registered listener together with that row's item.
 */
package app.cashout.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.R
import app.ui.binding.CashoutCcwItemDenomsBinding
import app.ui.search.model.BankChannel
import app.core.text2.CurrencyFormatter
import app.di.common.ui.setAlphaIf
import app.ui.listener.ItemClickListener
import javax.inject.Inject

class DenomAdapter @Inject constructor() : RecyclerView.Adapter<DenomAdapter.DenomViewHolder>() {

    /**
     * Owned by the adapter; refreshData copies the caller's elements into it instead of keeping
     * their list.
     */
    private val data = arrayListOf<BankChannel>()
    private var onClickListener: ItemClickListener<BankChannel>? = null

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: DenomViewHolder, position: Int) {
        val item = data[position]
        // The listener is read at click time, so setting it after rows are bound still works.
        // While it is null, clicks do nothing.
        holder.onBindViewHolder(item) { v ->
            onClickListener?.onItemClick(v, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DenomViewHolder {
        return DenomViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.cashout_ccw_item_denoms, parent, false)
        )
    }

    fun refreshData(data: List<BankChannel>) {
        // The old count must be captured before clear, because itemCount reads data.size. For
        // example, with 3 old and 5 new items, this removes range 0 to 3, then inserts range 0 to
        // 5.
        val ic = itemCount
        this.data.clear()
        notifyItemRangeRemoved(0, ic)
        this.data.addAll(data)
        notifyItemRangeInserted(0, itemCount)
    }

    fun setOnClickListener(listener: ItemClickListener<BankChannel>) {
        onClickListener = listener
    }

    class DenomViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun onBindViewHolder(data: BankChannel, onClick: (View) -> Unit) {
            // Binds to the existing itemView on every call, so all fields and the click listener
            // are overwritten for recycled rows.
            CashoutCcwItemDenomsBinding.bind(itemView).apply {
                tvAmount.text = CurrencyFormatter.format(data.amount)
                // The enabled flag selects between 1.0f and 0.5f, and the same call is made for
                // both text views.
                tvAmount.setAlphaIf(data.enabled, 1.0f, 0.5f)
                // Amount and admin fee are summed before formatting. For example, 100000 plus 2500
                // shows as 102500 in the IDR format.
                tvAmountPlusAdmin.text = CurrencyFormatter.formatIdr(data.amount + data.adminFee)
                tvAmountPlusAdmin.setAlphaIf(data.enabled, 1.0f, 0.5f)
                // Setting the listener afterwards does not re-enable the view, and a disabled view
                // does not perform clicks.
                content.isEnabled = data.enabled
                content.setOnClickListener { onClick(it) }
            }
        }
    }
}
