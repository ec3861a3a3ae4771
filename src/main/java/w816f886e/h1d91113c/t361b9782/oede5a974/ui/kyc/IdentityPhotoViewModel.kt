/*
 * Checks a captured identity-card photo and sends it for OCR, then reports the outcome on one
 * LiveData. The photo is cropped to a guideline view and, when remote config enables it, measured
 * for average darkness. Photos below the threshold are rejected at once, and the rest are
 * Base64-encoded and uploaded by runOcrUpload, which may also upload the parsed fields through
 * submitOcrData. A validation counter persisted in AuthCache goes up on dark photos, on the
 * matched OCR response code and on OCR exceptions. That counter picks the error message the screen
 * shows.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.strings.StringLookup
import com.app.R
import app.di.common.AppLogger
import app.di.common.DateTimeHelper
import app.di.core.cache.AuthCache
import app.di.data.model.RemoteConfigRepository
import app.core.event.Event
import app.di.core.image.BitmapUtils
import app.di.core.image.ImageConverter
import app.client.features.identity.common.KycAnalyticsReporter
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.FileRef
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.IdCardData
import app.main.features.kyc.repository.KycRepository
import app.di.feature.onboarding.ui.kyc.model.IdCardData2
import app.di.feature.onboarding.ui.kyc.model.OcrPhotoResult
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class IdentityPhotoViewModel @Inject constructor(
    private val kycService: KycRepository,
    private val dateTime: DateTimeHelper,
    private val bitmapHelper: BitmapUtils,
    private val imageHelper: ImageConverter,
    private val apRemoteConfig: RemoteConfigRepository,
    private val cacheAuth: AuthCache,
    private val kycEventAnalyticsSender: KycAnalyticsReporter
) : CameraViewModel() {
    /**
     * Backing field for every OcrPhotoResult this class emits. It is written with .value from
     * coroutines on viewModelScope, which run on the main dispatcher, so no postValue is needed.
     */
    private val _liveOnImageValidationOrOcrFinished: MutableLiveData<Event<OcrPhotoResult>> by lazy {
        MutableLiveData()
    }
    val liveOnImageValidationOrOcrFinished: LiveData<Event<OcrPhotoResult>>
        get() = _liveOnImageValidationOrOcrFinished

    /**
     * Reads and then stores the persisted counter. Results built after this call read
     * kycPhotoValidationCounter again, so they carry the new value.
     */
    private fun incrementKycPhotoValidationCounter() {
        cacheAuth.saveKycPhotoValidationCounter(cacheAuth.kycPhotoValidationCounter + 1)
    }

    /**
     * When the cached rejected data contains the looked-up marker, OCR is skipped. A passing
     * result with empty card data and isOcrFailed false is posted instead, and the counter is left
     * unchanged. Otherwise the OCR upload starts in a new coroutine.
     */
    private fun validateCroppedImage(imageInBase64: String, croppedImageUri: Uri) {
        if (cacheAuth.kycRejectedData.contains(StringLookup.get("38774"))) {
            _liveOnImageValidationOrOcrFinished.value = Event(
                OcrPhotoResult(
                    uriIdentity = croppedImageUri,
                    ocrResult = IdCardData2(),
                    isValidationPassed = true,
                    imageNotValidMessageId = R.string.kyc_message_photo_ktp_is_not_align,
                    isOcrFailed = false
                )
            )
        } else {
            viewModelScope.launch {
                runOcrUpload(imageInBase64, croppedImageUri)
            }
        }
    }

    /**
     * This starts a child coroutine and returns without waiting for it, so the caller's coroutine
     * finishes before the OCR result arrives. isAligned becomes isValidationPassed and isClear
     * becomes isOcrFailed. Both keep their defaults unless the response code matches the looked-up
     * value.
     */
    private suspend fun runOcrUpload(imageInBase64String: String, croppedImageUri: Uri) {
        viewModelScope.launch(exceptionHandler) {
            var isAligned = true
            var isClear = false
            val result = runCatching {
                val response = kycService.requestOcrKtp(FileRef(imageInBase64String))
                when {
                    // On a matching response code the photo counts as failed OCR and the counter
                    // goes up. It also fails validation, but only if the remote
                    // ocrResultValidation flag is on. Either way the result carries empty card
                    // data.
                    response.body()?.response?.code != null
                            && StringLookup.get("38669") == response.body()?.response?.code -> {
                        val remoteConfigValidation = apRemoteConfig.kycValidation.ocrResultValidation
                        if (remoteConfigValidation) {
                            isAligned = false
                        }
                        isClear = true
                        incrementKycPhotoValidationCounter()
                        IdCardData2()
                    }
                    else -> {
                        // When no code matches, any returned data is converted and uploaded before
                        // it is returned. A missing body or data yields an empty IdCardData2 that
                        // still counts as passed.
                        val ocrData = response.body()?.response?.data
                        if (ocrData != null) {
                            val ocrDataPhotoResult = IdCardData2.from(idCard = ocrData)
                            submitOcrData(ocrDataPhotoResult, imageInBase64String)
                            ocrDataPhotoResult
                        } else {
                            IdCardData2()
                        }
                    }
                }
            }
            if (result.isSuccess) {
                val ocrKtpData = result.getOrThrow()
                if (!isAligned) {
                    kycEventAnalyticsSender.sendAnalyticsKyc(
                        eventName = StringLookup.get("38670")
                    )
                }

                // Picks the message once the counter reaches the remote threshold. For example,
                // with a threshold of 3, a counter of 2 gives the not-aligned message and 3 or
                // more gives the not-clear message.
                val messageResId =
                    if (cacheAuth.kycPhotoValidationCounter >= apRemoteConfig.kycValidation.photoValidationThreshold) {
                        R.string.kyc_message_photo_ktp_is_not_clear
                    } else {
                        R.string.kyc_message_photo_ktp_is_not_align
                    }
                _liveOnImageValidationOrOcrFinished.value = Event(
                    OcrPhotoResult(
                        uriIdentity = croppedImageUri,
                        ocrResult = ocrKtpData,
                        isValidationPassed = isAligned,
                        imageNotValidMessageId = messageResId,
                        isOcrFailed = isClear,
                        photoValidationCounter = cacheAuth.kycPhotoValidationCounter
                    )
                )
            }
            // A thrown request still posts a passing result with empty data, but it adds one to
            // the counter first. isOcrFailed keeps whatever isClear held when the exception
            // happened.
            if (result.exceptionOrNull() != null) {
                incrementKycPhotoValidationCounter()
                _liveOnImageValidationOrOcrFinished.value = Event(
                    OcrPhotoResult(
                        uriIdentity = croppedImageUri,
                        ocrResult = IdCardData2(),
                        isValidationPassed = true,
                        imageNotValidMessageId = R.string.kyc_message_photo_ktp_is_not_align,
                        isOcrFailed = isClear,
                        photoValidationCounter = cacheAuth.kycPhotoValidationCounter
                    )
                )
            }
        }
    }

    /**
     * Failures inside runCatching are swallowed, so a failed upload never changes the posted
     * result.
     */
    private suspend fun submitOcrData(ocrData: IdCardData2, base64Image: String) {
        val rtrwSeparator = StringLookup.get("38775")
        val birthPlaceSeparator = StringLookup.get("38776")
        // Upload failures are ignored
        runCatching {
            kycService.requestUploadOcrResult(
                IdCardData(
                    identificationDocumentType = StringLookup.get("38782"),
                    identificationDocumentNumber = ocrData.idNumber,
                    name = ocrData.name,
                    placeOfBirth = ocrData.birthPlaceBirthday.substringBefore(birthPlaceSeparator).trim(),
                    dateOfBirth = dateTime.ParseAndFormatWithLocale(
                        dateStr = ocrData.birthPlaceBirthday.substringAfter(birthPlaceSeparator).trim(),
                        parseFormat = StringLookup.get("38778"),
                        printFormat = StringLookup.get("38779"),
                        locale = Locale(StringLookup.get("38780"), StringLookup.get("38781"))
                    ),
                    gender = ocrData.gender,
                    profession = ocrData.occupation,
                    address = ocrData.address,
                    rtNumber = ocrData.rtrw.substringBefore(rtrwSeparator),
                    rwNumber = ocrData.rtrw.substringAfter(rtrwSeparator),
                    province = ocrData.province,
                    city = ocrData.city,
                    district = ocrData.district,
                    village = ocrData.village,
                    nationality = ocrData.nationality,
                    bloodType = ocrData.bloodType,
                    maritalStatus = ocrData.maritalStatus,
                    religion = ocrData.religion,
                    base64Image = base64Image
                )
            )
        }
    }

    /**
     * This is the entry point after a photo is taken. The views set the crop region, and the
     * context and content resolver are used for URI conversion and for reading the file.
     */
    fun onValidateIdentityImageDarkness(
        imageUri: Uri,
        guidelineView: View,
        parentView: View,
        contentResolver: ContentResolver,
        context: Context
    ) {
        viewModelScope.launch(exceptionHandler) {
            val isValidate = apRemoteConfig.kycValidation.ktpDarknessValidation
            // When the URI has no path, a looked-up fallback string is used as the path.
            val originalBitmap = bitmapHelper.getBitmapFromUri(imageUri.path ?: StringLookup.get("38697"))
            // Cropping is done relative to the guideline view inside the parent view, with a
            // height scale of 1.5.
            val cropImage = imageHelper.cropImage(
                sourceBitmap = originalBitmap,
                imageUri = imageUri,
                guidelineView = guidelineView,
                parentView = parentView,
                scaleHeight = 1.5f
            )
            val croppedImageUri = imageHelper.convertBitmapToUriIdentity(cropImage, context)
            // With darkness validation on, the cropped bitmap is encoded. With it off, the
            // original image at imageUri is read through the content resolver, although the
            // cropped URI is still the one reported.
            if (isValidate) {
                val darknessThreshold = apRemoteConfig.kycValidation.ktpDarkThreshold
                val darknessValue = imageHelper.countImageDarknessAverage(cropImage)

                AppLogger.d(StringLookup.get("38698") + darknessValue)
                AppLogger.d(StringLookup.get("38699") + darknessThreshold)
                // A lower average counts as darker. For example, with a threshold of 80, an
                // average of 60 is rejected as dark and 90 goes on to OCR.
                if (darknessValue < darknessThreshold) {
                    kycEventAnalyticsSender.sendAnalyticsKycPhotoIsDark(
                        eventName = StringLookup.get("38700"),
                        imageDarknessAverage = darknessValue,
                        imageDarknessThreshold = darknessThreshold
                    )
                    // A dark photo raises the counter and fails validation without any OCR call.
                    incrementKycPhotoValidationCounter()
                    _liveOnImageValidationOrOcrFinished.value = Event(
                        OcrPhotoResult(
                            uriIdentity = croppedImageUri,
                            ocrResult = IdCardData2(),
                            isValidationPassed = false,
                            imageNotValidMessageId = R.string.kyc_message_photo_is_dark,
                            isOcrFailed = false,
                            photoValidationCounter = cacheAuth.kycPhotoValidationCounter
                        )
                    )
                } else {
                    val imageInBase64 = imageHelper.convertImageToBase64(cropImage, 0f)
                    validateCroppedImage(imageInBase64, croppedImageUri)
                }
            } else {
                val imageInBase64 =
                    imageHelper.readAndConvertImageToBase64(contentResolver, imageUri)
                validateCroppedImage(imageInBase64, croppedImageUri)
            }
        }
    }

    /**
     * This method and the two below only send one KYC analytics event each, named by a looked-up
     * string. They change no state.
     */
    fun sendAnalyticsKycIdentityTakePhotoEvent() {
        kycEventAnalyticsSender.sendAnalyticsKyc(
            eventName = StringLookup.get("38788")
        )
    }

    fun sendAnalyticsKycIdentityTakePhotoOpenedEvent() {
        kycEventAnalyticsSender.sendAnalyticsKyc(
            eventName = StringLookup.get("38789")
        )
    }

    fun sendAnalyticsKycIdentityTakePhotoSwitchCameraEvent() {
        kycEventAnalyticsSender.sendAnalyticsKyc(
            eventName = StringLookup.get("38790")
        )
    }
}
