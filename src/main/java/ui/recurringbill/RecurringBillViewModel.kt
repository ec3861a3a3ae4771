/*
 * Drives a recurring bill reminder form: it collects a reminder date and period, builds BillInfo
 * requests and saves or updates them through TransactionRepository. Outcomes are posted as Event
 * values on LiveData fields. onDatePickerChanged fills filledReminderDate, which saveRecurringBill
 * reads, and validatePeriodForm fills filledReminderPeriod, which updateRecurringBill reads, so
 * those form callbacks must run before the matching request. Network calls run in viewModelScope.
 * A GeneralApiException goes to the matching failure LiveData, and any other throwable goes to the
 * base exceptionHandler.
 */
package ui.recurringbill

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.app.BaseViewModel
import com.app.R
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payload.events.NoPropertiesEventOne
import app.analytics.payload.events.VoidPayloadEvent
import app.payment.model4.BillInfo
import app.transaction.repository.TransactionRepository
import app.ui.billpayment.BillItem
import app.ui.billpayment.RecurringBillItem
import app.di.common.DateTimeHelper
import app.biller.model.BillerType
import app.core.event.Event
import app.network.GeneralApiException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.strings.StringLookup
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class RecurringBillViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val billerTransactionNewApiService: TransactionRepository,
    private val dateConverter: DateTimeHelper,
    private val apLogAnalytic: DefaultAnalyticsPublisher
) : BaseViewModel() {

    /**
     * Each LiveData is created lazily on first access and carries its payload wrapped in Event.
     */
    val liveSaveRecurringBill by lazy { MutableLiveData<Event<String>>() }
    val liveSaveRecurringBillFailed by lazy { MutableLiveData<Event<String>>() }
    val liveUpdateRecurringBill by lazy { MutableLiveData<Event<String>>() }
    val liveUpdateRecurringBillFailed by lazy { MutableLiveData<Event<Unit>>() }
    val liveShowDatePickerNote by lazy { MutableLiveData<Event<ReminderDateNote>>() }
    val liveBillPaid by lazy { MutableLiveData<Event<Unit>>() }

    /**
     * Starts with the value held in SavedStateHandle, and its setter writes each new value to the
     * handle before updating the backing field.
     */
    var filledReminderDate: String? = savedStateHandle.get(StringLookup["27896"])
        set(value) {
            savedStateHandle[StringLookup["27913"]] = value
            field = value
        }

    /**
     * Set by validatePeriodForm and sent by updateRecurringBill through toString(), so a null
     * period is sent as the text "null".
     */
    var filledReminderPeriod: Int? = savedStateHandle.get(StringLookup["27897"])
        set(value) {
            savedStateHandle[StringLookup["27914"]] = value
            field = value
        }

    val liveBillNotPaid by lazy { MutableLiveData<Event<Unit>>() }
    val livePeriodNotValid by lazy { MutableLiveData<Event<Boolean>>() }

    val liveNotificationGranted by lazy { MutableLiveData<Event<Boolean>>() }
    val liveNotificationNotGranted by lazy { MutableLiveData<Event<Boolean>>() }

    /**
     * Checks the current notification setting on each call and answers on one of two LiveData: the
     * granted one gets true, the other gets false.
     */
    fun isNotificationPermissionEnabled(context: Context) {
        val notificationManager = NotificationManagerCompat.from(context)

        if (notificationManager.areNotificationsEnabled())
            liveNotificationGranted.value = Event(true)
        else
            liveNotificationNotGranted.value = Event(false)
    }

    fun saveRecurringBill(
        recurringData: BillItem,
        reminderName: String,
        reminderPeriod: String
    ) {
        // API failures pass the exception's own message to the save-failed LiveData; every other
        // throwable goes to the shared base handler.
        val handler = CoroutineExceptionHandler { context, throwable ->
            when (throwable) {
                is GeneralApiException -> liveSaveRecurringBillFailed.value =
                    Event(message = throwable.message)

                else -> exceptionHandler.handleException(context, throwable)
            }
        }
        viewModelScope.launch(handler) {
            // The bill's alreadyPaid flag picks which of two looked-up status strings is sent as
            // billStatus.
            val type = if (recurringData.alreadyPaid)
                StringLookup["29666"] else StringLookup["29667"]
            val defaultValue = StringLookup["29668"]
            val accountId = recurringData.productId
            // Account and biller names come from the first detail entry whose key matches. A
            // missing detailData, list or entry falls back to defaultValue.
            val accountName = recurringData.detailData?.listData
                ?.find { it.key == StringLookup["29670"] }
                ?.value
                ?: defaultValue
            val billerName = recurringData.detailData?.listData
                ?.find { it.key == StringLookup["29669"] }
                ?.value
                ?: defaultValue
            // The bill type is fixed to the InstallmentFif product type, whatever recurringData
            // holds.
            val productType = BillerType.InstallmentFif.productType
            val dueDate = recurringData.dueDate ?: defaultValue
            val transactionAmount = recurringData.billAmount
            // With no date picked yet, defaultValue is what gets passed to the date reformatting
            // below.
            val billPeriod = filledReminderDate ?: defaultValue
            val locale = Locale(
                StringLookup["29671"],
                StringLookup["29672"]
            )
            val billTitle = reminderName
            // Reparses the picked date with one looked-up pattern and formats it with another
            // under a fixed locale; the result is sent as reminderDate.
            val billNo = dateConverter.ParseAndFormatWithLocale(
                billPeriod, StringLookup["29673"], StringLookup["29674"], locale
            )
            val reminderPeriod = reminderPeriod
            val recBillStatus = type
            val installmentNumber = recurringData.installmentNumber
            val tenor = recurringData.tenor

            val billInfo = BillInfo(
                productId = accountId,
                beneficiaryNumber = accountName,
                beneficiaryName = billerName,
                billType = productType,
                billDate = dueDate,
                billAmount = transactionAmount,
                billStatus = recBillStatus,
                reminderName = billTitle,
                reminderDate = billNo,
                reminderPeriod = reminderPeriod,
                installmentNumber = installmentNumber,
                tenor = tenor
            )

            // Success is posted only after this suspend call returns; if it throws, the handler
            // runs instead and this LiveData is not set.
            billerTransactionNewApiService.saveRecurringBill(request = billInfo)
            // The success payload is the second segment of filledReminderDate split on a looked-up
            // separator, or null when no date was picked.
            liveSaveRecurringBill.value = Event(filledReminderDate?.split(StringLookup["29675"])?.get(1))
        }
    }

    /**
     * An inactive reminder always yields a fixed looked-up value in place of the selected period.
     */
    fun setRemindingPeriod(isActive: Boolean, selectedPeriod: String): String {
        return if (!isActive) StringLookup["27916"]
        else selectedPeriod
    }

    /**
     * Turns a picked day of the month into the next matching date, stores it in filledReminderDate
     * and emits a readable note. datePicked must be numeric, or parseInt throws.
     */
    fun onDatePickerChanged(datePicked: String, isDateNoteShown: Boolean) {
        var reminderDateNote: String
        val myDateToday = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        val monthToday = Calendar.getInstance().get(Calendar.MONTH) + 1
        val yearToday = Calendar.getInstance().get(Calendar.YEAR)

        // The day is set to 1 before the month so that a short target month cannot roll over. For
        // example, on the 31st, setting February would otherwise move the calendar into March.
        fun formatMonthName(month: Int): String {
            val calendar: Calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.MONTH, month - 1)
            return SimpleDateFormat(
                StringLookup["27898"],
                Locale.getDefault()
            ).format(calendar.time)
        }

        // A picked day that is not after today moves the reminder to next month
        if (myDateToday >= Integer.parseInt(datePicked)) {
            // In December this gives month 13. The raw string is therefore run through the parser
            // and formatter, and the note reads month and year back from the formatted result
            // instead of using monthForm and yearToday.
            val monthForm = monthToday + 1
            val reminderDate = "$monthForm/$datePicked/$yearToday"
            val dateFormat = StringLookup["27906"]
            val year = dateConverter.parseDateStringToDateWithoutTimezoneConversion(
                reminderDate, dateFormat
            )
            filledReminderDate = dateConverter.format(
                year!!,
                dateFormat,
                Locale(StringLookup["27907"], StringLookup["27908"])
            )

            // Segment 0 is read as the month number and segment 2 as the year, so this relies on
            // the looked-up format putting the month first and the year third.
            val dateSplit = filledReminderDate?.split(StringLookup["27909"])
            dateSplit.let {
                reminderDateNote = "$datePicked ${formatMonthName(it!![0].toInt())} ${it[2].toInt()}"
            }

        } else {
            // The picked day is still ahead this month, so the date stays in the current month,
            // unpadded. For example, on the 10th of March, picking "25" stores "3/25/" plus the
            // year, and the note reads "25", the month name, then the year.
            filledReminderDate = "$monthToday/$datePicked/$yearToday"
            reminderDateNote = "$datePicked ${formatMonthName(monthToday)} $yearToday"
        }
        // The caller's flag is passed through unchanged next to the note text.
        liveShowDatePickerNote.value = Event(
            ReminderDateNote(
                reminderDateNote,
                isDateNoteShown
            )
        )
    }

    /**
     * A null status takes the plain update path. Any non-null status, even an empty one, takes the
     * other branch below.
     */
    fun updateRecurringBill(bill: RecurringBillItem, status: String? = null) {
        // Chosen before launch: an empty status selects one failure text, and a null or non-empty
        // status selects the other.
        val failedMessage = if (status != null && status.isEmpty())
            StringLookup["27918"]
        else StringLookup["27919"]

        val handler = CoroutineExceptionHandler { context, throwable ->
            when (throwable) {
                is GeneralApiException -> liveUpdateRecurringBillFailed.value =
                    Event(message = failedMessage)

                else -> exceptionHandler.handleException(context, throwable)
            }
        }

        viewModelScope.launch(handler) {
            val accountId = bill.id
            val newBillName = bill.title
            // The bill's stored reminder date is reformatted between two looked-up patterns under
            // a fixed locale before it is sent.
            val date =
                dateConverter.ParseAndFormatWithLocale(
                    bill.reminderDate,
                    StringLookup["27665"],
                    StringLookup["27666"],
                    Locale(StringLookup["27663"], StringLookup["27664"])
                )

            // The period comes from the form state, not from the bill item.
            val reminderPeriod = filledReminderPeriod.toString()
            val billStatus = bill.billStatus
            val billInfo = BillInfo(
                productId = accountId,
                billStatus = billStatus,
                reminderName = newBillName,
                reminderDate = date,
                reminderPeriod = reminderPeriod,
                status = status
            )
            billerTransactionNewApiService.updateRecurringBill(billInfo)

            // Each branch publishes its own analytics event and success text.
            val isResume = (status != null)
            if (isResume) {
                apLogAnalytic.publish(NoPropertiesEventOne())
                liveUpdateRecurringBill.value =
                    Event(StringLookup["27667"])
            } else {
                apLogAnalytic.publish(VoidPayloadEvent())
                liveUpdateRecurringBill.value =
                    Event(StringLookup["27668"])
            }
        }
    }

    /**
     * Returns true, meaning disabled, when any of the three fields is empty.
     */
    fun disableButton(billName: String, billDate: String, remindingPeriod: String): Boolean {
        return billName.isEmpty() || billDate.isEmpty() ||
                remindingPeriod.isEmpty()
    }

    /**
     * Returns true only when the name has 20 or more characters.
     */
    fun validateNameForm(billName: String): Boolean = billName.length >= 20

    /**
     * An empty field counts as 0, and non-numeric text makes toInt throw. The value is stored, and
     * true is emitted when it falls outside 1 to 60. The returned resource is the zero message
     * only for 0 and the exceed message otherwise, even for a valid value such as 30.
     */
    fun validatePeriodForm(remindingPeriod: String): Int {
        val period = if (remindingPeriod.isEmpty()) 0
        else remindingPeriod.toInt()
        filledReminderPeriod = period
        livePeriodNotValid.value = Event(period !in 1..60)

        return if (period == 0) {
            R.string.biller_recurring_period_equal_zero
        } else {
            R.string.biller_recurring_period_exceed
        }
    }

    /**
     * Routes the paid state to one of two LiveData, each emitting Unit.
     */
    fun paidBillValidation(isPaid: Boolean) {
        if (isPaid) liveBillPaid.value = Event(Unit)
        else liveBillNotPaid.value = Event(Unit)
    }

    /**
     * Pairs the note text with the caller's choice of whether to show it.
     */
    data class ReminderDateNote(val reminderDateNote: String, val isReminderDateNoteShown: Boolean)
}
