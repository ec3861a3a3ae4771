/*
 * Supplies a new, empty MutableLiveData for VoucherTab events on each call, usable as a factory
 * function.
 */
package app.ui.voucher

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import app.ui.voucher.VoucherTab

internal object ItemLiveDataProvider : Function0<MutableLiveData<Event<VoucherTab>>> {

    override operator fun invoke() = MutableLiveData<Event<VoucherTab>>()
}
