/*
 * Clickable text span that opens the landing registration destination from the given inquiry
 * fragment.
 */
package app.mobile.features.services.ui.biller.bpjstk

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.navigation.Navigation
import app.biller.navigation.BpjsTkInquiryFragment
import app.biller.ui.gas.BillerNavigationDirections

class RegistrationLinkSpan internal constructor(
    private val fragment: BpjsTkInquiryFragment
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // requireView throws if the fragment currently has no view.
        Navigation.findNavController(fragment.requireView())
            .navigate(BillerNavigationDirections.actToBpjsTkLandingRegistration())
    }

    override fun updateDrawState(ds: TextPaint) {
        // super is not called, so ClickableSpan's link colour is not applied either.
        ds.isUnderlineText = false
    }
}
