/*
 * Shows bill entries as cards, each with a remote icon, three text fields and an arrow, and passes
 * taps to a listener. Callers push a whole list through loadData and register a listener with
 * setOnItemClickListener. Binding then reads the current list by position. Each view holder keeps
 * a copy of its card's inflated margins, so a recycled holder can drop the wider margins given to
 * the last card.
 */
package app.banner.adapter

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import app.di.R
import app.di.common.ui.loadImage
import app.di.common.ui.setCardMargins
import app.ui.binding.RecentBeneficiaryItemBinding
import app.ui.banner.BillDetails
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class RecentBeneficiaryAdapter @Inject constructor(
    @param:ApplicationContext private val context: Context,
) : RecyclerView.Adapter<RecentBeneficiaryAdapter.BeneficiaryViewHolder>() {
    /**
     * Replaced wholesale by loadData; it starts empty, so getItemCount is 0 until the first load.
     */
    private var data: List<BillDetails> = emptyList()
    /**
     * Null until setOnItemClickListener is called; taps before then are ignored.
     */
    private var onItemClickListener: BeneficiaryItemClickListener? = null
    override fun getItemCount(): Int {
        return data.size
    }

    fun loadData(data: List<BillDetails>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BeneficiaryViewHolder, position: Int) {
        val item = data[position]
        holder.binding.recentBeneficiaryItemIcon.loadImage(
            context,
            item.iconUrl,
            placeholder = R.drawable.ic_placeholder
        )
        holder.binding.recentBeneficiaryItemTitleText.text = item.title
        holder.binding.recentBeneficiaryItemDescriptionText.text = item.description
        holder.binding.recentBeneficiaryItemActionText.text = item.actionText
        holder.binding.recentBeneficiaryItemArrow.background =
            AppCompatResources.getDrawable(context, R.drawable.ic_right_arrow_blue)
        // Only the final position gets the wider margins. With 3 items, position 2 gets 4dp start
        // and 16dp top, end and bottom, converted to pixels with the system display density (16dp
        // is 32px at density 2).
        if (position == data.size - 1) {
            // Last card gets extra margins, given in dp
            holder.binding.recentBeneficiaryItemCard.setCardMargins(
                start = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics
                ).toInt(),
                top = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics
                ).toInt(),
                end = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics
                ).toInt(),
                bottom = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics
                ).toInt()
            )
        } else {
            // Holders are reused across positions, so one that once showed the last card is reset
            // to its inflated margins. If the params were not MarginLayoutParams, the copy is null
            // and nothing is reset.
            holder.defaultMargins?.let {
                holder.binding.recentBeneficiaryItemCard.setCardMargins(
                    start = it.marginStart,
                    top = it.topMargin,
                    end = it.marginEnd,
                    bottom = it.bottomMargin
                )
            }
        }
        // Set on every bind so the lambda captures the item now at this position.
        holder.itemView.setOnClickListener { view: View ->
            onItemClick(
                item,
                view
            )
        }
    }

    private fun onItemClick(itemViewData: BillDetails, view: View) {
        onItemClickListener?.onBeneficiaryItemClicked(itemViewData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BeneficiaryViewHolder {
        val binding =
            RecentBeneficiaryItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return BeneficiaryViewHolder(binding)
    }

    inner class BeneficiaryViewHolder(val binding: RecentBeneficiaryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A separate MarginLayoutParams built from the card's params right after inflation, before
         * any bind changes margins.
         */
        val defaultMargins =
            (binding.recentBeneficiaryItemCard.layoutParams as? ViewGroup.MarginLayoutParams)
                ?.let { ViewGroup.MarginLayoutParams(it) }
    }

    fun setOnItemClickListener(listener: BeneficiaryItemClickListener) {
        this.onItemClickListener = listener
    }

    interface BeneficiaryItemClickListener {
        fun onBeneficiaryItemClicked(data: BillDetails?)
    }
}
