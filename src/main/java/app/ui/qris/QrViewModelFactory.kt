/*
 * Lets ViewModelProvider obtain QrisInquiryViewModel instances built from the three dependencies
 * injected into this factory.
 */
package app.ui.qris

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.ApLogAnalytic
import unnamed.PaymentRepository
import unnamed.PreferenceStore

class QrViewModelFactory(
    private val qrService: PaymentRepository, 
    private val cacheAuth: PreferenceStore, 
    private val apLogAnalytic: ApLogAnalytic
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never checked, so every request yields a QrisInquiryViewModel, cast
        // unchecked to T.
        return QrisInquiryViewModel(qrService, cacheAuth, apLogAnalytic) as T
    }
}
