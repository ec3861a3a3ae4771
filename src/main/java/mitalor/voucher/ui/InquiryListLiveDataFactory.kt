/*
 * Function object that returns a new, empty MutableLiveData for events carrying VoucherData lists,
 * one per call.
 */
package mitalor.voucher.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import app.ui.checkout.model.VoucherData

internal object InquiryListLiveDataFactory : () -> MutableLiveData<Event<List<VoucherData>>> {
    override fun invoke() = MutableLiveData<Event<List<VoucherData>>>()
}
