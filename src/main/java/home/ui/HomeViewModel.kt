/*
 * Loads the home screen's data and emits one-shot signals for it. Each request method launches a
 * coroutine in viewModelScope, calls HomeRepository or another injected service, and posts a
 * result or an error into a lazily created LiveData wrapped in Event. Some results are also
 * written to AuthCache. The agreement flow keeps state: showUserAgreement fills pendingAgreement,
 * which submitUserAgreement then sends and clears.
 */
package home.ui

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.api.UserRenovationRepository
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payload.MenuSelectionPayload
import app.auth.model.AgreementConsent
import app.auth.model.AgreementRequest
import app.auth.model.KycStatus
import app.config.di.HomeRepository
import app.config.injection.MenuItem
import app.core.event.Event
import app.di.cache.DeepLinkHandler
import app.di.core.cache.AuthCache
import app.network.di.DeepLinkScreen
import app.notification.LoginDeviceNotifier
import app.ui.banner.BillDetails
import com.app.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * The home screen's state: the wallet balance, the KYC status, the service menu and the recent
 * beneficiaries, the user agreement to accept, and a pending deep link to open.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val homeService: HomeRepository,
    val authSession: AuthCache,
    val newLoginDeviceService: LoginDeviceNotifier,
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val deepLinkService: DeepLinkHandler,
    private val userRenovationService: UserRenovationRepository,
) : BaseViewModel() {

    val liveBalance by lazy { MutableLiveData<Event<Double>>() }
    val liveBalanceError by lazy(UnitLiveDataFactory)
    val kycStatusLiveData by lazy(KycStatusLiveDataFactory)
    val liveMenus by lazy(RecordListLiveDataFactory)
    val liveRecentBeneficiaries by lazy { MutableLiveData<Event<List<BillDetails>?>>() }
    val liveRecentBeneficiariesEmpty by lazy(BooleanLiveDataFactory)
    val liveStringEvent by lazy(StringLiveDataFactory)
    val livePaylaterStatusError by lazy(StringLiveDataFactory2)
    val liveMyVouchersCount by lazy { MutableLiveData<Event<Int>>() }
    val liveMyVouchersCountError by lazy(StringLiveDataFactory4)
    val livePromoFetchFailed by lazy(UnitLiveDataProvider)
    val logoutLiveData by lazy(VoidActionLiveDataFactory)
    val liveUserAgreement by lazy(ItemCollectionLiveDataFactory)
    val liveAgreementSubmitted by lazy(UnitLiveDataProvider2)
    val liveDeepLink by lazy(NewDeviceLiveDataFactory)

    /**
     * Agreements not yet consented to, set by showUserAgreement and read, then emptied, by
     * submitUserAgreement; it starts empty, so a submit before any show sends no ids.
     */
    private var pendingAgreement: List<AgreementConsent> = emptyList()

    fun getHomeService() = homeService

    fun requestBalance() {
        // Any exception thrown in the coroutine, such as a network failure, ends up here as a
        // balance error.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> liveBalanceError.value = Event(Unit) }) {
            val response = homeService.requestUserNewBalance()
            val balance = response.body()?.balance
            // HTTP 401 is checked first so that an expired session ends in logout rather than a
            // balance error; a successful response whose body has no balance still counts as an
            // error.
            if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                logoutLiveData.value = Event(Unit)
            } else if (!response.isSuccessful || balance == null) {
                liveBalanceError.value = Event(Unit)
            } else {
                liveBalance.value = Event(balance)
            }
        }
    }

    fun requestKycStatus() {
        viewModelScope.launch(KycErrorHandler(CoroutineExceptionHandler, this)) {
            val status = homeService.getKycStatus().body()?.status
            val kycStatus = KycStatus.of(status)
            // The status is saved to AuthCache before it is posted, so an observer that reads the
            // cache while reacting already sees the new value.
            authSession.saveKycStatus(kycStatus)
            kycStatusLiveData.value = Event(kycStatus)
        }
    }

    /** Keeps the account's PayLater application for the screens that read it from the session cache. */
    fun requestPaylaterStatus() {
        viewModelScope.launch(ErrorMessageHandler2(CoroutineExceptionHandler, this)) {
            // A response with no body makes !! throw, which ends the coroutine in the handler
            // passed to launch; nothing is posted on success.
            val status = homeService.getPaylaterStatus().body()!!
            authSession.savePaylaterStatus(status)
        }
    }

    fun requestMyVouchersCount() {
        viewModelScope.launch(ErrorStateHandler(CoroutineExceptionHandler, this)) {
            // A body without an assigned count shows as 0 vouchers.
            liveMyVouchersCount.value = Event(homeService.getVoucherCount().body()!!.assignedVoucherCount ?: 0)
        }
    }

    fun requestMenus() {
        viewModelScope.launch(exceptionHandler) {
            val menus: List<MenuItem> = homeService.getBillerMenuConfiguration().menu
            // Only items flagged isShown reach the screen; a configuration of five items with two
            // hidden posts three, in their original order.
            liveMenus.value = Event(menus.filter { it.isShown })
        }
    }

    fun requestRecentBeneficiaries(recentBeneficiaryEnabled: Boolean) {
        viewModelScope.launch(BooleanTrueErrorHandler(CoroutineExceptionHandler, this)) {
            LoadRecentBeneficiariesCoroutine.run(this@HomeViewModel, recentBeneficiaryEnabled)
        }
    }

    fun getTopBannerConfiguration() = homeService.getTopBannerConfiguration()

    fun requestPromotion(page: Int, limit: Int) {
        viewModelScope.launch(UnitErrorHandler(CoroutineExceptionHandler, this)) {
            if (!homeService.requestPromotion(page, limit).isSuccessful) {
                livePromoFetchFailed.value = Event(Unit)
            }
        }
    }

    fun showUserAgreement(agreements: List<AgreementConsent>) {
        // Agreements already consented to are dropped: three given with one consented leaves two,
        // and when none is left no event is posted.
        pendingAgreement = agreements.filter { !it.isConsent }
        if (pendingAgreement.isNotEmpty()) {
            liveUserAgreement.value = Event(pendingAgreement)
        }
    }

    fun submitUserAgreement() {
        viewModelScope.launch(ErrorMessageHandler(CoroutineExceptionHandler, this)) {
            val request = AgreementRequest(pendingAgreement.map { it.latestActiveAgreementId })
            val response = userRenovationService.submitRenovation(request)
            // A failed response throws with the server message, so pendingAgreement is kept and a
            // retry resends the same ids; the success event is posted only after the list is
            // cleared.
            check(response.isSuccessful) { response.message() }
            pendingAgreement = emptyList()
            liveAgreementSubmitted.value = Event(Unit)
        }
    }

    fun requestPendingDeepLink() {
        deepLinkService.requestPendingDeepLink()?.let { screen: DeepLinkScreen ->
            liveDeepLink.value = Event(screen)
        }
    }

    fun consumeDeepLink(uri: Uri) {
        // Saving first and then asking for the pending link lets a link received while home is
        // open be posted at once.
        deepLinkService.saveDeepLink(uri)
        requestPendingDeepLink()
    }

    fun logAnalyticHomeMenuClicked(menuName: String) {
        apLogAnalytic.publish(MenuSelectionPayload(menuName))
    }

    /**
     * The biometric prompt's buttons are logged as menu selections with fixed names.
     */
    fun logAnalyticHomeBiometricNowClicked() = logAnalyticHomeMenuClicked(BIOMETRIC_NOW)

    fun logAnalyticHomeBiometricLaterClicked() = logAnalyticHomeMenuClicked(BIOMETRIC_LATER)

    private companion object {
        const val BIOMETRIC_NOW = "biometric_now"
        const val BIOMETRIC_LATER = "biometric_later"
    }
}
