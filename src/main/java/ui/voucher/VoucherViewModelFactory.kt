package ui.voucher

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.ApLogAnalytic
import unnamed.PreferenceStore
import unnamed.TenorRepository

class VoucherViewModelFactory(
    private val mitalorService: TenorRepository,
    private val cacheAuth: PreferenceStore,
    private val apLogAnalytic: ApLogAnalytic
) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Whatever modelClass is requested, this always builds
        // VoucherViewModel2 (the not eligible vouchers) from the three injected dependencies, so the cast
        // holds only for that type.
        return VoucherViewModel2(
            mitalorService = mitalorService, cacheAuth = cacheAuth, apLogAnalytic = apLogAnalytic
        ) as T
    }
}
