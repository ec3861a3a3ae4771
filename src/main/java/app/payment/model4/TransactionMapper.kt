/*
 * Turns a TransactionRecord into a TransactionItem2 for the history list. It finds the transaction
 * type and, for bills, a biller type keyed on the reference number. It splits the timestamp into
 * date and time strings and takes the status text and color from the status enum.
 */
package app.payment.model4

import android.os.Build
import app.di.common.StringUtils
import app.biller.model.BillerType
import com.app.common.enums.TransactionStatus
import app.di.data.model.TransactionType
import app.core.text2.CurrencyFormatter
import app.history.ui.transaction.TransactionItem2
import app.strings.StringLookup
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

// Maps a transaction record to its history list item
@Throws(ParseException::class)
fun TransactionRecord.toHistoryItem(): TransactionItem2 {
    val unknown = StringLookup.get("18370")
    val trxType = TransactionType.forKey(this)
    val billerKey = StringUtils.getStringOnlyAlpha(this.getRefNumber())

    val trxBillerType = BillerType.forKey(billerKey)


    // An unrecognized type gets an item that carries only the record, with every display field
    // left at its default.
    if (trxType == null) return TransactionItem2(transactionData = this)

    var trxTitle = trxType.title()
    var iconTitle = trxType.defaultIcon()
    // Bills show the biller's own title and icon; an unmatched biller falls back to the lookup
    // fallback title and icon 0.
    if (trxType == TransactionType.BILL) {
        trxTitle = trxBillerType?.historyTitle() ?: unknown
        iconTitle = trxBillerType?.iconHistory() ?: 0
    }

    val inputFormat = StringLookup.get("18373")
    val dateFormat = StringLookup.get("18372")
    val timeFormat = StringLookup.get("18371")

    val dateStr: String
    val timeStr: String

    // java.time is available only from API 26 (O); older devices parse and format the same
    // patterns with SimpleDateFormat, whose parse throws the declared ParseException.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val parsed = LocalDateTime.parse(getTransactionTimeStamp(), DateTimeFormatter.ofPattern(inputFormat))
        dateStr = DateTimeFormatter.ofPattern(dateFormat).format(parsed)
        timeStr = DateTimeFormatter.ofPattern(timeFormat).format(parsed)
    } else {
        val inFmt = SimpleDateFormat(inputFormat, Locale.getDefault())
        val d = inFmt.parse(getTransactionTimeStamp())
        val outFmt = SimpleDateFormat(dateFormat, Locale.getDefault())
        dateStr = outFmt.format(d)
        val tFmt = SimpleDateFormat(timeFormat, Locale.getDefault())
        timeStr = tFmt.format(d)
    }

    // A null status is replaced by the fallback string; valueOf needs an exact constant name and
    // otherwise throws IllegalArgumentException.
    val statusEnum = TransactionStatus.valueOf(this.getStatus() ?: unknown)

    return TransactionItem2(
        icon = iconTitle,
        title = trxTitle,
        date = dateStr,
        time = timeStr,
        amount = CurrencyFormatter.formatIdr(this.getAccountedAmount() ?: 0.0),
        status = statusEnum.defaultTitle(),
        statusColor = statusEnum.defaultColor(),
        transactionType = trxType,
        billerType = trxBillerType,
        transactionData = this
    )
}
