package api.transfer.model

import android.os.Parcelable
import app.payment.model4.TransactionLink
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * One row of the history list as the history service gives it inside a date group: the row's own
 * texts ([label]) when the service words them, else the plain transaction fields; [links] hold the
 * address of the transaction's detail.
 */
@Parcelize
data class Transaction(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "product") val product: String? = null,
    @Json(name = "amountFormatted") val amountFormatted: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "statusTitle") val statusTitle: String? = null,
    @Json(name = "timestampFormatted") val timestampFormatted: String = "",
    @Json(name = "label") val label: TransactionSummary? = null,
    @Json(name = "links") val links: List<TransactionLink>? = null
) : Parcelable
