/*
 * Lets a ViewModelProvider create TransactionDetailViewModel with the repository and preference
 * store it needs, which a no-argument construction could not supply.
 */
package ui.qris.transactiondetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.PaymentRepository
import unnamed.PreferenceStore

class QrisTransactionViewModelFactory(
    private val qrService: PaymentRepository,
    private val cacheAuth: PreferenceStore,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TransactionDetailViewModel(qrService,cacheAuth) as T
    }
}
