/*
 * Holds one OTP session as parsed by Moshi, with an optional nested OtpStatus, and flattens it
 * into a Parcel. writeToParcel and createFromParcel must handle the fields in the same order and
 * with the same types, or the fields after a mismatch are read from the wrong bytes.
 */
package auth.otp.model

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringLookup
import com.squareup.moshi.Json

data class OtpSession(
    /**
     * The phone number of this OTP session.
     */
    @Json(name = "phoneNumber")
    val phoneNumber: String = StringLookup.get("60246"),

    /**
     * A reference number for this OTP session.
     */
    @Json(name = "referenceNumber")
    val referenceNumber: Long = 0L,

    /**
     * When the OTP expires.
     */
    @Json(name = "expiry")
    val expiry: String? = null,

    /**
     * The number of times this OTP has been requested.
     */
    @Json(name = "requestCount")
    val requestCount: Long = 0L,

    /**
     * The status of the OTP.
     */
    @Json(name = "otpStatus")
    val otpStatus: OtpStatus? = null
): Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String =
        StringLookup.get("60248") + phoneNumber + StringLookup.get("60249") + referenceNumber +
            StringLookup.get("60250") + expiry + StringLookup.get("60251") + requestCount +
            StringLookup.get("60252") + otpStatus + ")"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
        parcel.writeLong(referenceNumber)
        // expiry may be null. writeString accepts null, and readString returns it unchanged on the
        // way back.
        parcel.writeString(expiry)
        parcel.writeLong(requestCount)
        // A 0/1 int marker comes before the nested status so the reader knows whether to parse it.
        // For example, a null status writes only 0, and createFromParcel then returns null without
        // reading further.
        if (otpStatus == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The status is written inline into the same parcel without a wrapper, so
            // OtpStatus.createFromParcel reads it straight back from the current position.
            otpStatus.writeToParcel(parcel, flags)
        }
    }
    companion object CREATOR : Parcelable.Creator<OtpSession> {
        override fun createFromParcel(parcel: Parcel): OtpSession = OtpSession(
            phoneNumber = parcel.readString()!!,
            referenceNumber = parcel.readLong(),
            expiry = parcel.readString(),
            requestCount = parcel.readLong(),
            otpStatus = if (parcel.readInt() == 0) null else OtpStatus.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<OtpSession?> {
            return arrayOfNulls(size)
        }
    }
}
