/*
 * Loads a bill's payment options in one coroutine: the wallet balance first, then the PayLater
 * inquiry if remote config allows it for the product category. Results go to private
 * MutableLiveData exposed read-only as Events. balance and paylaterLimit stay in fields, so
 * onSelectedPaymentMethod can later report what the chosen method can spend. Selecting before
 * loadPaymentMethods finishes reports 0.0 for either method.
 */
package app.ui.payment.shared.paymentmethod

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.account.api.BackendRepository
import app.account.api.UserRenovationRepository
import app.core.event.Event
import app.di.core.cache.AuthCache
import app.di.data.model.RemoteConfigRepository
import app.transaction.repository.TransactionRepository
import app.ui.components.PaymentMethodView
import com.app.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ui.billing.BillPaymentRequest
import javax.inject.Inject

/**
 * The payment methods of a bill's confirmation, shared by the confirmation screen and the payment
 * method list it hosts: the wallet balance, and PayLater with its limit where the remote config
 * enables it for the bill's category and the server lists a partner for the inquiry.
 */
class PaymentMethodViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val homeService: BackendRepository,
    private val userRenovationService: UserRenovationRepository,
    private val billerTransactionNewApiService: TransactionRepository,
    private val cacheAuth: AuthCache,
    private val apRemoteConfig: RemoteConfigRepository,
) : BaseViewModel() {

    /** Whether the user may activate PayLater, and the label of the button that offers it. */
    data class PaylaterActivationState(val canActivate: Boolean, val buttonLabel: String)

    val errorLiveData by lazy(unitLiveDataProvider())
    private val balanceLiveData by lazy(balanceAmountLiveDataProvider())
    private val insufficientBalanceLiveData by lazy(unitSignalLiveDataProvider())
    private val showPaylaterLiveData by lazy(unitEventLiveDataProvider())
    private val paylaterBalanceLiveData by lazy(doubleLiveDataProvider())
    private val paylaterNotEnoughLimitLiveData by lazy(amountLiveDataProvider())
    private val paylaterNotAvailableLiveData by lazy(unitStatusLiveDataProvider())
    private val showPaylaterInfoLiveData by lazy(statusLiveDataProvider())
    private val selectedMethodLiveData by lazy(balanceLiveDataProvider())
    private val activatePaylaterLiveData by lazy { MutableLiveData<Event<Unit>>() }

    val internalLiveBalance: LiveData<Event<Double>> get() = balanceLiveData
    val internalLiveInsufficientBalance: LiveData<Event<Unit>> get() = insufficientBalanceLiveData
    val internalLiveShowPaylater: LiveData<Event<Unit>> get() = showPaylaterLiveData
    val internalLivePaylaterBalance: LiveData<Event<Double>> get() = paylaterBalanceLiveData
    val internalLivePaylaterNotEnoughLimit: LiveData<Event<Double>> get() = paylaterNotEnoughLimitLiveData
    val internalLivePaylaterNotAvailable: LiveData<Event<Unit>> get() = paylaterNotAvailableLiveData
    val internalLiveShowPaylaterInfo: LiveData<Event<PaylaterActivationState>> get() = showPaylaterInfoLiveData

    /** The method chosen to pay with and what it can spend; the balance until the user picks another. */
    val liveSelectedMethod: LiveData<Event<MethodBalance>> get() = selectedMethodLiveData
    val liveActivatePaylater: LiveData<Event<Unit>> get() = activatePaylaterLiveData

    /**
     * Holds the last successful balance; it stays 0.0 until a load succeeds.
     */
    private var balance = 0.0
    /**
     * Stays null unless an ACTIVE partner is returned; a PayLater selection then reports 0.0.
     */
    private var paylaterLimit: Double? = null
    /**
     * Set before the launch, so it holds even when the requests fail.
     */
    private var amountToPay = 0.0

    /**
     * Receives whatever the coroutine below throws, including the error() raised for a failed
     * balance call.
     */
    private val handler: CoroutineExceptionHandler = ExceptionHandlerElement(CoroutineExceptionHandler, this)

    fun loadPaymentMethods(paymentInfo: BillPaymentRequest) {
        amountToPay = paymentInfo.amountToPay
        viewModelScope.launch(handler) {
            val balanceResponse = userRenovationService.requestUserNewBalance()
            // error() throws IllegalStateException and ends the coroutine, so no PayLater LiveData
            // fires after a failed balance call.
            if (!balanceResponse.isSuccessful) error("Balance request failed with code ${balanceResponse.code()}")
            // A 2xx response without a body counts as 0.0, which is insufficient for any positive
            // amount.
            balance = balanceResponse.body()?.balance ?: 0.0
            balanceLiveData.value = Event(balance)
            // The comparison is strict. For example, a balance of 50000 against an amount of 50000
            // raises no signal.
            if (balance < amountToPay) insufficientBalanceLiveData.value = Event(Unit)
            // Every load preselects the balance, which replaces any earlier choice.
            selectedMethodLiveData.value = Event(MethodBalance(PaymentMethod.BALANCE, balance))

            // When config disables PayLater for this category, the inquiry is skipped entirely.
            if (!apRemoteConfig.getBillerPaylaterEnabledStatusByProductCategoryCode(paymentInfo.productCategoryCode)) {
                paylaterNotAvailableLiveData.value = Event(Unit)
                return@launch
            }
            // Only the first partner in content is considered. A failed response with no body
            // counts as no partner.
            val partner = billerTransactionNewApiService.inquiryPaylater(paymentInfo.inquiryId.toString())
                .body()?.content?.firstOrNull()
            when {
                partner == null -> paylaterNotAvailableLiveData.value = Event(Unit)
                // The partner's status string becomes the button label, with canActivate false.
                partner.status != PAYLATER_ACTIVE ->
                    showPaylaterInfoLiveData.value = Event(PaylaterActivationState(false, partner.status))
                else -> {
                    // The limit is stored only on this branch, so a non-ACTIVE partner leaves it
                    // null.
                    paylaterLimit = partner.limit
                    showPaylaterLiveData.value = Event(Unit)
                    // showPaylater has already fired on both paths. A limit of 100000 against an
                    // amount of 150000 reports not enough with 100000; a limit equal to the amount
                    // counts as enough.
                    if (partner.limit < amountToPay) paylaterNotEnoughLimitLiveData.value = Event(partner.limit)
                    else paylaterBalanceLiveData.value = Event(partner.limit)
                }
            }
        }
    }

    fun onSelectedPaymentMethod(method: PaymentMethodView.PaymentMethod) {
        selectedMethodLiveData.value = Event(
            when (method) {
                // JaldeZo maps to BALANCE with the loaded balance.
                PaymentMethodView.PaymentMethod.JaldeZo -> MethodBalance(PaymentMethod.BALANCE, balance)
                // With no stored limit, PayLater reports 0.0 to spend.
                PaymentMethodView.PaymentMethod.Paylater -> MethodBalance(PaymentMethod.PAYLATER, paylaterLimit ?: 0.0)
            }
        )
    }

    fun onActivatePaylaterPressed() {
        // Only signals the press; the observer carries out the activation.
        activatePaylaterLiveData.value = Event(Unit)
    }

    private companion object {
        /**
         * Compared exactly, case included, with partner.status.
         */
        const val PAYLATER_ACTIVE = "ACTIVE"
    }
}
