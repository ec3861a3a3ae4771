/*
 * Checks whether the user has a withdraw cashout still at inquiry status within the last hour and
 * reports the result on one of three event streams, or on none if the call fails. The request runs
 * in viewModelScope, so it is cancelled when the view model is cleared, and results are set with
 * value on the main dispatcher that scope uses.
 */
package app.cashout.ui.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.BaseViewModel
import app.payment.model3.CashoutStatus
import app.payment.model3.CashoutTransaction
import app.di.data.model.CashoutType
import app.cashout.factories.TransferApiRepository
import app.ui.search.model.ReservationTicket
import app.core.event.Event
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.strings.StringLookup

class CcwStarterViewModel @Inject constructor(
        private val transferBankService: TransferApiRepository
) : BaseViewModel() {
    companion object {
        @JvmField
        val TRX_NUMBER_PREFIX_PERMATA: String = StringLookup.decode("35323")
    }

    /**
     * Each backing stream is created on first access, only this class sets its value, and callers
     * observe it through the read-only properties below.
     */
    private val _liveActiveWithdrawMitra by lazy { MutableLiveData<Event<ReservationTicket>>() }
    private val _liveActiveWithdrawPermata by lazy { MutableLiveData<Event<ReservationTicket>>() }
    private val _liveNoActiveWithdraw by lazy { MutableLiveData<Event<Unit>>() }

    val liveActiveWithdrawMitra: LiveData<Event<ReservationTicket>>
        get() = _liveActiveWithdrawMitra

    val liveActiveWithdrawPermata: LiveData<Event<ReservationTicket>>
        get() = _liveActiveWithdrawPermata

    val liveNoActiveWithdraw: LiveData<Event<Unit>>
        get() = _liveNoActiveWithdraw

    fun requestCheckWithdrawStatus() {
        viewModelScope.launch(exceptionHandler) {
            val trx = CashoutTransaction(
                    cashoutStatus = CashoutStatus.INQUIRY,
                    cashoutType = CashoutType.WITHDRAW,
                    lastOneHour = true
            )
            val response = transferBankService.getCashoutStatus(trx)
            // The !! throws when the body is null, which ends the coroutine in exceptionHandler
            // before any event is set.
            val responseBody = response.body()!!

            if (responseBody.content.isNullOrEmpty()) {
                _liveNoActiveWithdraw.value = Event(Unit)
            } else {
                // Only the first returned transaction is used, even if several match the query.
                val reservationTicket = ReservationTicket.from(responseBody.content.first())
                // The transaction number decides which withdraw flow is active
                if (reservationTicket.transactionNumber.contains(StringLookup.decode("35282"))) {
                    _liveActiveWithdrawPermata.value = Event(reservationTicket)
                } else {
                    _liveActiveWithdrawMitra.value = Event(reservationTicket)
                }
            }
        }
    }
}
