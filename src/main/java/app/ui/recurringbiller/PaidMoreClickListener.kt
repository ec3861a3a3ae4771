/*
 * Forwards overflow-button taps on paid rows to the adapter's listenerMore with the row's item,
 * and does nothing when it is unset.
 */
package app.ui.recurringbiller

import android.view.View
import app.ui.billpayment.RecurringBillItem

class PaidMoreClickListener(val adapter: RepaymentAdapter, val item: RecurringBillItem) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.listenerMore?.invoke(item)
    }

}
