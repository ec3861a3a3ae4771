/*
 * Relays a text field's editor actions to the inquiry fragment.
 */
package app.mobile.client.core.ui.biller.navigation

import app.biller.navigation.BpjsTkInquiryFragment
import android.view.KeyEvent
import android.widget.TextView

class BpjsTkInquiryFragmentEditorActionListener(
    private val fragment: BpjsTkInquiryFragment
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // The fragment's result is returned as is, deciding whether the action is consumed.
        return fragment.onEditorAction(v, actionId, event)
    }
}
