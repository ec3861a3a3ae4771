/*
 * Loads transaction history for the logged-in account page by page, and turns a chosen history
 * entry into a detail bundle. Both results go out as one-shot Events through LiveData.
 * requestHistory reads credentials from AuthCache, calls TransactionService with the current page
 * and then moves page forward. processData runs synchronously and does not touch paging.
 */
package ui.history

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.BaseViewModel
import app.di.core.cache.AuthCache
import app.core.event.Event
import app.payment.model4.BillerAccountInfo
import app.transaction.repository.TransactionService
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionDetail
import app.history.ui.transaction.PaymentBundle
import app.history.ui.transaction.TransactionItem
import app.history.ui.transaction.TransactionItem2
import javax.inject.Inject
import kotlinx.coroutines.launch

class HistoryViewModel2 @Inject constructor(
    private val transactionService: TransactionService,
    private val cacheAuth: AuthCache
) : BaseViewModel() {
    private val _liveHistoryDetailTransaction by lazy {
        MutableLiveData<Event<PaymentBundle>>()
    }

    private val _liveHistory by lazy {
        MutableLiveData<Event<List<TransactionItem2>>>()
    }
    /**
     * This is the page sent with the next history request. It starts at 1 and only requestHistory
     * changes it, so repeated calls move forward through the pages.
     */
    var page = 1

    val liveHistory: LiveData<Event<List<TransactionItem2>>>
        get() = _liveHistory

    val liveHistoryDetailTransaction: LiveData<Event<PaymentBundle>>
        get() = _liveHistoryDetailTransaction

    /**
     * All three parts of the bundle are built from the same history item, so the detail screen
     * shows one transaction consistently.
     */
    fun processData(context: Context, data: TransactionItem2) {
        val detailTrx = PaymentBundle(
            TransactionItem.fromHistoryTransaction(context, data),
            TransactionDetail.fromHistoryTransaction(context, data),
            PaymentDetailData.fromHistoryTransaction(context, data)
        )

        _liveHistoryDetailTransaction.value = Event(detailTrx)
    }

    fun requestHistory() {
        viewModelScope.launch(exceptionHandler) {
            // A missing credential, account or security key makes these !! throw inside the
            // coroutine. The error goes to the handler passed to launch, and page and liveHistory
            // stay unchanged.
            val cache = cacheAuth.getLoginCredential()!!
            val accountId = cache.account!!
            val securityKey = cache.securityKey!!

            val billerWithAccount = BillerAccountInfo(
                accountId, securityKey
            )

            val response = transactionService.transactionHistory(
                page, billerWithAccount
            )
            // A null body also throws here, so a failed response never reaches the mapping below.
            val baseResponse = response.body()!!

            val historyData = baseResponse.trxList.map {
                TransactionItem2.fromTrx(it, cache.account!!)
            }
            // Move to the next page only when this one returned items
            if (historyData.isNotEmpty()) {
                page++
            }

            // An empty result is still posted, so observers can tell that this page brought no
            // more items.
            _liveHistory.value = Event(historyData)
        }
    }
}
