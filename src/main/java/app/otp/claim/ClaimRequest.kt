/*
 * Carries an ads id, a phone number and a claim type as a Moshi-mapped OTP mechanism request, and
 * turns them into a Parcel and back. writeToParcel and CREATOR must handle the three fields in the
 * same order.
 */
package app.otp.claim

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringLookup
import auth.otp.model.OtpMechanismRequest
import com.squareup.moshi.Json
import app.billing.ui.ui.claim.model.ClaimType

data class ClaimRequest(
    @field:Json(name = "adsId") var adsId: String = StringLookup.getDecodedStringCached("53480"),
    @field:Json(name = "phoneNumber") var phoneNumber: String = StringLookup.getDecodedStringCached("53480"),
    @field:Json(name = "claim") var claim: ClaimType
) : OtpMechanismRequest() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(adsId)
            writeString(phoneNumber)
            // The enum is stored by its name, so reading it back with ClaimType.valueOf throws if
            // the string matches no ClaimType constant.
            writeString(claim.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClaimRequest> {
            override fun createFromParcel(parcel: Parcel): ClaimRequest {
                // Reads the values back in the order they were written: adsId, phoneNumber, then
                // the claim name. If any string comes back null, the !! throws.
                return ClaimRequest(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    ClaimType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<ClaimRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
