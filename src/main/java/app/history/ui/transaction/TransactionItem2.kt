/*
 * Turns a TransactionRecord into a ready-to-display history list item. fromTrx resolves the
 * transaction type, then derives the biller type, the sign symbol, the icon and the title. It
 * reparses the record's timestamp into separate date and time strings with one reused
 * SimpleDateFormat, maps the status to a title and color, and formats the accounted amount.
 * Records whose type cannot be resolved get the constructor defaults, with only the record
 * attached.
 */
package app.history.ui.transaction

import app.di.R
import app.biller.model.BillerType
import com.app.common.enums.TransactionStatus
import app.di.data.model.TransactionType
import app.core.text2.CurrencyFormatter
import app.payment.model4.TransactionRecord
import app.strings.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Every display field has a default, so an item can be built from transactionData alone, as the
 * unresolved-type path does.
 */
data class TransactionItem2(
    val icon: Int = 0,
    val title: String = StringDecoder.getDecodedStringCached("23940"),
    val date: String = StringDecoder.getDecodedStringCached("23940"),
    val time: String = StringDecoder.getDecodedStringCached("23940"),
    val amount: String = StringDecoder.getDecodedStringCached("23940"),
    val status: String = StringDecoder.getDecodedStringCached("23940"),
    val plusMinusSymbol: String = StringDecoder.getDecodedStringCached("23941"),
    val statusColor: Int = R.color.jaldezo_black_272727,
    val transactionType: TransactionType? = null,
    val billerType: BillerType? = null,
    val transactionData: TransactionRecord
) {
    companion object {
        /**
         * phoneNumber is used only by SignFormatter.formatSign to pick the sign symbol for this
         * record.
         */
        fun fromTrx(trx: TransactionRecord, phoneNumber: String): TransactionItem2 {
            val transactionType = TransactionType.forKey(trx)
            // With no resolved type, the biller lookup is given a decoded fallback key instead of
            // a null.
            val billerType = BillerType.forKey(transactionType?.key() ?: StringDecoder.getDecodedStringCached("23753"))
            val plusMinusSymbol: String = SignFormatter.formatSign(trx, phoneNumber)

            // The sign and biller computed above are dropped here, so unresolved records keep the
            // default sign symbol.
            if (transactionType == null) {
                return TransactionItem2(transactionData = trx)
            }
            // icon is nullable because the bill branch may replace it with a null biller icon,
            // which becomes 0 in the returned item.
            var icon: Int? = transactionType.defaultIcon()
            var title: String = transactionType.title()
            // Bill payments show the biller's own history title and icon
            if (transactionType == TransactionType.BILL) {
                // A missing biller gives a null icon and the decoded fallback title rather than
                // the generic type title.
                icon = billerType?.iconHistory()
                title = billerType?.historyTitle() ?: StringDecoder.getDecodedStringCached("23753")
            }
            val localeID: Locale = Locale.getDefault()
            // One formatter serves three patterns in turn, so the parse must run before the first
            // applyPattern call; the default locale affects both parsing and output.
            val sdf = SimpleDateFormat(/* pattern = */ StringDecoder.getDecodedStringCached("23754"),
                localeID
            )
            // DateFormat.parse throws ParseException when the timestamp does not match the first
            // pattern.
            val date: Date? = sdf.parse(trx.getTransactionTimeStamp())
            sdf.applyPattern(/* pattern = */ StringDecoder.getDecodedStringCached("23755"))
            val formatteddate: String = sdf.format(date)
            sdf.applyPattern(/* pattern = */ StringDecoder.getDecodedStringCached("23756"))
            val formattedtime: String = sdf.format(date)
            // Enum valueOf throws IllegalArgumentException when the status name matches no
            // constant; a null status is looked up by the decoded fallback name.
            val status: TransactionStatus =
                TransactionStatus.valueOf(trx.getStatus() ?: StringDecoder.getDecodedStringCached("23753"))
            // A null accounted amount is shown as a formatted 0.0.
            val formattedaccmount: String = CurrencyFormatter.formatIdr(trx.getAccountedAmount() ?: 0.0)
            return TransactionItem2(/* icon = */ icon ?: 0,
                /* title = */ title,
                /* date = */ formatteddate,
                /* time = */ formattedtime,
                /* amount = */ formattedaccmount,
                /* status = */ status.defaultTitle(),
                /* plusMinusSymbol = */ plusMinusSymbol,
                /* statusColor = */ status.defaultColor(),
                /* transactionType = */ transactionType,
                /* billerType = */ billerType,
                /* transactionData = */ trx
            )
        }
    }

    /**
     * Lists every property in declaration order, each preceded by a decoded label, and closes with
     * a parenthesis.
     */
    override fun toString(): String {
        return (StringDecoder.getDecodedStringCached("23949")
                + icon
                + StringDecoder.getDecodedStringCached("23950")
                + title
                + StringDecoder.getDecodedStringCached("23951")
                + date
                + StringDecoder.getDecodedStringCached("23952")
                + time
                + StringDecoder.getDecodedStringCached("23953")
                + amount
                + StringDecoder.getDecodedStringCached("23954")
                + status
                + StringDecoder.getDecodedStringCached("23955")
                + plusMinusSymbol
                + StringDecoder.getDecodedStringCached("23956")
                + statusColor
                + StringDecoder.getDecodedStringCached("23957")
                + transactionType
                + StringDecoder.getDecodedStringCached("23958")
                + billerType
                + StringDecoder.getDecodedStringCached("23959")
                + transactionData
                + ")")
    }
}
