/*
 * Drives the partner channel's confirmation screen through LiveData: the session is claimed for
 * the signed-in number, its bill and merchant are loaded, validateBalance reports whether the
 * balance covers it, and submitPin authorises it. Each request runs in viewModelScope, so it is
 * cancelled with the view model. A success posts a one-shot Event only after the service call
 * returns without throwing. Each launch passes its own handler class, built with this view model,
 * as its coroutine context, so a failing request is handled there and not in these methods.
 */
package app.payment.ui

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.api.UserRenovationRepository
import app.auth.model.AccountBalanceResponse
import app.bill.model.PhoneNumberInfo
import app.bill.model.PinInfo
import app.core.event.Event
import app.di.core.cache.AuthCache
import app.network.ApiErrorException
import app.network.NetworkException
import app.payment.PaymentChannelService
import app.ui.account.profile.AccountLimits
import bill.ui.summary.BillPaymentDetails
import com.app.BaseViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * The partner payment channel's confirmation: claims the partner's payment session for the
 * signed-in number, shows its bill and merchant, checks the balance and pays it with the PIN.
 */
class FragmentViewModel @Inject constructor(
    val paymentChannelService: PaymentChannelService,
    private val userRenovationService: UserRenovationRepository,
    private val cacheAuth: AuthCache,
    @ApplicationContext val context: Context
) : BaseViewModel() {

    /**
     * The first eight holders are public, so code given this view model can set them. Only this
     * class sets the five private ones. All are exposed read-only by the getters below.
     */
    val paymentLiveData = MutableLiveData<BillPaymentDetails>()
    val messageLiveData = MutableLiveData<String>()
    val pinErrorEvent = MutableLiveData<Event<String>>()
    val networkErrorEvent = MutableLiveData<Event<NetworkException>>()
    val apiErrorEvent = MutableLiveData<Event<ApiErrorException>>()
    val sessionExpiredEvent = MutableLiveData<Event<Unit>>()
    val genericErrorEvent = MutableLiveData<Event<String>>()
    val unitLiveData = MutableLiveData<Event<Unit>>()
    private val claimEvent = MutableLiveData<Event<Unit>>()
    private val sufficientEvent = MutableLiveData<Event<Unit>>()
    private val insufficientEvent = MutableLiveData<Event<Unit>>()
    private val topUpBalanceEvent = MutableLiveData<Event<AccountLimits>>()
    private val paymentSuccessEvent = MutableLiveData<Event<Unit>>()

    val defaultExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Log.e(FragmentViewModel::class.java.simpleName, exception.message, exception)
    }

    val paymentSessionData: LiveData<BillPaymentDetails> get() = paymentLiveData
    val merchantUrl: LiveData<String> get() = messageLiveData
    val liveSuccessClaimTransaction: LiveData<Event<Unit>> get() = claimEvent
    val liveSufficientBalance: LiveData<Event<Unit>> get() = sufficientEvent
    val liveInsufficientBalance: LiveData<Event<Unit>> get() = insufficientEvent
    val liveTopUpBalance: LiveData<Event<AccountLimits>> get() = topUpBalanceEvent
    val livePinIncorrect: LiveData<Event<String>> get() = pinErrorEvent
    val livePinIncorrectTwice: LiveData<Event<NetworkException>> get() = networkErrorEvent
    val livePinSubmitLocked: LiveData<Event<ApiErrorException>> get() = apiErrorEvent
    val liveTimeout: LiveData<Event<Unit>> get() = unitLiveData
    val liveUnknownError: LiveData<Event<String>> get() = genericErrorEvent
    val liveSessionTimeout: LiveData<Event<Unit>> get() = sessionExpiredEvent
    val livePaymentSuccess: LiveData<Event<Unit>> get() = paymentSuccessEvent

    /**
     * Null when no user data is cached. requestUserTopUpNewBalance then sends an empty account,
     * and claimTransaction passes the null into PhoneNumberInfo.
     */
    private fun phoneNumber() = cacheAuth.getUserData()?.phoneNumber

    /** The account's balance limits, for the top-up the screen offers when the balance is short. */
    fun requestUserTopUpNewBalance() {
        viewModelScope.launch(TimeoutRoutingHandler(CoroutineExceptionHandler, this)) {
            val response = userRenovationService.balancePolicies()
            // A missing body ends the request quietly, with no event for the screen.
            val body = response.body() ?: return@launch
            // Each `!!` throws if its field is null, which ends the coroutine through its handler.
            // Otherwise maximumBalanceTier becomes maximumBalance, maxCreditBalance becomes
            // maximumBalanceAdd, and monthlyIncome becomes totalBalanceAdd.
            val data = AccountBalanceResponse(
                account = phoneNumber().orEmpty(),
                maximumBalance = body.maximumBalanceTier!!,
                maximumBalanceAdd = body.maxCreditBalance!!,
                totalBalanceAdd = body.monthlyIncome!!
            )
            topUpBalanceEvent.value = Event(AccountLimits.from(data))
        }
    }

    /** Ties the partner's payment session to the signed-in number before it is shown. */
    fun claimTransaction(paymentId: String?) {
        // A null id sends no request and posts no claim event.
        val id = paymentId ?: return
        viewModelScope.launch(ErrorRoutingHandler(CoroutineExceptionHandler, this)) {
            paymentChannelService.patchPhoneNumber(id, PhoneNumberInfo(phoneNumber()))
            // Reached only when patchPhoneNumber returned normally.
            claimEvent.value = Event(Unit)
        }
    }

    /**
     * Loads the session's bill through fetchSessionPayment. Its failures go to the
     * SessionErrorHandler given this view model.
     */
    fun requestViewDataPayment(paymentId: String?) {
        viewModelScope.launch(SessionErrorHandler(CoroutineExceptionHandler, this)) {
            fetchSessionPayment(paymentId)
        }
    }

    fun requestViewDataMerchant(paymentId: String?) {
        viewModelScope.launch(NetworkRoutingHandler(CoroutineExceptionHandler, this)) {
            loadMerchantLogo(paymentId)
        }
    }

    /**
     * The caller does the balance check. Each call posts exactly one of the two events.
     */
    fun validateBalance(isEnoughBalance: Boolean) {
        if (isEnoughBalance) sufficientEvent.value = Event(Unit) else insufficientEvent.value = Event(Unit)
    }

    /** Authorises the session with the PIN; the payment itself runs on the process screen. */
    fun submitPin(paymentId: String, pinInfo: PinInfo) {
        viewModelScope.launch(ErrorRoutingHandler(CoroutineExceptionHandler, this)) {
            paymentChannelService.updatePin(paymentId, pinInfo)
            // Posted only after updatePin returns without throwing.
            paymentSuccessEvent.value = Event(Unit)
        }
    }
}
