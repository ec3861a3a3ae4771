/*
 * Each invocation supplies a new, empty MutableLiveData that carries Event-wrapped
 * BillerInquiryViewData values, starting with no value set.
 */
package app.ui.biller.navigation

import androidx.lifecycle.MutableLiveData

import app.core.event.Event
import biller.inquiry.view.BillerInquiryViewData

internal object ProviderLiveDataFactory : () -> MutableLiveData<Event<BillerInquiryViewData>> {
    override fun invoke(): MutableLiveData<Event<BillerInquiryViewData>> = MutableLiveData()
}
