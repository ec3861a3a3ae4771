/*
 * Backs the voucher detail screen by buying a voucher for the logged-in account, checking the
 * wallet balance against a price, and publishing analytics events. Each request runs in
 * viewModelScope and reports back through LiveData. A buy ends in one of three ways: a
 * redeem-success event, a ParseException2 message on the buy error stream, or any other failure on
 * the shared liveError. A balance check posts the fetched balance to one of two point streams and
 * keeps it in currentBalance. The analytic methods take the phone number from AuthCache and the
 * device model and OS version from DeviceIdentity.
 */
package app.mitalor.ui.voucherdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.BaseViewModel
import app.di.common.DateTimeHelper
import app.di.core.cache.AuthCache
import app.core.common.device.DeviceIdentity
import app.network.ParseException2
import app.core.event.Event
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.loyalty.DevicePayload
import app.analytics.loyalty.VoucherPayload
import app.analytics.loyalty.voucher.MitalorMyVoucherEvent
import app.event.product.PurchaseEvent

import app.billing.transaction.CampaignRecipient
import mitalor.MitalorService

import app.strings.StringLookup

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class VoucherViewModel @Inject constructor(
    private val cacheAuth: AuthCache,
    private val mitalorService: MitalorService,
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val dateTime: DateTimeHelper,
    private val deviceInfo: DeviceIdentity,
) : BaseViewModel() {

    /**
     * Holds the last balance fetched by requestCheckBalance. It stays 0.0 until a check succeeds,
     * and is also 0.0 when the wallet reports no balance.
     */
    var currentBalance = 0.0
    private val _liveInsufficientBalance by lazy { MutableLiveData<Event<Double>>() }

    private val _liveSufficientBalance by lazy { MutableLiveData<Event<Double>>() }
    private val _liveRedeemVoucherSuccess by lazy { MutableLiveData<Event<Unit>>() }
    private val _liveBuyVoucherError by lazy { MutableLiveData<Event<String>>() }

    private val _liveSufficientBalancePoint = MutableLiveData<Double>()
    val liveSufficientBalancePoint: LiveData<Double>
        get() = _liveSufficientBalancePoint

    private val _liveInsufficientBalancePoint = MutableLiveData<Double>()
    val liveInsufficientBalancePoint: LiveData<Double>
        get() = _liveInsufficientBalancePoint

    val liveSufficientBalance: LiveData<Event<Double>>
        get() = _liveSufficientBalance

    val liveInsufficientBalance: LiveData<Event<Double>>
        get() = _liveInsufficientBalance

    val liveRedeemVoucherSuccess: LiveData<Event<Unit>>
        get() = _liveRedeemVoucherSuccess

    val liveBuyVoucherError: LiveData<Event<String>>
        get() = _liveBuyVoucherError

    /**
     * The success event is posted only after the transaction call, the date building and the
     * analytics publish have all finished. A null credential, account or body throws at its !! and
     * goes to the handler instead.
     */
    fun requestBuyVoucher(voucherId: Int) {
        // Purchase failures go to their own stream, everything else to the shared error stream
        val handler = CoroutineExceptionHandler { _, exception ->
            if (exception is ParseException2) {
                _liveBuyVoucherError.value = Event(message = exception.message ?: exception.toString())
            } else {
                // An exception with a null message is shown through its toString(), which for a
                // Throwable without a message is just its class name.
                liveError.value = Event(message = exception.message ?: exception.toString())
            }
        }
        viewModelScope.launch(handler) {
            val loginCred = cacheAuth.getLoginCredential()!!
            val payload = CampaignRecipient(
                phoneNumber = loginCred.account!!,
                campaignId = voucherId
            )

            val response = mitalorService.createVoucherTransaction(payload)
            val product = response.body()!!
            // Takes the current time in the Asia/Jakarta zone and formats it with the ID country
            // locale. If format returns null, the string for key 41957 is used instead.
            val transactionDate = dateTime.getCurrentTimeWithTimezone(DateTimeHelper.TimeZoneId.AsiaJakarta).let {
                val locale = DateTimeHelper.CountryCode.ID.locale
                val dateString = dateTime.format(it, StringLookup.getDecodedStringCached("41956"), locale)
                dateString ?: StringLookup.getDecodedStringCached("41957")
            }
            // Reformats the campaign's publish end date. Key 41956 is the same one passed when
            // formatting the transaction date.
            val expireDate = dateTime.ParseAndFormat(
                product.couponCampaign.publishEndDate, StringLookup.getDecodedStringCached("41958"),
                StringLookup.getDecodedStringCached("41956")
            )

            // Key 41957 is the same fallback used when the transaction date cannot be formatted.
            val membershipId = loginCred.membershipId ?: StringLookup.getDecodedStringCached("41957")
            val username = loginCred.account ?: StringLookup.getDecodedStringCached("41957")
            val productName = product.couponCampaign.title
            val storeName = product.partner.name
            val price = product.price

            apLogAnalytic.publish(
                VoucherPayload(
                    membershipId, username, productName,
                    storeName, price, transactionDate, expireDate
                )
            )

            // Uses value rather than postValue, which is allowed because viewModelScope launches
            // on the main dispatcher.
            _liveRedeemVoucherSuccess.value = Event(Unit)
        }

    }

    /**
     * A balance counts as sufficient when amountToPay is at most the balance. For example, paying
     * 100 with a balance of 80 posts 80 to liveInsufficientBalancePoint, while paying 80 with 80
     * posts 80 to liveSufficientBalancePoint.
     */
    fun requestCheckBalance(amountToPay: Double) {
        // Uses the base class's shared exceptionHandler, so failures here, including a null body,
        // never reach the private buy error stream.
        val handler = exceptionHandler
        viewModelScope.launch(handler) {
            val response = mitalorService.getBalance()
            val wallet = response.body()!!
            // A missing balance counts as 0.0, so any positive amount is then treated as
            // insufficient.
            currentBalance = wallet.balance?.toDouble() ?: 0.0
            if (amountToPay <= currentBalance) {
                _liveSufficientBalancePoint.postValue(currentBalance)
            } else
                _liveInsufficientBalancePoint.postValue(currentBalance)
        }
    }

    /**
     * A null user or phone number is sent as an empty string.
     */
    fun sendBuyVoucherProductDetailOpenedAnalytic(eventName: String, productName: String, productPrice: Int, pointsBalance: Int) {
        val phoneNumber = cacheAuth.getUserData()?.phoneNumber.orEmpty()
        val deviceModel = deviceInfo.deviceModel
        val osVersion = deviceInfo.osVersion

        apLogAnalytic.publish(
            PurchaseEvent(eventName, phoneNumber, deviceModel,
                    osVersion, productName, productPrice, pointsBalance)
        )
    }


    fun sendMitalorEventAnalytic(eventName: String) {
        // Calling toString() on a null phone number gives the text "null", whereas the other
        // analytic methods use orEmpty and send an empty string.
        val phoneNumber = cacheAuth.getUserData()?.phoneNumber.toString()
        val deviceModel = deviceInfo.deviceModel
        val osVersion = deviceInfo.osVersion

        apLogAnalytic.publish(
            DevicePayload(eventName, phoneNumber, deviceModel, osVersion)
        )
    }


    /**
     * Here the phone number is passed after the device model and OS version, unlike the positional
     * order used for PurchaseEvent and DevicePayload.
     */
    fun sendMyVoucherOpenedAndClickedAnalytic(eventName: String, productName: String) {

        val phoneNumber = cacheAuth.getUserData()?.phoneNumber.orEmpty()
        val deviceModel = deviceInfo.deviceModel
        val osVersion = deviceInfo.osVersion

        apLogAnalytic.publish(
            MitalorMyVoucherEvent(
                eventName, deviceModel, osVersion,
                phoneNumber, productName
            )
        )
    }
}
