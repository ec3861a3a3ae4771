/*
 * Holds OTP session state that Moshi maps from JSON: phone number, reference number, expiry,
 * request count and status. It can be written to and rebuilt from a Parcel. writeToParcel and the
 * CREATOR companion must use the same field order, and a presence flag guards the nullable status.
 */
package app.otp.claim

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringLookup
import auth.otp.model.OtpStatus
import com.squareup.moshi.Json

data class OtpSession(
    @Json(name = "phoneNumber") val phoneNumber: String = StringLookup.getDecodedStringCached("53619"),
    @Json(name = "referenceNumber") val referenceNumber: Long = 0L,
    @Json(name = "expiry") val expiry: String? = null,
    @Json(name = "requestCount") val requestCount: Long = 0L,
    @Json(name = "otpStatus") val otpStatus: OtpStatus? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(phoneNumber)
            writeLong(referenceNumber)
            // expiry may be null; writeString accepts null and readString returns it as null.
            writeString(expiry)
            writeLong(requestCount)
            // otpStatus is preceded by an int flag, 0 when absent and 1 when present, because its
            // own writeToParcel cannot be called on null. createFromParcel checks the same flag
            // before calling OtpStatus.CREATOR.
            if (otpStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                otpStatus.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<OtpSession> {

        override fun createFromParcel(parcel: Parcel): OtpSession {
            with(parcel) {
                val phoneNumber = readString()
                val referenceNumber = readLong()
                val expiry = readString()
                val requestCount = readLong()
                // Any nonzero flag counts as present, which matches the 1 written above. This read
                // must come after requestCount to match the write order.
                val otpStatus = if (readInt() == 0) null else OtpStatus.CREATOR.createFromParcel(this)
                // phoneNumber is non-null in the constructor, so the !! throws if readString
                // returned null.
                return OtpSession(
                    phoneNumber!!,
                    referenceNumber,
                    expiry,
                    requestCount,
                    otpStatus
                )
            }
        }

        override fun newArray(size: Int): Array<OtpSession?> {
            return arrayOfNulls(size)
        }
    }



}
