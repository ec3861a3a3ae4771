/*
 * Click listener that hands every clicked view to the fragment's navigateToTopUp.
 */
package ui.recurringbill

import android.view.View

class ClickForwarder(private val fragment: RecurringBillsFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.navigateToTopUp(view)
    }


}
