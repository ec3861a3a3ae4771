package ui.otp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import unnamed.ApiException
import unnamed.ApiHolder
import unnamed.BaseViewModel

import api.error.ErrorResponse
import app.api.model.Event
import auth.otp.model.OtpErrorMapper
import auth.otp.model.OtpErrorMapper.OtpErrorType
import auth.otp.model.OtpStatus

// Konfigurasi untuk OtpViewModel yang memperluas BaseViewModel
class OtpViewModel(private val authenticationService: ApiHolder) : BaseViewModel() {
    // Mutable LiveData untuk menampung data error ketika OTP tidak ditemukan.
    private val _liveOtpAttemptNotFound: MutableLiveData<Event<ErrorResponse?>> by lazy {
        MutableLiveData<Event<ErrorResponse?>>()
    }

    // Mutable LiveData untuk menampung data OTP yang ditemukan.
    private val _liveOtpAttemptFound: MutableLiveData<Event<OtpStatus?>> by lazy {
        MutableLiveData<Event<OtpStatus?>>()
    }

    /**
     * Read-only views; only this ViewModel sets their values.
     */
    val liveOtpAttemptFound: LiveData<Event<OtpStatus?>>
        get() = _liveOtpAttemptFound

    val liveOtpAttemptNotFound: LiveData<Event<ErrorResponse?>>
        get() = _liveOtpAttemptNotFound

    /**
     * Mengambil percobaan OTP aktif yang terkait dengan nomor telepon yang diberikan.
     *
     * @param phoneNumber Nomor telepon pengguna.
     */
    fun getOtpAttempt(phoneNumber: String) {
        // Penanganan pengecualian yang disesuaikan untuk otentikasi OTP
        val errorHandler = CoroutineExceptionHandler { context, exception ->
            // Periksa apakah pengecualian adalah ApiException
            if (exception is ApiException) {
                // Lakukan penanganan berdasarkan tipe OTP error.
                when (OtpErrorMapper.getOtpError(exception.error)) {
                    // Only a missing OTP attempt is reported on liveOtpAttemptNotFound; every
                    // other API error goes to the shared exceptionHandler.
                    OtpErrorType.OTP_ATTEMPT_NOT_FOUND ->
                        _liveOtpAttemptNotFound.value = Event(content = exception.error)
                    else -> exceptionHandler.handleException(context, exception)
                }
            } else {
                // Failures that are not ApiException also go to the shared handler.
                exceptionHandler.handleException(context, exception)
            }
        }

        // errorHandler is passed into launch, so uncaught failures in this coroutine reach it; a
        // failed call posts nothing to liveOtpAttemptFound.
        viewModelScope.launch(errorHandler) {
            // Isi respons diteruskan apa adanya, juga bila kosong
            _liveOtpAttemptFound.value =
                Event(content = authenticationService.getOtpAttempt(phoneNumber).body())
        }
    }
}
