/*
 * Holds the identity form's state, checks the form and sends the upgrade, reporting each outcome
 * as an Event on its own LiveData for KycIdentityFormFragment. Loading the card, validation, the
 * partner comparison and the preferred save are handed to separate coroutine objects that receive
 * this view model and reach its dependencies through the public getters. submitKyc builds a
 * KycSubmission from the form, the chosen job and the photos read as Base64. On success it stores
 * the returned id and the SUBMITTED status before posting liveSubmitted. Both submit paths post an
 * unsuccessful response's message on errorLiveData.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth.model.KycStatus
import app.client.features.identity.common.KycAnalyticsReporter
import app.core.event.Event
import app.di.common.DateTimeHelper
import app.di.core.cache.AuthCache
import app.di.core.image.ImageConverter
import app.di.data.model.RemoteConfigRepository
import app.di.feature.onboarding.ui.kyc.model.ApplicantInfo
import app.di.feature.onboarding.ui.kyc.model.CatalogItem
import app.di.feature.onboarding.ui.kyc.model.IdCardData
import app.di.feature.onboarding.ui.kyc.model.IdentityFormDataBase
import app.di.feature.onboarding.ui.kyc.validation.IdentityFormValidator
import app.main.features.kyc.repository.KycRepository
import app.strings.StringLookup
import com.app.BaseViewModel
import com.app.R
import com.mobile.util.config.GenderDataHelper
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.FileAttachment
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.KycSubmission
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.PhotoUpload

/**
 * The KYC identity form: shows the ID card data (from OCR or from the partner), checks what the user
 * typed, and submits the upgrade with the photos of the earlier steps. An auto-preferred upgrade whose
 * data the user left as the partner sent it only adds the selfie to the partner's upgrade.
 */
