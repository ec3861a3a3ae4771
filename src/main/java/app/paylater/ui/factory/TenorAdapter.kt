/*
 * RecyclerView adapter that shows one card per tenor limit. Each card takes its title and subtitle
 * from the tenor's string resources, shows the limit text as given, and sets its background from
 * the tenor's drawable resource. refreshData replaces the whole list and redraws every card.
 */
package app.paylater.ui.factory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.PaylaterHomeTenorItemBinding
import app.ui.installment2.LoanLimit

import javax.inject.Inject

class TenorAdapter @Inject constructor() :
    RecyclerView.Adapter<TenorAdapter.TenorViewHolder>() {

    private val data = mutableListOf<LoanLimit>()

    abstract class TenorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun onBind(data: LoanLimit)
    }

    inner class TenorItemViewHolder(
        private val binding: PaylaterHomeTenorItemBinding
    ) : TenorViewHolder(binding.root) {
        override fun onBind(data: LoanLimit) {
            binding.apply {
                // Resource IDs are resolved through the row's own context, so the texts follow the
                // current locale and configuration.
                tvTitle.text = root.context.getString(data.tenor.tenorNameResId)
                tvSubtitle.text = root.context.getString(data.tenor.tenorUnitResId)
                tvTenorLimitAmount.text = data.limit
                llTenorRoot.setBackgroundResource(data.tenor.paylaterHomeBackgroundResId)
            }
        }
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: TenorViewHolder, position: Int) {
        holder.onBind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TenorViewHolder {
        val binding =
            PaylaterHomeTenorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TenorItemViewHolder(binding)
    }


    /**
     * The list is cleared before new items are added, so passing an empty list removes every card.
     */
    fun refreshData(data: List<LoanLimit>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }
}
