/*
 * Builds a QrTransactionViewModel from the injected payment repository, preference store and
 * analytics logger, whatever modelClass the ViewModelProvider requests.
 */
package app.qris.ui.confirm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.ApLogAnalytic
import unnamed.PaymentRepository
import unnamed.PreferenceStore

class InquiryViewModelFactory(
    private val qrService: PaymentRepository,
    private val cacheAuth: PreferenceStore,
    private val apLogAnalytic: ApLogAnalytic
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return QrTransactionViewModel(qrService, cacheAuth, apLogAnalytic) as T
    }
}
