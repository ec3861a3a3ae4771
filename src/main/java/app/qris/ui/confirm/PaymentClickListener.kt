/*
 * Click listener that forwards each clicked view to the fragment's onTipButtonClick handler.
 */
package app.qris.ui.confirm

import android.view.View

class PaymentClickListener(private val fragment: QrConfirmationFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.onTipButtonClick(view)
    }
}