class KycIdentityFormViewModel @Inject constructor(
    private val cacheAuth: AuthCache,
    private val savedStateHandle: SavedStateHandle,
    private val kycService: KycRepository,
    private val genderDataHelper: GenderDataHelper,
    private val dateTime: DateTimeHelper,
    private val apRemoteConfig: RemoteConfigRepository,
    private val imageHelper: ImageConverter,
    private val kycEventAnalyticsSender: KycAnalyticsReporter
) : BaseViewModel() {

    /**
     * These getters exist so the delegated coroutine objects, which receive this view model, can
     * reach the date helper, the repository and the error handler.
     */
    val dateTimeHelper: DateTimeHelper get() = dateTime
    val repository: KycRepository get() = kycService
    val defaultErrorHandler: CoroutineExceptionHandler get() = exceptionHandler

    /**
     * Built by FormDataLiveDataFactory on first access. The fragment loads the card only while
     * this still has no value.
     */
    val ocrDataLiveData by lazy(FormDataLiveDataFactory)
    val formChangedLiveData by lazy { MutableLiveData<Event<Unit>>() }
    val formNotChangedLiveData by lazy { MutableLiveData<Event<Unit>>() }
    val autoPreferredValidLiveData by lazy { MutableLiveData<Event<Unit>>() }
    /**
     * true lets the fragment go on to submitAutoPreferred; false only closes its wait dialog.
     */
    val savePreferredLiveData by lazy { MutableLiveData<Event<Boolean>>() }
    /**
     * Carries the server's response message, but the fragment shows the same failure sheet
     * whatever it holds.
     */
    val errorLiveData by lazy { MutableLiveData<Event<String?>>() }

    private val mutableNikError by lazy { MutableLiveData<Event<Int?>>() }
    val liveNikError: LiveData<Event<Int?>> get() = mutableNikError
    private val mutableBirthdateError by lazy { MutableLiveData<Event<Int?>>() }
    val liveBirthdateError: LiveData<Event<Int?>> get() = mutableBirthdateError
    private val mutableSubmitted by lazy { MutableLiveData<Event<Unit>>() }
    val liveSubmitted: LiveData<Event<Unit>> get() = mutableSubmitted
    private val mutableAutoPreferredSubmitted by lazy { MutableLiveData<Event<Unit>>() }
    val liveAutoPreferredSubmitted: LiveData<Event<Unit>> get() = mutableAutoPreferredSubmitted

    /** The occupation chosen on the job selection screen; its id goes with the submission. */
    var selectedJob: CatalogItem? = null

    fun setFormData(data: IdentityFormDataBase) {
        // The fragment calls this only while ocrDataLiveData has no value. The mapping itself is
        // done by KycItemMappingCoroutine, which is given this view model.
        KycItemMappingCoroutine(data, this)()
    }

    fun resetForm() {
        // Null events are posted so both labels are hidden before a new check, and an error from
        // the last attempt does not stay on screen.
        mutableNikError.value = Event(null)
        mutableBirthdateError.value = Event(null)
    }

    /** True when the birthdate is earlier than the oldest age the upgrade accepts (a maximum of 0 sets none). */
    fun isBirthdateBeforeMaxAge(birthdate: Calendar): Boolean {
        // With maxAge 60, the limit is this moment 60 years ago, and a birthdate one day earlier
        // returns true. A maxAge of 0 or below returns false whatever the date.
        val maxAge = apRemoteConfig.kycValidation.maxAgeSubmission
        val limit = Calendar.getInstance().apply { add(Calendar.YEAR, -maxAge) }
        return maxAge > 0 && birthdate.before(limit)
    }

    /** True when the birthdate is later than the youngest age the upgrade accepts. */
    fun isBirthdateAfterMinAge(birthdate: Calendar): Boolean {
        // A minAge of 0 puts the limit at now, so only a future birthdate returns true. With 17,
        // any birthdate less than 17 years ago returns true.
        val limit = Calendar.getInstance().apply { add(Calendar.YEAR, -apRemoteConfig.kycValidation.minAgeSubmission) }
        return birthdate.after(limit)
    }

    fun handleValidationErrors(context: Context, data: IdCardData, validator: IdentityFormValidator) {
        // Both errors are posted even when null, so the fragment hides a label whose check passed.
        mutableNikError.value = Event(if (validator.isNikValid()) null else R.string.kyc_form_error_nik)
        // A blank birthdate gets no message. The minimum age is checked before the maximum, so
        // only the first failing check is shown.
        mutableBirthdateError.value = Event(
            when {
                data.birthDate.isBlank() -> null
                !validator.isBirthdateMinValid() -> R.string.kyc_form_error_min_age
                !validator.isBirthdateMaxValid() -> R.string.kyc_form_error_max_age
                else -> null
            }
        )
    }

    /** Checks the form; a valid one goes on through formChangedLiveData or autoPreferredValidLiveData. */
    fun validateForm(context: Context, data: IdCardData, autoPreferredType: String?) {
        // Errors are cleared before the coroutine starts, so old labels disappear even if the
        // validation then throws.
        resetForm()
        // Exceptions thrown during validation go to ValidationErrorHandler, which is given this
        // view model.
        viewModelScope.launch(ValidationErrorHandler(this)) {
            AutoPreferredValidationCoroutine(data, this@KycIdentityFormViewModel, autoPreferredType, context)()
        }
    }

    /** Asks the server whether the form still holds the partner's data. */
    fun compareWithPartner(data: IdCardData) {
        // Uses the same handler as validateForm, so a failed comparison is handled the same way as
        // a failed validation.
        viewModelScope.launch(ValidationErrorHandler(this)) {
            KycPartnerCompareCoroutine(data, this@KycIdentityFormViewModel)()
        }
    }

    fun savePreferred(context: Context, data: IdCardData) {
        // No coroutine is launched here; AutoPreferredSaveCoroutine is invoked directly with the
        // form and the context.
        AutoPreferredSaveCoroutine(data, this, context)()
    }

    private suspend fun photos(
        contentResolver: ContentResolver,
        uriIdentity: Uri,
        uriSelfie: Uri,
        uriAdditionalDocument: Uri?,
        additionalDocumentType: String
    ): List<FileAttachment> {
        val attachments = mutableListOf<FileAttachment>()
        // The selfie is always the first attachment. The identity photo and the additional
        // document follow only when their Uri string is not empty; for example, an identity photo
        // with no additional document gives two attachments.
        attachments.add(FileAttachment(StringLookup.get("40526"), imageHelper.readAndConvertImageToBase64(contentResolver, uriSelfie)))
        if (uriIdentity.toString().isNotEmpty()) {
            attachments.add(FileAttachment(StringLookup.get("40527"), imageHelper.readAndConvertImageToBase64(contentResolver, uriIdentity)))
        }
        // A null or empty Uri adds nothing. An empty additionalDocumentType falls back to a
        // looked-up label as the attachment's type.
        uriAdditionalDocument?.takeIf { it.toString().isNotEmpty() }?.let {
            attachments.add(
                FileAttachment(
                    additionalDocumentType.ifEmpty { StringLookup.get("40528") },
                    imageHelper.readAndConvertImageToBase64(contentResolver, it)
                )
            )
        }
        return attachments
    }

    fun submitKyc(
        contentResolver: ContentResolver,
        data: IdCardData,
        uriIdentity: Uri,
        uriSelfie: Uri,
        uriAdditionalDocument: Uri?,
        additionalDocumentType: String,
        autoPreferredType: String?
    ) {
        // Exceptions, such as a failed image read or a failed network call, go to
        // SubmitErrorHandler. Only an unsuccessful response is posted on errorLiveData here.
        viewModelScope.launch(SubmitErrorHandler(this)) {
            // A missing user gives an empty phone number instead of failing. The same value fills
            // both phone slots of the analytics ApplicantInfo.
            val phoneNumber = cacheAuth.userData?.phoneNumber.orEmpty()
            // nationality fills both nationality and country. profession is the occupation text,
            // and jobId is the id of selectedJob, which is null when no job was picked.
            val submission = KycSubmission(
                phoneNumber = phoneNumber,
                name = data.name,
                identificationDocumentType = StringLookup.get("38782"),
                identificationDocumentNumber = data.idNumber,
                additionalDocumentType = additionalDocumentType,
                additionalDocumentNumber = StringLookup.get("40587"),
                placeOfBirth = data.birthPlace,
                dateOfBirth = data.birthDate,
                nationality = data.nationality,
                gender = data.gender,
                profession = data.occupation,
                jobId = selectedJob?.id,
                country = data.nationality,
                province = data.province,
                city = data.city,
                district = data.district,
                village = data.village,
                address = data.address,
                rtNumber = data.rt,
                rwNumber = data.rw,
                postalCode = data.postalCode,
                regionId = null,
                kycPhoto = photos(contentResolver, uriIdentity, uriSelfie, uriAdditionalDocument, additionalDocumentType),
                source = StringLookup.get("40529"),
                upgradeMethod = autoPreferredType
            )
            val response = kycService.requestSubmitKyc(submission)
            // An unsuccessful response posts its message and stops: no id or status is stored and
            // no analytics are sent.
            if (!response.isSuccessful) {
                errorLiveData.value = Event(response.message())
                return@launch
            }
            // The id is stored only when the body has one that parses as a Long. For example,
            // "123" is stored, while "abc" or a missing body is skipped and the flow still
            // succeeds.
            response.body()?.id?.toLongOrNull()?.let { cacheAuth.storeKycPartnerId(it) }
            // The status is saved before liveSubmitted is posted, so anything run from that event
            // reads SUBMITTED.
            cacheAuth.saveKycStatus(KycStatus.SUBMITTED)
            // The analytics report is sent only after the server has accepted the submission.
            kycEventAnalyticsSender.sendAnalyticsKycSubmitted(
                ApplicantInfo(
                    data.name, data.address, data.province, data.city, data.district, data.village,
                    data.postalCode, data.nationality, submission.identificationDocumentType, data.idNumber,
                    data.birthDate, data.birthPlace, phoneNumber, phoneNumber,
                    cacheAuth.userData?.email.orEmpty()
                )
            )
            mutableSubmitted.value = Event(Unit)
        }
    }

    /** The partner's data stands unchanged: only the selfie is added to the partner's upgrade. */
    fun submitAutoPreferred(contentResolver: ContentResolver, uriSelfie: Uri) {
        viewModelScope.launch(SubmitErrorHandler(this)) {
            // Uses the same attachment type and source labels as submitKyc's selfie.
            val selfie = FileAttachment(StringLookup.get("40526"), imageHelper.readAndConvertImageToBase64(contentResolver, uriSelfie))
            // Sends under the kyc id already held in AuthCache rather than an id returned in this
            // flow.
            val response = kycService.requestUpdateDataKycAutoPreferred(cacheAuth.kycId, PhotoUpload(StringLookup.get("40529"), listOf(selfie)))
            if (!response.isSuccessful) {
                errorLiveData.value = Event(response.message())
                return@launch
            }
            // Only the status is saved on this path; no partner id is stored.
            cacheAuth.saveKycStatus(KycStatus.SUBMITTED)
            mutableAutoPreferredSubmitted.value = Event(Unit)
        }
    }

    fun sendAnalyticsAutoPreferredKycFormIsChanged() {
        // Reports the form-changed event with an empty property map.
        kycEventAnalyticsSender.sendAnalyticsKycFormChangedAfterOCR(hashMapOf())
    }

    // Unchanged partner data has no change to report.
    fun sendAnalyticsAutoPreferredKycFormIsNotChanged() = Unit
}
