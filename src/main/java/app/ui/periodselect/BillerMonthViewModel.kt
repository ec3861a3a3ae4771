package app.ui.periodselect

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import app.transaction.repository.TransactionRepository
import app2.app.features.payment.types.PeriodListType
import com.app.BaseViewModel
import ui.period.model.NamedPeriod
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * The months a biller can be paid for: periodsTotal months from the current one, each named by
 * its month and year and carrying its period as yyyyMM; a negative periodSort lists them newest
 * first.
 */
class BillerMonthViewModel @Inject constructor(
    private val transactionNewApiService: TransactionRepository
) : BaseViewModel() {

    val liveTransactionDateList by lazy { MutableLiveData<Event<List<NamedPeriod>>>() }

    fun getAllPeriodsList(periodListType: PeriodListType, periodsTotal: Int, periodSort: Int) {
        val nameFormat = SimpleDateFormat("MMMM yyyy", Locale("in", "ID"))
        val periodFormat = SimpleDateFormat("yyyyMM", Locale.US)
        val calendar = Calendar.getInstance()
        val periods = (0 until periodsTotal).map {
            val period = NamedPeriod(nameFormat.format(calendar.time), periodFormat.format(calendar.time))
            calendar.add(Calendar.MONTH, 1)
            period
        }
        liveTransactionDateList.value = Event(if (periodSort < 0) periods.reversed() else periods)
    }
}
