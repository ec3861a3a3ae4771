/*
 * RecyclerView adapter that lists paylater installment spending rows from an internal list, which
 * refreshData replaces wholesale. Each row is inflated from PaylaterLoanHistoryItemBinding and
 * shows an already-formatted amount, due date, tenor name and title. The row icon depends on the
 * transaction type. There is only one view type, so onCreateViewHolder ignores viewType.
 */
package app.paylater.ui.factory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.di.R
import app.ui.binding.PaylaterLoanHistoryItemBinding
import app.core.features.paylater.util.ProductType
import app.ui.installment2.InstallmentItem

import javax.inject.Inject

class SpendingAdapter @Inject constructor() :
    RecyclerView.Adapter<SpendingAdapter.SpendingViewHolder>() {

    /**
     * The adapter owns this list. Items are copied into it, so later changes to a caller's list do
     * not reach the adapter until refreshData runs again.
     */
    private val data = mutableListOf<InstallmentItem>()

    abstract class SpendingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun onBind(data: InstallmentItem)
    }

    inner class SpendingItemViewHolder(
        private val binding: PaylaterLoanHistoryItemBinding
    ) : SpendingViewHolder(binding.root) {
        override fun onBind(data: InstallmentItem) {
            binding.apply {
                tvAmountSpending.text = data.formattedAmount
                tvDateSpending.text = data.formattedDueDate
                tvCicilanke.text = data.tenorName
                val type = ProductType.forItemType(data.transactionType)
                tvTitleSpending.setText(data.transactionName)
                // If ProductType.forItemType returns null for an unrecognised transaction type,
                // the row falls back to the default logo drawable.
                ivCategory.setImageResource(type?.icon() ?: R.drawable.ic_logo_jaldezo_blue)
            }
        }
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: SpendingViewHolder, position: Int) {
        holder.onBind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpendingViewHolder {
        val binding =
            PaylaterLoanHistoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return SpendingItemViewHolder(binding)
    }

    fun refreshData(data: List<InstallmentItem>) {
        this.data.clear()
        this.data.addAll(data)
        // The whole list is redrawn because no per-item difference is computed.
        notifyDataSetChanged()
    }
}
