/*
 * Carries the four strings of a claim both as a Moshi JSON body and as an Android Parcelable.
 * writeToParcel and createFromParcel must keep the same field order, because a parcel holds values
 * by position, not by name.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity

import android.os.Parcel
import android.os.Parcelable

import auth.otp.model.OtpMechanismRequest

import com.squareup.moshi.Json

data class ClaimRequest(
    @Json(name = "claim") val claim: String,
    @Json(name = "adsId") val adsId: String,
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "identificationDocumentNumber") val identificationDocumentNumber: String
) :OtpMechanismRequest(), Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(claim)
        parcel.writeString(adsId)
        parcel.writeString(phoneNumber)
        parcel.writeString(identificationDocumentNumber)
    }

    companion object CREATOR : Parcelable.Creator<ClaimRequest> {
        override fun createFromParcel(parcel: Parcel): ClaimRequest {
            // Reads in write order (claim, adsId, phoneNumber, identificationDocumentNumber); each
            // !! throws if the parcel yields null where a string was expected.
            return ClaimRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ClaimRequest?> {
            return arrayOfNulls(size)
        }
    }
}
