/*
 * Describes the OTP attempt and request-limit counters plus the lock flag and delivery mechanism,
 * parsed from JSON and parcelled field by field. createFromParcel reads the six values in exactly
 * the order writeToParcel writes them. This order matters because OtpSession embeds this data
 * inline in its own parcel.
 */
package auth.otp.model

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringLookup
import client.mobile.core.mechanism.OtpMechanism
import com.squareup.moshi.Json

data class OtpStatus(
    /**
     * How long until another attempt is allowed.
     */
    @Json(name = "attemptRetryIn")
    val attemptRetryIn: Long = 0L,

    /**
     * The number of OTP attempts.
     */
    @Json(name = "attemptCount")
    val attemptCount: Long = 0L,

    /**
     * How long until the limit allows another request.
     */
    @Json(name = "limitRetryIn")
    val limitRetryIn: Long = 0L,

    /**
     * The count against the OTP request limit.
     */
    @Json(name = "limitCount")
    val limitCount: Long = 0L,

    /**
     * Whether OTP requests are locked or not.
     */
    @Json(name = "isLocked")
    val isLocked: Boolean = false,

    /**
     * The delivery mechanism of the OTP.
     */
    @Json(name = "mechanism")
    val mechanism: OtpMechanism = OtpMechanism.SMS
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Replaces the generated data-class text by joining looked-up label strings with each field
     * value and a closing parenthesis.
     */
    override fun toString(): String =
        StringLookup.get("60392") + attemptRetryIn + StringLookup.get("60393") + attemptCount +
            StringLookup.get("60394") + limitRetryIn + StringLookup.get("60395") + limitCount +
            StringLookup.get("60396") + isLocked + StringLookup.get("60397") + mechanism + ")"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(attemptRetryIn)
        parcel.writeLong(attemptCount)
        parcel.writeLong(limitRetryIn)
        parcel.writeLong(limitCount)
        // The lock flag is stored as an int: true becomes 1, false becomes 0. On read, any nonzero
        // value counts as true.
        parcel.writeInt(if (isLocked) 1 else 0)
        // The mechanism is written as its enum name. On read, valueOf throws
        // IllegalArgumentException if the name matches no OtpMechanism constant.
        parcel.writeString(mechanism.name)
    }

    companion object CREATOR : Parcelable.Creator<OtpStatus> {
        override fun createFromParcel(parcel: Parcel): OtpStatus = OtpStatus(
            attemptRetryIn = parcel.readLong(),
            attemptCount = parcel.readLong(),
            limitRetryIn = parcel.readLong(),
            limitCount = parcel.readLong(),
            isLocked = parcel.readInt() != 0,
            mechanism = OtpMechanism.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<OtpStatus?> {
            return arrayOfNulls(size)
        }
    }

}
