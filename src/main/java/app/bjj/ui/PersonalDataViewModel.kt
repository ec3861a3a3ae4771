package app.bjj.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payloads.device.SourcePhoneEvent
import app.bjj.service.UserApiRepository
import app.core.common.device.DeviceIdentity
import app.core.event.Event
import app.di.common.DateTimeHelper
import app.di.core.cache.AuthCache
import app.identity.model.DeviceInfoHeaders
import app.identity.model.IdentityCard
import app.identity.model.LeadOnboardingRequest
import app.identity.model.LeadSubmission
import app.strings.StringLookup
import com.app.BaseViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * View model of the partner registration's personal data page (PersonalDataFragment2): the
 * partner's address lists (province, city, district, village: each level is the children of the
 * place picked above it) and the confirmation of the data, whose answer names the next step.
 */
class PersonalDataViewModel @Inject constructor(
    private val bjjService: UserApiRepository,
    private val dateTime: DateTimeHelper,
    private val deviceInfo: DeviceIdentity,
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val cacheAuth: AuthCache,
) : BaseViewModel() {

    /** The picked birth date as the ID card writes it (month zero-based, as the date picker gives it). */
    fun birthdate(year: Int, month: Int, dayOfMonth: Int): String = dateTime.format(
        Calendar.getInstance().apply { set(year, month, dayOfMonth) }.time,
        DateTimeHelper.BIRTHDATE_PATTERN, DateTimeHelper.CountryCode.ID.locale,
    ).orEmpty()

    /** One level of the address: the places to pick from, as (id, name). */
    class Places(val level: Int, val places: List<Pair<Int, String>>)

    private val _livePlaces by lazy { MutableLiveData<Event<Places>>() }
    val livePlaces: LiveData<Event<Places>> get() = _livePlaces
    private val _liveSubmitted by lazy { MutableLiveData<Event<LeadOnboardingRequest>>() }
    val liveSubmitted: LiveData<Event<LeadOnboardingRequest>> get() = _liveSubmitted
    private val _liveSubmitError by lazy { MutableLiveData<Event<String?>>() }
    val liveSubmitError: LiveData<Event<String?>> get() = _liveSubmitError

    /** Asks the partner for the places of [level] (PROVINCE ... VILLAGE) under [parentId]. */
    fun loadPlaces(level: Int, parentId: Int) {
        viewModelScope.launch {
            val places = try {
                when (level) {
                    PROVINCE -> bjjService.getProvince().body()?.data?.map { it.id to it.name }
                    CITY -> bjjService.getCity(parentId).body()?.data?.map { it.id to it.name.orEmpty() }
                    DISTRICT -> bjjService.getDistrict(parentId).body()?.data?.map { it.id to it.name }
                    else -> bjjService.getSubDistrict(parentId).body()?.data?.map { it.id to it.name.orEmpty() }
                }
            } catch (e: Exception) {
                _liveSubmitError.value = Event(e.message)
                null
            }
            _livePlaces.value = Event(Places(level, places.orEmpty()))
        }
    }

    /** Sends the confirmed data of the lead; the answer's page name says where the registration goes on. */
    fun submit(card: IdentityCard, authCode: String, leadsId: Int, state: String, longitude: String, latitude: String) {
        viewModelScope.launch {
            val answer = try {
                bjjService.ocrConfirmation(
                    LeadSubmission(
                        StringLookup.getDecodedStringCached("33225"), android.os.Build.MANUFACTURER,
                        deviceInfo.deviceModel, deviceInfo.osVersion, leadsId, authCode, state, card
                    ),
                    DeviceInfoHeaders(latitude, longitude, deviceInfo.osVersion)
                )
            } catch (e: Exception) {
                _liveSubmitError.value = Event(e.message)
                return@launch
            }
            val body = answer.body()
            if (answer.isSuccessful && body != null) {
                _liveSubmitted.value = Event(body)
            } else {
                _liveSubmitError.value = Event(answer.message())
            }
        }
    }

    fun sendEventBjjEktpPhotoBukaAplikasiClicked(source: String) {
        apLogAnalytic.publish(
            SourcePhoneEvent(
                "bjj_ektp_photo_buka_aplikasi_clicked", cacheAuth.getUserData()?.phoneNumber.toString(), source,
                deviceInfo.deviceModel, deviceInfo.osVersion
            )
        )
    }

    companion object {
        const val PROVINCE = 0
        const val CITY = 1
        const val DISTRICT = 2
        const val VILLAGE = 3
    }
}
