/*
 * Singleton factory that returns a new MutableLiveData of BillerInquiryViewData events, with no
 * value set, on every call.
 */
package home.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import biller.inquiry.view.BillerInquiryViewData

object MemberStatusLiveDataFactory : () -> MutableLiveData<Event<BillerInquiryViewData>> {
    override operator fun invoke(): MutableLiveData<Event<BillerInquiryViewData>> = MutableLiveData()
}
