/*
 * Shows PartnerLinking rows in a RecyclerView and reports row taps to a single ItemClickListener.
 * setData appends items to the internal list and announces only the inserted range. Binding fills
 * each row from its item and from the PartnerType matched by partner code, then attaches a click
 * lambda that forwards the tapped view and item. The listener can be set before or after binding,
 * because it is read only when a row is clicked.
 */
package app.ui.smarttopup.di

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.R
import app.strings.StringLookup
import app.ui.binding.ProfileAutomaticTopupItemBinding
import app.ui.listener.ItemClickListener
import app.client.feature.main.ui.navigation.topup.model.PartnerLinking
import app.ui.smarttopup.partner.PartnerType
import javax.inject.Inject

class AutomaticTopUpAdapter @Inject constructor() : RecyclerView.Adapter<AutomaticTopUpAdapter.ItemViewHolder>() {
    private val data = mutableListOf<PartnerLinking>()

    private var onClickListener: ItemClickListener<PartnerLinking>? = null

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun onBindViewHolder(data: PartnerLinking, onClickListener: (View) -> Unit) {

            val binding = ProfileAutomaticTopupItemBinding.bind(itemView)
            val partnerType = PartnerType.findByPartnerCode(data.partnerCode)

            // The account number label comes from a cached string lookup, so every row shows the
            // same text regardless of its item.
            binding.accountNumber.text = StringLookup.getDecodedStringCached("50637")
            binding.topupAmount.text = data.topUpBalance
            binding.thresholdAmount.text = data.insufficientBalance
            binding.partnerLogo.setImageResource(partnerType.icon)
            binding.headerLabel.text = partnerType.headerLabel
            binding.root.setOnClickListener(onClickListener)
        }
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The lambda captures position at bind time and reads the listener only on click, so a
        // null listener makes taps do nothing.
        holder.onBindViewHolder(data = data[position], onClickListener = {
            onClickListener?.onItemClick(it, data[position])
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.profile_automatic_topup_item, parent, false)
        return ItemViewHolder(view)
    }

    /**
     * Appends rather than replaces: with 3 rows held and 2 passed, start is 3 and
     * notifyItemRangeInserted(3, 2) reports the new rows.
     */
    fun setData(data: List<PartnerLinking>) {
        val start = this.data.size
        this.data.addAll(data)
        notifyItemRangeInserted(start, data.size)
    }

    fun setOnItemClickListener(listener: ItemClickListener<PartnerLinking>) {
        this.onClickListener = listener
    }


}
