/*
 * Loads recurring bill reminders from the transaction repository and reports the outcome to
 * observers through LiveData streams that each carry an Event. getRecurringBill starts a coroutine
 * in viewModelScope and reads the response body. It then sets either the empty stream or a
 * BillSummary built by mapping the nearest and incoming reminders. Timeout and unknown-host
 * failures set liveTimeout instead, and other failures go to the base class exceptionHandler.
 * recurringShown only records a visibility flag and has no link to the loading path.
 */
package ui.recurringbill

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.BaseViewModel
import app.core.event.Event
import app.payment.model4.BillReminder
import app.transaction.repository.TransactionRepository
import ui.billing.ConfirmationDetailData
import app.ui.billpayment.RecurringBillItem
import app.ui.billpayment.BillSummary
import app.strings.StringDecoder
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class RecurringBillViewModel2 @Inject constructor(
    private val transactionNewApiService: TransactionRepository
) : BaseViewModel() {

    /**
     * Each stream is created on first access. A successful load sets only one of the empty or
     * exist streams, never both.
     */
    val liveRecurringDataEmpty by lazy { MutableLiveData<Event<Unit>>() }
    val liveRecurringDataExist by lazy { MutableLiveData<Event<BillSummary>>() }
    val liveRecurringBillShown by lazy { MutableLiveData<Event<Boolean>>() }
    val liveTimeout by lazy { MutableLiveData<Event<Unit>>() }

    /**
     * Each reminder becomes one RecurringBillItem in the same order. Every item gets the same decoded bank
     * label. The reminder date fills reminderDate and the reminder's billDate fills transactionDate.
     */
    private fun mapRecurringBills(items: List<BillReminder>): List<RecurringBillItem> {
        return items.map { reminder ->
            RecurringBillItem(
                id = reminder.id,
                beneficiaryBank = StringDecoder.decode("27627"),
                title = reminder.reminderName,
                beneficiaryNumber = reminder.beneficiaryNumber,
                billAmount = reminder.billAmount,
                formattedAmount = reminder.billAmountFormatted,
                billStatus = reminder.billStatus,
                billStatusMessage = reminder.billStatusMessage,
                billStatusType = reminder.billStatusType,
                reminderDate = reminder.reminderDate,
                transactionDate = reminder.billDate,
                installmentProgress = reminder.installmentProgress,
                productCode = reminder.productCode,
                reminderPeriod = reminder.reminderPeriod,
                remainingPeriod = reminder.remainingPeriod,
                alreadyPaid = reminder.alreadyPaid,
                detailData = ConfirmationDetailData.fromRecurringValidation(reminder.detailData)
            )
        }
    }

    /**
     * Each call starts a new request and does not cancel earlier ones, so two quick calls can set
     * the result streams twice.
     */
    fun getRecurringBill() {
        // Network timeouts and unreachable hosts are reported as a timeout; anything else goes to the base handler
        val handler = CoroutineExceptionHandler { context, exception ->
            when (exception) {
                is SocketTimeoutException,
                is UnknownHostException,
                -> liveTimeout.value = Event(Unit)
                else -> exceptionHandler.handleException(context, exception)
            }
        }
        // viewModelScope runs on the main dispatcher, so assigning value inside the coroutine
        // happens on the main thread. The job is cancelled when the ViewModel is cleared.
        viewModelScope.launch(handler) {
            val response = transactionNewApiService.getRecurringByUserId()
            val data = response.body()
            // A null body gives two empty lists, so the empty event is sent rather than an error.
            val nearestBillsRaw = data?.nearestBills ?: emptyList()
            val incomingBillsRaw = data?.incomingBills ?: emptyList()
            if (nearestBillsRaw.isEmpty() && incomingBillsRaw.isEmpty()) {
                liveRecurringDataEmpty.value = Event(Unit)
            } else {
                // data cannot be null in this branch, because a null body makes both lists empty
                // and takes the branch above. For example, two nearest bills and zero incoming
                // bills produce a summary with an empty incoming list.
                liveRecurringDataExist.value = Event(
                    BillSummary(
                        totalUnpaidBillsFormatted = data!!.totalUnpaidBillsFormatted,
                        totalUnpaidBills = data.totalUnpaidBills,
                        nearest = mapRecurringBills(nearestBillsRaw),
                        incoming = mapRecurringBills(incomingBillsRaw)
                    )
                )
            }
        }
    }

    /**
     * Wraps the flag in a new Event on every call, even if the value is unchanged.
     */
    fun recurringShown(isShown: Boolean) {
        liveRecurringBillShown.value = Event(isShown)
    }

}
