/*
 * Groups a date label with its transaction list, both null when the JSON key is absent.
 */
package api.transfer.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransferHistoryGroup(
    
    @Json(name = "date") val date: String ? = null,
    
    @Json(name = "histories") val histories: List<Transaction> ? = null
) : Parcelable
