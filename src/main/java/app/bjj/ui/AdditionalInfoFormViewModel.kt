/*
 * Each network call runs in viewModelScope and ends in a result event on success, or in
 * liveRequestError otherwise. Answers live only in the SavedStateHandle under the FIELDS keys, so
 * validate and submit rebuild the form from it on every call. The options event is also read back
 * by select to narrow the positions, so select depends on a prior successful loadOptions.
 */
package app.bjj.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payloads.device.SourcePhoneEvent
import app.bjj.service.UserApiRepository
import app.core.common.device.DeviceIdentity
import app.core.event.Event
import app.di.core.cache.AuthCache
import app.identity.model.DeviceInfoHeaders
import app.identity.model.LeadDevice
import app.identity.model.LeadRequest
import app.identity.model.LeadType
import app.identity.model.LeadsUrl
import app.identity.model.PageAuthInfo
import app.strings.StringDecoder
import app.strings.StringLookup
import app.ui.onboarding.validation.IncomeFormValidator
import app.ui.loanapplication.FinancialProfile
import app.ui.loanapplication.FinancialProfile2
import app.ui.loanapplication.ItemData
import com.app.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The partner registration's additional information: the partner's lists (purpose, source of funds,
 * income, occupation and its positions ...), the user's choices (kept in the saved state, by the
 * name the partner receives them under) and their submission. The partner's next page follows:
 * its terms, whose address is asked for here.
 */
class AdditionalInfoFormViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val deviceInfo: DeviceIdentity,
    private val service: UserApiRepository,
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val cacheAuth: AuthCache
) : BaseViewModel() {

    /**
     * select reads this back. Before options have loaded, narrowing therefore yields an empty
     * position list.
     */
    private val _liveOptions by lazy(SummaryLiveDataSupplier)
    private val _livePositions by lazy(ItemListLiveDataSupplierA)
    private val _liveSelected by lazy(ItemLiveDataSupplier)
    private val _liveFormValid by lazy { MutableLiveData<Event<Boolean>>() }
    private val _liveNextPage by lazy { MutableLiveData<Event<PageAuthInfo>>() }
    private val _liveTncUrl by lazy { MutableLiveData<Event<LeadsUrl>>() }
    private val _liveRequestError by lazy { MutableLiveData<Event<Unit>>() }

    val liveOptions: LiveData<Event<FinancialProfile2>> get() = _liveOptions
    /** The positions the chosen occupation allows. */
    val livePositions: LiveData<Event<List<ItemData>>> get() = _livePositions
    val liveSelected: LiveData<Event<ItemData>> get() = _liveSelected
    val liveFormValid: LiveData<Event<Boolean>> get() = _liveFormValid
    val liveNextPage: LiveData<Event<PageAuthInfo>> get() = _liveNextPage
    val liveTncUrl: LiveData<Event<LeadsUrl>> get() = _liveTncUrl
    val liveRequestError: LiveData<Event<Unit>> get() = _liveRequestError

    /**
     * Location and OS version travel as request headers on both the submission and the terms
     * request.
     */
    private fun headers(latitude: String, longitude: String) = DeviceInfoHeaders(latitude, longitude, deviceInfo.osVersion)

    fun loadOptions() {
        viewModelScope.launch {
            val groups = try {
                // A non-successful response, a missing body or missing data all become null, just
                // like an exception, and are reported as a request error.
                service.selectAdditionalInfo().takeIf { it.isSuccessful }?.body()?.data
            } catch (e: Exception) {
                null
            }
            if (groups == null) {
                _liveRequestError.value = Event(Unit)
                return@launch
            }
            // Gathers every dict from all groups of one type and orders them by sort. For example,
            // two groups of one type holding sorts 3 and 1 give a single list ordered 1, 3. Only
            // items whose relation type is the position type keep their relation values; all
            // others get an empty list.
            fun items(type: String) = groups.filter { it.type == type }.flatMap { it.dicts }.sortedBy { it.sort }
                .map { ItemData(it.name, it.value, if (it.extend.relationType == POSITION) it.extend.relationValue else emptyList()) }
            _liveOptions.value = Event(
                FinancialProfile2(
                    purposeOfOpeningAnAccount = items(PURPOSE), sourceOfFunds = items(SOURCE_OF_FUND),
                    monthlyIncome = items(MONTHLY_INCOME), expectedIncoming = items(EXPECTED_INCOMING),
                    expectedOutgoing = items(EXPECTED_OUTGOING), occupation = items(OCCUPATION),
                    jobPosition = items(POSITION), industry = items(INDUSTRY),
                )
            )
        }
    }

    /** Keeps [item] as the answer to [field] (a LeadRequest field); an occupation narrows the positions and clears the chosen one. */
    fun select(field: String, item: ItemData, company: String) {
        // The field name is the key, so a later pick for the same field overwrites the previous
        // value.
        savedStateHandle[field] = item.value
        if (field == FIELD_OCCUPATION) {
            // The old position may not belong to the new occupation, so it is dropped and has to
            // be picked again.
            savedStateHandle.remove<String>(FIELD_POSITION)
            val positions = _liveOptions.value?.content?.jobPosition.orEmpty()
            // An occupation without relation values allows every position. Otherwise only
            // positions whose value is listed remain; for example, relation values [A, C] keep A
            // and C out of A, B and C.
            _livePositions.value = Event(positions.filter { item.relationValue.isEmpty() || it.value in item.relationValue })
        }
        _liveSelected.value = Event(item)
        // Revalidates at once with the updated answers, including a position that was just
        // removed.
        validate(company)
    }

    /** The form is complete when every answer and the company are filled in (the onboarding form's rule, [IncomeFormValidator]). */
    fun validate(company: String) {
        fun answer(field: String) = savedStateHandle.get<String>(field).orEmpty()
        // The arguments are positional, so their order must follow FinancialProfile's parameters.
        // Unanswered fields become empty strings.
        val form = FinancialProfile(answer(FIELDS[0]), answer(FIELDS[1]), answer(FIELDS[5]), answer(FIELDS[6]), answer(FIELDS[7]),
            answer(FIELD_OCCUPATION), answer(FIELDS[3]), answer(FIELD_POSITION), company)
        _liveFormValid.value = Event(IncomeFormValidator(form).isValid())
    }

    fun submit(authCode: String, state: String, leadsId: Int, company: String, latitude: String, longitude: String) {
        fun answer(field: String) = savedStateHandle.get<String>(field).orEmpty()
        viewModelScope.launch {
            val page = try {
                // LeadRequest is built positionally as well: device data, then lead and auth info,
                // then the answers. The company is trimmed, and unanswered fields are sent empty.
                service.submitAdditionalInfo(
                    LeadRequest(
                        StringLookup.getDecodedStringCached("35760"), android.os.Build.MANUFACTURER,
                        deviceInfo.deviceModel, deviceInfo.osVersion, leadsId, state, authCode,
                        answer(FIELDS[0]), answer(FIELDS[1]), answer(FIELD_OCCUPATION), answer(FIELDS[3]),
                        answer(FIELD_POSITION), company.trim(), answer(FIELDS[5]), answer(FIELDS[6]), answer(FIELDS[7])
                    ),
                    headers(latitude, longitude)
                ).takeIf { it.isSuccessful }?.body()
            } catch (e: Exception) {
                null
            }
            // The next-page answer supplies the auth code and leads id that the fragment passes to
            // requestTnc.
            if (page == null) _liveRequestError.value = Event(Unit) else _liveNextPage.value = Event(page)
        }
    }

    /** The partner's terms page of the lead, which the registration shows next. */
    fun requestTnc(authCode: String, leadsId: Int, latitude: String, longitude: String) {
        viewModelScope.launch {
            val url = try {
                // Uses the same device data as the submission, but flagged with LeadType.TNC and
                // without the form answers or state.
                service.requestTnc(
                    LeadDevice(
                        StringLookup.getDecodedStringCached("35760"), android.os.Build.MANUFACTURER, deviceInfo.deviceModel,
                        deviceInfo.osVersion, leadsId, authCode, LeadType.TNC
                    ),
                    headers(latitude, longitude)
                ).takeIf { it.isSuccessful }?.body()
            } catch (e: Exception) {
                null
            }
            if (url == null) _liveRequestError.value = Event(Unit) else _liveTncUrl.value = Event(url)
        }
    }

    /**
     * A missing user or phone number is sent as the text "null", because toString is called on a
     * nullable value.
     */
    fun sendEventBjjAdditionalInfoOpened(source: String) {
        apLogAnalytic.publish(
            SourcePhoneEvent(StringLookup.getString("35761"), cacheAuth.getUserData()?.phoneNumber.toString(), source, deviceInfo.deviceModel, deviceInfo.osVersion)
        )
    }

    companion object {
        // The partner's list types.
        val PURPOSE: String get() = StringDecoder.decode("35762")
        val SOURCE_OF_FUND: String get() = StringDecoder.decode("35763")
        val MONTHLY_INCOME: String get() = StringDecoder.decode("35764")
        val EXPECTED_INCOMING: String get() = StringDecoder.decode("35765")
        val EXPECTED_OUTGOING: String get() = StringDecoder.decode("35766")
        val OCCUPATION: String get() = StringDecoder.decode("35767")
        val POSITION: String get() = StringDecoder.decode("35768")
        val INDUSTRY: String get() = StringDecoder.decode("35769")

        // The answers, by their names in LeadRequest.
        const val FIELD_OCCUPATION = "occupation"
        const val FIELD_POSITION = "position"
        /**
         * Order matters: the fragment and validate address these keys by index. Indexes 2 and 4
         * must stay the occupation and position keys that select treats specially.
         */
        val FIELDS = listOf("purpose", "sourceOfFund", FIELD_OCCUPATION, "industry", FIELD_POSITION, "monthlyIncome",
            "expectedMonthlyOutgoing", "expectedMonthlyIncome")
    }
}
