/*
 * Shows loan offers as a single-choice list of radio buttons, each labelled with the tenor and the
 * maximum limit formatted through formatIdr. The selected row is kept as an index in
 * lastCheckedPosition, and setData resets it to -1. When the first row is bound while nothing is
 * selected, it is checked and reported through the click listener, so a default choice is
 * announced without a tap. A tap stores the new index, redraws every row and then calls the
 * listener.
 */
package app.ui.payment.factory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener.ItemClickListener
import app.core.text2.CurrencyFormatter
import app.ui.binding.TenorListItemBinding
import ui.paylater.offer.LoanOffer
import app.strings.StringLookup
import javax.inject.Inject

class TenorListAdapter @Inject constructor() :
    RecyclerView.Adapter<TenorListAdapter.TenorViewHolder>() {

    private val data: MutableList<LoanOffer> = mutableListOf()
    private var listener: ItemClickListener<LoanOffer>? = null
    /**
     * -1 means no row is selected; any other value is an index into data.
     */
    private var lastCheckedPosition: Int = -1

    fun setData(data: List<LoanOffer>) {
        this.data.clear()
        this.data.addAll(data)
        lastCheckedPosition = -1
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: ItemClickListener<LoanOffer>) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TenorViewHolder {
        val binding = TenorListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TenorViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: TenorViewHolder, position: Int) {
        val item = data[position]
        holder.onBind(item) {
            // The listener receives the tapped view and the offer read from data at the bound
            // position.
            listener?.onItemClick(it, data[position])
        }
    }

    override fun getItemCount(): Int = data.size

    inner class TenorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun onBind(item: LoanOffer, onClick: (View) -> Unit) {
            val binding = TenorListItemBinding.bind(itemView)
            binding.rbTenor.text = "${item.tenor}${StringLookup.by("43855")}${CurrencyFormatter.formatIdr(item.maxLimit)}"
            binding.rbTenor.setOnClickListener {
                updateSelection(item, onClick, it)
            }
            // indexOf returns the first entry equal to item, so offers that compare equal share
            // one position and are checked together.
            val pos = data.indexOf(item)
            // Nothing chosen yet: the first entry is selected and reported
            if (lastCheckedPosition == -1 && pos == 0) {
                lastCheckedPosition = pos
                binding.rbTenor.isChecked = true
                onClick(binding.rbTenor)
            } else {
                binding.rbTenor.isChecked = lastCheckedPosition == pos
            }
        }

        private fun updateSelection(item: LoanOffer, onClick: (View) -> Unit, it: View) {
            lastCheckedPosition = data.indexOf(item)
            // Redraws every row so that the previously checked button is cleared when it is bound
            // again.
            notifyDataSetChanged()
            onClick(it)
        }
    }
}
