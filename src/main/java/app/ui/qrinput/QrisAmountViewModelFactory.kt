/*
 * Creates QrisAmountViewModel with the given analytics logger, ignoring modelClass and casting the
 * result to whatever type is requested.
 */
package app.ui.qrinput

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.ApLogAnalytic

class QrisAmountViewModelFactory(private val apLogAnalytic: ApLogAnalytic) : ViewModelProvider.Factory {
    public open override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return QrisAmountViewModel(apLogAnalytic) as T
    }
}
