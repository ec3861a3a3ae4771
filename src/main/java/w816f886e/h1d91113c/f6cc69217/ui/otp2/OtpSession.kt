/*
 * OtpSession carries one OTP flow's state, including the phone-number flag, keys, mechanism, id,
 * status, resend and verify requests and a listener, across Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. The OTP id is read-only from outside and changes
 * only through setOtpId.
 */
package w816f886e.h1d91113c.f6cc69217.ui.otp2

import android.os.Parcel
import android.os.Parcelable
import client.mobile.core.mechanism.OtpMechanism
import app.strings.StringDecoder
import auth.otp.model.OtpStatus

class OtpSession(
    var isPhoneNumber: Boolean = true,
    var keyJsonOtpValue: String = StringDecoder.getDecodedStringCached("56724"),
    var transactionToken: String = StringDecoder.getDecodedStringCached("56725"),
    var phoneNumber: String,
    var mechanism: OtpMechanism,
    otpId: Long,
    var otpStatus: OtpStatus,
    var urlPathResend: String,
    var requestResend: ParcelableValue<*>,
    var urlPathVerify: String,
    var requestVerify: GenericValue<*>,
    val listener: OtpListener
) : Parcelable {

    /**
     * Public read-only. setOtpId is the only way to change it after construction.
     */
    private var _otpId: Long = otpId

    val otpId: Long
        get() = _otpId

    /**
     * Reads must follow writeToParcel's order exactly. Adding, dropping or reordering a field on
     * only one side shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        isPhoneNumber = parcel.readInt() != 0,
        keyJsonOtpValue = parcel.readString()!!,
        transactionToken = parcel.readString()!!,
        phoneNumber = parcel.readString()!!,
        mechanism = OtpMechanism.valueOf(parcel.readString()!!),
        otpId = parcel.readLong(),
        otpStatus = OtpStatus.CREATOR.createFromParcel(parcel),
        urlPathResend = parcel.readString()!!,
        requestResend = ParcelableValue.CREATOR.createFromParcel(parcel),
        urlPathVerify = parcel.readString()!!,
        requestVerify = GenericValue.CREATOR.createFromParcel(parcel),
        listener = parcel.readParcelable<OtpListener>(OtpSession::class.java.classLoader)!!
    )


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The new id is what the next writeToParcel stores, since that method reads otpId through its
     * getter.
     */
    fun setOtpId(otpId: Long) {
        _otpId = otpId
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero Int as true.
        parcel.writeInt(if (isPhoneNumber) 1 else 0)
        parcel.writeString(keyJsonOtpValue)
        parcel.writeString(transactionToken)
        parcel.writeString(phoneNumber)
        // The enum is stored by name, so on read valueOf throws IllegalArgumentException if no
        // OtpMechanism constant has that name.
        parcel.writeString(mechanism.name)
        // This writes the current _otpId, so a value set by setOtpId survives the round trip.
        parcel.writeLong(otpId)
        // Nested values are written inline without class info, so the reader calls each CREATOR
        // directly. listener goes through writeParcelable, which records its class.
        otpStatus.writeToParcel(parcel, flags)
        parcel.writeString(urlPathResend)
        requestResend.writeToParcel(parcel, flags)
        parcel.writeString(urlPathVerify)
        requestVerify.writeToParcel(parcel, flags)
        parcel.writeParcelable(listener, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OtpSession> {
            override fun createFromParcel(parcel: Parcel): OtpSession {
                return OtpSession(parcel)
            }

            // This is called when a typed array of sessions is read from a Parcel, and each slot
            // is filled afterwards.
            override fun newArray(size: Int): Array<OtpSession?> {
                return arrayOfNulls(size)
            }
        }
    }
}
