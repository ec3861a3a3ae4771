/*
 * Holds an id, code and name that Moshi fills from JSON. All three are required and can be
 * reassigned. Parcelize makes it Parcelable.
 */
package app.payment.model4

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class CodedEntry(
    @field:Json(name = "id") var id: Long,
    @field:Json(name = "code") var code: String,
    @field:Json(name = "name") var name: String
) : Parcelable
