/*
 * Single shared function that binds an already inflated view to
 * BillerBpjsTkInquiryFragmentBinding.
 */
package app.mobile.features.services.ui.biller.bpjstk

import android.view.View
import app.ui.binding.BillerBpjsTkInquiryFragmentBinding

internal object ViewBindingFunction : (View) -> BillerBpjsTkInquiryFragmentBinding {
    override fun invoke(p1: View): BillerBpjsTkInquiryFragmentBinding {
        return BillerBpjsTkInquiryFragmentBinding.bind(p1)
    }
}
