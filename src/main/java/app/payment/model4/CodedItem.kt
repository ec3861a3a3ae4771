/*
 * Holds an id, a code and a name read from JSON by Moshi, and passed between Android components as
 * a Parcelable.
 */
package app.payment.model4

import android.os.Parcelable

import app.strings.StringLookup

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize
data class CodedItem(
    @Json(name = "id")
    var id: Long,

    @Json(name = "code")
    var code: String,

    @Json(name = "name")
    var name: String
) : Parcelable {
    /**
     * Builds its text from looked-up label fragments, each field in turn, and a closing
     * parenthesis.
     */
    override fun toString(): String {
        return StringLookup.lookup("22468") + id +
                StringLookup.lookup("22469") + code +
                StringLookup.lookup("22470") + name +
                ")"
    }
}
