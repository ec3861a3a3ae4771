/*
 * Holds the transaction summary fields read from JSON by Moshi and passed between screens as a
 * Parcelable.
 */
package api.transfer.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a null default, so absent JSON keys leave them null.
 */
@Parcelize
data class TransactionSummary(
    
    @Json(name = "sourceOfFund") val sourceOfFund: String ? = null,
    
    @Json(name = "formattedAmount") val formattedAmount: String ? = null,
    
    @Json(name = "header") val header: String ? = null,
    
    @Json(name = "subheader") val subheader: String ? = null
) : Parcelable
