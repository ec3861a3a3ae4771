package app.ui.recurringbiller

import android.view.View
import androidx.core.view.isVisible
import app.ui.billpayment.RecurringBillItem
import app.ui.binding.BillerRepaymentItemBinding

/**
 * Which list of the recurring-bills screen a [RepaymentAdapter] fills: the nearest bills (due
 * now) show their status as a warning, the incoming ones (due later) as a plain date line.
 */
enum class AdapterType {
    NearestBilling {
        override fun loadData(holder: RepaymentAdapter.ViewHolder, item: RecurringBillItem) {
            val card = holder.card() ?: return
            card.labelInfoDate.isVisible = !card.labelWarning.isVisible
        }
    },
    LaterBilling {
        override fun loadData(holder: RepaymentAdapter.ViewHolder, item: RecurringBillItem) {
            val card = holder.card() ?: return
            card.labelWarning.visibility = View.GONE
            card.labelInfoDate.visibility = View.VISIBLE
        }
    };

    abstract fun loadData(holder: RepaymentAdapter.ViewHolder, item: RecurringBillItem)

    protected fun RepaymentAdapter.ViewHolder.card(): BillerRepaymentItemBinding? =
        binding.cardCustom.cardCustomViewContainer?.let { BillerRepaymentItemBinding.bind(it) }
}
