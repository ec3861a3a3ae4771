/*
 * Always constructs a QrCpmViewModel from the payment repository and preference store, whatever
 * modelClass the ViewModelProvider requests.
 */
package app.ui.qrgenerate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.PaymentRepository
import unnamed.PreferenceStore

class QrGenerateViewModelFactory (
    private val qrService: PaymentRepository,
    private val cacheAuth: PreferenceStore
) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return QrCpmViewModel(qrService, cacheAuth) as T
    }

}
