/*
 * Wraps one optional phone number for Moshi JSON and for Parcel transfer. It is written as one
 * string, and CREATOR reads it back without a non-null check, so a null number survives the round
 * trip.
 */
package app.billing.ui.ui.claim.model

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringLookup
import com.squareup.moshi.Json

data class PhoneNumber (@Json(name = "phoneNumber") val phoneNumber: String? = null): Parcelable {

    companion object CREATOR : Parcelable.Creator<PhoneNumber> {
        override fun createFromParcel(parcel: Parcel) = PhoneNumber(parcel.readString())

        override fun newArray(size: Int): Array<PhoneNumber?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "${StringLookup.get("58702")}$phoneNumber)"
    }


    /**
     * Must stay the only write, matching the single readString() in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.phoneNumber)
    }
}
