/*
 * Same shape as InquiryListLiveDataFactory: each call returns a new, empty LiveData for
 * VoucherData list events.
 */
package mitalor.voucher.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import app.ui.checkout.model.VoucherData

internal object ListLiveDataFactory : () -> MutableLiveData<Event<List<VoucherData>>> {
    override fun invoke() = MutableLiveData<Event<List<VoucherData>>>()
}
