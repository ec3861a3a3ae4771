/*
 * Loads one transaction's history detail through HistoryTransactionService and turns it into a UI
 * state with a header row, detail rows and a payment method list, which it publishes as an Event
 * on liveData. Separately, detail rows supplied by the caller are matched against the localized
 * titles of TransactionDetailLabel. A matching voucher row is posted to liveShowRedeemCodeData,
 * and a matching bundle row of a successful transaction posts true to liveInsuranceInfo. That
 * matching runs from checkBillerAdditionalInfo through transactionVersion to
 * isBillerAdditionalInfoShown, and each stream is a private MutableLiveData exposed read-only.
 */
package ui.history

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.BaseViewModel
import com.app.R
import app.core.event.Event
import com.app.common.enums.TransactionStatus
import app.resources.styles.BadgeColor
import app.ui.transactions.InfoRow
import app.history.model.PaymentMethodType
import com.app.feature.payment.common.StatusColor
import app.transaction.repository.HistoryTransactionService
import app.history.ui.transaction.BillList
import app.history.ui.transaction.CashoutDetailInfo
import app.history.ui.transaction.DetailRow
import app.history.ui.transaction.TransactionDetailLabel
import app.history.ui.transaction.TransactionItem
import app.history.ui.transaction.TransactionRow
import app.history.ui.transaction.TypedValue3
import app.strings.StringDecoder
import javax.inject.Inject
import kotlinx.coroutines.launch

