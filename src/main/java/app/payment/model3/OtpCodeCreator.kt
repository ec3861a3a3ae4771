package app.payment.model3

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * Simple model to hold the One-Time Password (OTP) code string.
 *
 * The parameter is annotated with `@Json(name = "otpValue")` to instruct Moshi to map the JSON
 * property named "otpValue" to this constructor parameter during JSON deserialization.
 */
data class OtpCodeCreator(
    @Json(name = "otpValue")
    val otpValue: String? = null
) : Parcelable {

    /**
     * Zero because the parcel carries only a string and no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes the OTP string to the given Parcel for IPC. Ordering must match [CREATOR].
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null otpValue is written as a null string and readString returns null, so the optional
        // value survives the round trip unchanged.
        parcel.writeString(otpValue)
    }

    /**
     * Provides a concise string representation for logging or debugging.
     */
    override fun toString(): String = "${StringLookup.getDecodedStringCached("36320")}$otpValue)"

    companion object {
        /**
         * Standard Android-style CREATOR providing instantiation logic for Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OtpCodeCreator> = object : Parcelable.Creator<OtpCodeCreator> {
            /**
             * Reconstructs an instance of [OtpCodeCreator] from the provided [parcel].
             *
             * @param parcel The Parcel containing the serialized data.
             * @return A new instance of [OtpCodeCreator] with the OTP value restored.
             */
            override fun createFromParcel(parcel: Parcel): OtpCodeCreator {
                // Reads back the one string that writeToParcel wrote. A new field must be written
                // and read at the same position in both.
                return OtpCodeCreator(
                    otpValue = parcel.readString()
                )
            }

            /**
             * Creates an array of [OtpCodeCreator] with a specified size.
             *
             * @param size The size of the array.
             * @return An array of [OtpCodeCreator].
             */
            override fun newArray(size: Int): Array<OtpCodeCreator?> {
                return arrayOfNulls<OtpCodeCreator>(size)
            }
        }
    }
}
