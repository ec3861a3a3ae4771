/*
 * Represents a rel/href link read from JSON and made Parcelable so it can be passed through
 * Android parcels. The writeToParcel method and CREATOR must agree on field order.
 */
package app.loan.model

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringLookup
import com.squareup.moshi.Json

data class Link(@Json(name = "rel")
                val rel: String? = null,
                @Json(name = "href")
                val href: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes rel then href. createFromParcel reads them back in that same order, so changing only
     * one side would swap the two values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.rel)
        parcel.writeString(this.href)
    }

    override fun toString(): String {
        return StringLookup.decodeCached("41495") + this.rel + StringLookup.decodeCached("41496") + this.href + ")"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Link?> = object : Parcelable.Creator<Link?> {
            override fun createFromParcel(parcel: Parcel): Link {
                // Both values can come back null, which matches the nullable constructor
                // parameters.
                return Link(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Link?> {
                return arrayOfNulls(size)
            }
        }
    }
}
