/*
 * Creates a new, empty MutableLiveData carrying BillerInquiryViewData events every time it is
 * invoked, with no initial value.
 */
package app.ui.login

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import biller.inquiry.view.BillerInquiryViewData

internal object ProviderLiveDataFactory : () -> MutableLiveData<Event<BillerInquiryViewData>> {
    override fun invoke(): MutableLiveData<Event<BillerInquiryViewData>> {
        return MutableLiveData()
    }
}
