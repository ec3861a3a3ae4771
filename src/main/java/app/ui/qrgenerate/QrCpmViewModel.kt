/*
 * Turns a PIN into a customer-presented QR payment code, fetches the account balance, and
 * publishes results and failures through LiveData streams that the UI observes. generateQrCpm and
 * requestGetBalance each launch a coroutine in viewModelScope. The repository call runs on the
 * repository's dispatcher, and the response body is then assigned back on the launching context.
 * Failures are not caught inside the blocks: each launch carries its own exception handler, which
 * sorts the exception by type into the matching error stream. generateQRCodeWithLogo is a separate
 * synchronous helper that renders QR text to a bitmap with a centred logo.
 */
package app.ui.qrgenerate

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.model.Event
import app.qris.api.model.Resource
import app.api.model.otp.OtpErrors.OtpError
import app.api.model.otp.OtpErrorCode
import app.api.model.password.PasswordErrors
import app.payment.account.AccountBalance
import app.payment.model.CredentialType
import app.payment.model.PinCredential
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import java.net.SocketTimeoutException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.strings.StringLookup
import unnamed.ApiException
import unnamed.BaseViewModel
import unnamed.PaymentRepository
import unnamed.PreferenceStore
import unnamed.RequestException

class QrCpmViewModel (
    private var qrService: PaymentRepository,
    private val cacheAuth : PreferenceStore) : BaseViewModel() {


    /**
     * Backing stream for the generated QR content. It is exposed read-only through
     * liveDataGenerateQrCpm, while the error and balance streams below are public and written
     * directly by the handlers.
     */
    private val _liveDataGenerateQrCpm by lazy {
        MutableLiveData<Event<String?>>()
    }

    /**
     * Holds the first additional-data value of the first error detail when the server answers with
     * a default or token-expired error.
     */
    val livePinError by lazy {
        MutableLiveData<Event<String?>>()
    }

    val liveErrorGenerateQrisCpm by lazy {
        MutableLiveData<Event<String?>>()
    }

    val livePINTimeout by lazy {
        MutableLiveData<Event<String?>>()
    }

    val livePasswordError by lazy {
        MutableLiveData<Event<PasswordErrors.PasswordError>>()
    }

    val liveDataBalance by lazy {
        MutableLiveData<Event<AccountBalance?>>()
    }

    val liveDataBalanceError by lazy {
        MutableLiveData<Event<String?>>()
    }

    init {
        // The injected service is replaced by one built from the auth cache
        qrService = PaymentRepository(cacheAuth)
    }

    private fun getGenerateQrCpmLiveData(): MutableLiveData<Event<String?>> = _liveDataGenerateQrCpm
    val liveDataGenerateQrCpm: LiveData<Event<String?>> get() = getGenerateQrCpmLiveData()

    /**
     * Returns null only when encoding throws WriterException, after logging it. Other exceptions,
     * such as a logo that cannot be scaled, propagate to the caller.
     */
    fun generateQRCodeWithLogo(text: String, logo: Bitmap): Bitmap? {
        try {
            val qrCodeWriter = MultiFormatWriter()

            val matrix = qrCodeWriter.encode(text, BarcodeFormat.QR_CODE, 1500, 1500)
            // The loops and bitmaps use the matrix's own dimensions rather than the requested
            // 1500.
            val imageWidth = matrix.width
            val imageHeight = matrix.height
            val qrBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.RGB_565)

            for (x in 0 until imageWidth) {
                for (y in 0 until imageHeight) {
                    // Set modules become black and unset ones white, one setPixel call per cell,
                    // so a 1500 by 1500 matrix costs 2.25 million calls.
                    qrBitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
                }
            }

            // Create a bitmap with the logo
            val mergedBitmap = Bitmap.createBitmap(qrBitmap.width, qrBitmap.height, qrBitmap.config)
            val canvas = Canvas(mergedBitmap)
            // The logo is forced square at half the QR width. On a 1500 square it becomes 750 by
            // 750, and logoX and logoY both come to (1500 - 750) / 2 = 375.
            val scaledLogo = Bitmap.createScaledBitmap(logo, qrBitmap.width / 2, qrBitmap.width / 2, false)
            val logoX = (qrBitmap.width - scaledLogo.width) / 2
            val logoY = (qrBitmap.height - scaledLogo.height) / 2
            // The QR is drawn first so that the logo paints over its centre.
            canvas.drawBitmap(qrBitmap, 0f, 0f, null)
            canvas.drawBitmap(scaledLogo, logoX.toFloat(), logoY.toFloat(), null)

            return mergedBitmap
        } catch (e: WriterException) {
            val errorMessage = StringLookup.getDecodedStringCached("55396") + e.message
            Log.e(StringLookup.getDecodedStringCached("55398"), errorMessage)
        }
        return null
    }

    /**
     * Wraps the PIN and credential type in a PinCredential and requests a code. On success it
     * posts the body's qrContent, which is null if the body is absent. Thrown exceptions go to
     * exceptionHandlerGenerateQrisCpm.
     */
    fun generateQrCpm(pin: String ,typeCpm: CredentialType){
        viewModelScope.launch(exceptionHandlerGenerateQrisCpm){

            val payload = PinCredential(
                type = typeCpm,
                pin = pin
            )

            // The network call runs on the repository's dispatcher. Execution then resumes on
            // viewModelScope's main context, where the LiveData value is assigned.
            val response = withContext(qrService.getDispatcher()) {
                qrService.requestGenerateQrCpm(payload)
            }

            val qrContent = response.body()

            getGenerateQrCpmLiveData().value = Resource(null, qrContent?.qrContent)
        }
    }

    /**
     * Follows the same pattern as generateQrCpm, but failures are routed to
     * exceptionHandlerJaldezo.
     */
    fun requestGetBalance(){
        viewModelScope.launch(exceptionHandlerJaldezo) {
            val response = withContext(qrService.getDispatcher()) {
                qrService.requestBalance()
            }
            liveDataBalance.value = Resource(null, response.body())
        }
    }

    /**
     * A handler bound to this view model and registered under the standard
     * CoroutineExceptionHandler key, so that launch uses it.
     */
    val exceptionHandlerJaldezo: CoroutineExceptionHandler = JaldezoExceptionHandler(CoroutineExceptionHandler, this)
    class JaldezoExceptionHandler(key: CoroutineExceptionHandler.Key, additional: QrCpmViewModel)
        : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        private val viewModel: QrCpmViewModel = additional

        // A RequestException fires liveInvalidToken. Any other failure posts its message to the
        // balance error stream, or an empty Event when there is no message.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            when (exception) {
                is RequestException -> {
                    viewModel.liveInvalidToken.value = Event()
                }
                else -> {
                    viewModel.liveDataBalanceError.value = exception.message?.let { Event(it) } ?: Event()
                }
            }
        }
    }

    private val exceptionHandlerGenerateQrisCpm: CoroutineExceptionHandler = GenerateQrisCpmExceptionHandler(CoroutineExceptionHandler, this)
    class GenerateQrisCpmExceptionHandler(key: CoroutineExceptionHandler.Key, additional: QrCpmViewModel)
        : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        private val viewModel: QrCpmViewModel = additional

        // A RequestException goes to invalid-token, a SocketTimeoutException to PIN timeout, an
        // ApiException is decided by its error details, and anything else goes to the generation
        // error stream.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            when (exception) {
                is RequestException -> {
                    viewModel.liveInvalidToken.value = Event()
                }
                is SocketTimeoutException -> {
                    viewModel.livePINTimeout.value = Event(exception.message!!)
                }
                is ApiException -> {
                    // With no details there is no code to map, so the message goes straight to the
                    // generation error stream.
                    if (exception.error.details.isNullOrEmpty()) {
                        viewModel.liveErrorGenerateQrisCpm.value = Event(exception.message!!)
                    } else {
                        Log.e(StringLookup.getDecodedStringCached("55203"), exception.error.toString())
                        // Only the first detail's code is used. A missing code falls back to a
                        // looked-up string.
                        val code = exception.error.details?.first()?.code
                            ?: StringLookup.getDecodedStringCached("55205")
                        val error = try {
                            // Hyphens are replaced with underscores to form the enum name, so a
                            // code "A-1" is looked up as A_1. An unknown name makes valueOf throw,
                            // and that case maps to DEFAULT_ERROR_OTP.
                            OtpErrorCode.valueOf(code.replace('-', '_')).otpError
                        } catch (exception: Exception) {
                            OtpError.DEFAULT_ERROR_OTP
                        }

                        when(error){
                            // The default and token-expired errors go to the PIN prompt; any other
                            // mapped error is a generation failure.
                            OtpError.DEFAULT_ERROR_OTP , OtpError.TRANSACTION_TOKEN_EXPIRED ->{
                                // Both PIN-prompt streams are set: the password error is built
                                // from the whole API error. The PIN error becomes null when no
                                // additional data is present.
                                viewModel.livePasswordError.value = Resource(null, PasswordErrors.fromError(exception.error))
                                viewModel.livePinError.value = exception.error.details?.first()?.additionalData?.firstOrNull()?.value?.let { Event(it) }
                            }
                            else -> {
                                viewModel.liveErrorGenerateQrisCpm.value = exception.message?.let { Event(it) } ?: Event()
                            }
                        }
                    }

                }
                else -> {
                    viewModel.liveErrorGenerateQrisCpm.value = exception.message?.let { Event(it) } ?: Event()
                }
            }
        }
    }

}
