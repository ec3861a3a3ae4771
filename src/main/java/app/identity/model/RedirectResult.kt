/*
 * Holds a Moshi-mapped redirect URL and makes it Parcelable by hand, writing and reading that one
 * string.
 */
package app.identity.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RedirectResult(
    @Json(name = "redirectUrl")
    val redirectUrl: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RedirectResult> {
        override fun createFromParcel(parcel: Parcel): RedirectResult {
            // Reads back the single string from writeToParcel; the !! throws if the parcel holds
            // null there.
            return RedirectResult(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RedirectResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(redirectUrl)
    }

    override fun describeContents(): Int {
        return 0
    }
}
