/*
 * Creates the voucher view model for ViewModelProvider from three stored dependencies.
 */
package ui.voucher

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.ApLogAnalytic
import unnamed.PreferenceStore
import unnamed.TenorRepository

class VoucherViewModelFactory2 constructor(
    private val mitalorService: TenorRepository,
    private val cacheAuth: PreferenceStore,
    private val apLogAnalytic: ApLogAnalytic
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored: a VoucherViewModel is always built and cast unchecked to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return VoucherViewModel(
            mitalorService = mitalorService,
            cacheAuth = cacheAuth,
            apLogAnalytic = apLogAnalytic
        ) as T
    }
}
