package ui.otp.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import unnamed.ApiHolder

// Konfigurasi untuk OtpViewModelFactory
class OtpViewModelFactory(private val authenticationService: ApiHolder) :
    ViewModelProvider.Factory {
    /**
     * Membuat instance ViewModel yang diperlukan.
     *
     * @param modelClass Kelas ViewModel yang akan dibuat.
     * @return Instance ViewModel yang diminta.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so this factory must only be asked for OtpViewModel; the cast is
        // unchecked.
        return OtpViewModel(this.authenticationService) as T
    }
}