class TransactionDetailViewModel @Inject constructor(
    private val historyTransactionService: HistoryTransactionService
) : BaseViewModel() {

    /**
     * Created on first access; receives one full UI state per completed detail request.
     */
    private val _liveData by lazy { MutableLiveData<Event<TransactionDetailUiState>>() }

    /**
     * Only ever receives true; nothing here posts false.
     */
    private val _liveShowInsuranceInfo by lazy { MutableLiveData<Event<Boolean>>() }

    /**
     * Carries the row whose value the screen shows as a redeem code.
     */
    private val _liveShowRedeemCodeData by lazy { MutableLiveData<Event<DetailRow>>() }

    val liveData: LiveData<Event<TransactionDetailUiState>>
        get() = _liveData

    val liveInsuranceInfo: LiveData<Event<Boolean>>
        get() = _liveShowInsuranceInfo

    val liveShowRedeemCodeData: LiveData<Event<DetailRow>>
        get() = _liveShowRedeemCodeData

    fun requestHistoryDetail(context: Context, url: String) {
        viewModelScope.launch(exceptionHandler) {
            // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared
            // and the result is set on the main thread.
            val response = historyTransactionService.getHistoryDetail(url)
            val detailBody = response.body()!!

            // Every missing header text falls back to the same decoded string, and the missing
            // status key falls back to it too, so StatusColor resolves the color and badge from
            // that fallback key.
            _liveData.value = Event(TransactionDetailUiState(
                    transactionData = TransactionRow(
                            title = detailBody.title
                                ?: StringDecoder.getDecodedStringCached("23692"),
                            headerTitle = context.getString(R.string.transaction_history_text),
                            dateTime = detailBody.dateTime
                                ?: StringDecoder.getDecodedStringCached("23692"),
                            amount = detailBody.amountFormatted
                                ?: StringDecoder.getDecodedStringCached("23692"),
                            statusTitle = detailBody.statusTitle
                                ?: StringDecoder.getDecodedStringCached("23692"),
                            statusColor = StatusColor.forKey(detailBody.status ?: StringDecoder.getDecodedStringCached("23692")).color(),
                            statusBadge = StatusColor.forKey(detailBody.status ?: StringDecoder.getDecodedStringCached("23692")).defaultBadgeColor()
                    ),
                    transactionDetailData = CashoutDetailInfo(
                            detailBody.detailAdditionalData?.map {
                                // The string template converts the value to text whatever its
                                // declared type.
                                DetailRow(
                                        title = it.label,
                                        value = "${it.value}",
                                        isCopyable = it.isCopyable,
                                        key = it.key
                                )
                            } ?: CashoutDetailInfo.fromHistory(detailBody).listData
                    ),
                    paymentDetailData = BillList(
                            detailBody.paymentMethod?.map { i -> TypedValue3(PaymentMethodType.forKey(i.type
                                        ?: StringDecoder.getDecodedStringCached("23692")), i.amount
                                        ?: StringDecoder.getDecodedStringCached("23693")) }
                                    ?: emptyList()
                    )
            ))
        }
    }

    /** The detail handed in by navigation arguments: looks for the rows that show extra components. */
    fun bind(context: Context, transactionDetailData: CashoutDetailInfo, transactionData: TransactionItem) =
        checkBillerAdditionalInfo(context, transactionDetailData, transactionData = transactionData)

    /**
     * Compares each row title with the localized title of every label, so the work grows with rows
     * times labels, and a row whose title matches two labels is handled twice. This sets LiveData
     * values directly, so it must be called on the main thread.
     */
    fun checkBillerAdditionalInfo(context:Context,transactionDetailData: CashoutDetailInfo, transactionDataV2: TransactionRow? = null, transactionData: TransactionItem? = null) {
        transactionDetailData.listData.forEach { detailData ->
            TransactionDetailLabel.values().forEach { label ->
                val transactionLabel = context.getString(label.defaultTitle())
                if (detailData.title == transactionLabel) {
                        // The matched localized title is passed on as the placeholder, so the
                        // later title check holds for rows reached this way.
                        transactionVersion(context, transactionDataV2, transactionData, detailData, transactionLabel)
                    }
                }
            }
        }

    // The v2 transaction data takes precedence when both are given.
    fun transactionVersion(context:Context,transactionDataV2: TransactionRow? = null, transactionData: TransactionItem? = null , detailData: DetailRow, placeholder:String){
        if (transactionDataV2 != null) {
            isBillerAdditionalInfoShown(context,transactionDataV2 = transactionDataV2, detailData = detailData, placeholder = placeholder)
        } else if (transactionData != null) {
            isBillerAdditionalInfoShown(context,transactionData = transactionData, detailData = detailData, placeholder = placeholder)
        }
    }

    /**
     * For a direct call with both transaction objects, the bundle branch can post the insurance
     * event twice.
     */
    fun isBillerAdditionalInfoShown(context:Context, transactionDataV2: TransactionRow? = null, transactionData: TransactionItem? = null, detailData: DetailRow, placeholder:String) {
        // A voucher row is posted whatever the transaction status.
        if (placeholder == context.getString(TransactionDetailLabel.VOUCHER_GAME.defaultTitle())) {
            _liveShowRedeemCodeData.value = Event(detailData)
        } else if (placeholder == context.getString(TransactionDetailLabel.BUNDLE_AAB.defaultTitle())) {
            if (transactionData != null) {
                // The older item counts as successful through its TransactionStatus, and the v2
                // row below counts through its badge color.
                if (detailData.title == placeholder && transactionData.transactionStatus == TransactionStatus.SUCCESS)
                    _liveShowInsuranceInfo.value = Event(true)
            }
            if (transactionDataV2 != null) {
                if (detailData.title == placeholder && transactionDataV2.statusBadge== BadgeColor.SUCCESS)
                    _liveShowInsuranceInfo.value = Event(true)
            }
        }
    }

    /**
     * Posts only when the row title equals the given placeholder, building a non-copyable
     * DetailRow under a fixed decoded key.
     */
    fun isRedeemableShownPaylater(detailData: InfoRow, placeholder: String) {
        if(detailData.title == placeholder) {
            _liveShowRedeemCodeData.value = Event(
                DetailRow(
                    title = detailData.title,
                    value = detailData.value,
                    isCopyable = false,
                    key = StringDecoder.getDecodedStringCached("23923")
                )
            )
        }
    }

    /**
     * Bundles the three sections built by requestHistoryDetail so that the screen receives them in
     * a single event.
     */
    data class TransactionDetailUiState(
        val transactionData: TransactionRow,
        val transactionDetailData: CashoutDetailInfo,
        val paymentDetailData: BillList
    )
}
