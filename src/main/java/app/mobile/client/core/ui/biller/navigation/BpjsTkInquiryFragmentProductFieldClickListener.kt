/*
 * Forwards every click it receives to the fragment's product-field handler.
 */
package app.mobile.client.core.ui.biller.navigation

import app.biller.navigation.BpjsTkInquiryFragment
import android.view.View

class BpjsTkInquiryFragmentProductFieldClickListener(
    private val fragment: BpjsTkInquiryFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The nullable view is passed on unchecked.
        fragment.onProductFieldClicked(view)
    }
}
