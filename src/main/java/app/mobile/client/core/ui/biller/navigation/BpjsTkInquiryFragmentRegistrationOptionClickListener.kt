/*
 * Forwards every click it receives to the fragment's registration-option handler.
 */
package app.mobile.client.core.ui.biller.navigation

import app.biller.navigation.BpjsTkInquiryFragment
import android.view.View

class BpjsTkInquiryFragmentRegistrationOptionClickListener(
    private val fragment: BpjsTkInquiryFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The nullable view is passed on unchecked.
        fragment.onRegistrationOptionClicked(view)
    }
}
