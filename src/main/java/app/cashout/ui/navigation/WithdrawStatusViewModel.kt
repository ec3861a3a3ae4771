/*
 * Checks a cashout transaction's status and turns the result into one-shot UI events for expiry,
 * success, failure and updated details. requestCheckWithdrawStatus fetches the status record. For
 * a completed or failed record it makes a second call for the full transaction and builds a
 * summary from it. It then posts to the matching LiveData, wrapped in Event so that each observer
 * handles it once. A separate method publishes a device analytics event built from the cached user
 * and device identity.
 */
package app.cashout.ui.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.BaseViewModel
import app.analytics.DefaultAnalyticsPublisher
import analytics.payloads.device.DeviceEvent
import app.di.common.DateTimeHelper
import app.di.core.cache.AuthCache
import app.core.common.device.DeviceIdentity
import app.core.event.Event
import app.cashout.factories.TransferApiRepository
import app.payment.model3.CashoutStatus
import app.payment.model3.CashoutTransaction
import app.ui.search.model.PaymentSummary
import app.ui.search.model.ReservationTicket
import app.cashout.summary.CashoutSummaryBuilder
import kotlinx.coroutines.launch
import app.strings.StringLookup
import java.util.Calendar
import javax.inject.Inject

class WithdrawStatusViewModel
@Inject
constructor(
        private val transferBankService: TransferApiRepository,
        private val dateTime: DateTimeHelper,
        private val withdrawHistoryDetailViewDataBuilder: CashoutSummaryBuilder,
        private val apLogAnalytic: DefaultAnalyticsPublisher,
        private val deviceInfo: DeviceIdentity,
        private val cacheAuth: AuthCache
) : BaseViewModel() {
    // Backing streams are created lazily, on first access through the read-only getters below.
    private val _liveWithdrawSuccess by lazy { MutableLiveData<Event<PaymentSummary>>() }
    private val _liveWithdrawFailed by lazy { MutableLiveData<Event<PaymentSummary>>() }
    private val _liveUpdateWithdrawDetails by lazy { MutableLiveData<Event<ReservationTicket>>() }
    private val _liveExpired by lazy { MutableLiveData<Event<Unit>>() }

    val liveExpired: LiveData<Event<Unit>>
        get() = _liveExpired

    val liveUpdateWithdrawDetails: LiveData<Event<ReservationTicket>>
        get() = _liveUpdateWithdrawDetails


    val liveWithdrawFailed: LiveData<Event<PaymentSummary>>
        get() = _liveWithdrawFailed

    val liveWithdrawSuccess: LiveData<Event<PaymentSummary>>
        get() = _liveWithdrawSuccess

    fun requestCheckWithdrawStatus(transactionNumber: String) {
        viewModelScope.launch(exceptionHandler) {
            // lastOneHour = true limits the lookup to recent transactions.
            val response = transferBankService.getCashoutStatus(CashoutTransaction(transactionNumber, lastOneHour = true))
            // Only the first returned record is used, and an empty or null content list posts
            // nothing. A null body throws inside the coroutine and goes to exceptionHandler.
            response.body()!!.content?.firstOrNull()?.let { tx ->
                val fallback = StringLookup.decodeString("35810")
                // A missing expiry falls back to a looked-up string, and an unparseable date falls
                // back to the current time.
                val date = dateTime.parseDateStringToDateWithoutTimezoneConversion((tx.expiry ?: fallback), StringLookup.decodeString("35811"))
                    ?: Calendar.getInstance().time
                // Expiry is reported only when the date has passed and the status equals one
                // specific looked-up code. Otherwise the status is handled below.
                if (dateTime.isBeforeNow(date) && tx.status == StringLookup.decodeString("35812")) {
                    _liveExpired.value = Event(Unit)
                } else {
                    val status = CashoutStatus.findByCode(tx.status ?: fallback)
                    if (status == CashoutStatus.COMPLETE || status == CashoutStatus.FAILED) {
                        // The second request runs only for terminal statuses, and the same built
                        // summary goes to either the success or the failure stream.
                        val transaction = transferBankService.getTransactionRenov(tx.id ?: fallback).body()!!
                        if (status == CashoutStatus.COMPLETE)
                            _liveWithdrawSuccess.value =
                                Event(withdrawHistoryDetailViewDataBuilder.from(transaction).build())
                        else
                            _liveWithdrawFailed.value =
                                Event(withdrawHistoryDetailViewDataBuilder.from(transaction).build())
                    }
                    // Runs for every non-expired record, so a terminal status emits two events:
                    // the outcome first, then the details.
                    _liveUpdateWithdrawDetails.value = Event(ReservationTicket.from(tx))
                }
            }
        }
    }

    fun sendAnalyticsInitSuccessReservationEvent(event: String) {
        viewModelScope.launch(exceptionHandler) {
            apLogAnalytic.publish(
                DeviceEvent(
                    event, cacheAuth.getUserData()?.phoneNumber.toString(),
                    deviceInfo.deviceModel,
                    deviceInfo.osVersion
                )
            )
        }
    }
}
