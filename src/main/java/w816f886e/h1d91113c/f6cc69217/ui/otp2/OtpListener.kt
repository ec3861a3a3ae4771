/*
 * Defines overridable callbacks for OTP events whose default bodies only write a debug log entry.
 * The class is also Parcelable, but it carries no state: the parcel holds a single int marker.
 */
package w816f886e.h1d91113c.f6cc69217.ui.otp2

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import app.strings.StringDecoder

open class OtpListener() : Parcelable {
    constructor(parcel: Parcel) : this() {
        // Reads and discards the one int written by writeToParcel, which keeps the read position
        // in step with the write side.
        parcel.readInt()
    }

    open fun onOpen() {
        Log.d(StringDecoder.getDecodedStringCached("58279"), StringDecoder.getDecodedStringCached("58280"))
    }

    open fun onResend() {
        Log.d(StringDecoder.getDecodedStringCached("58283"), StringDecoder.getDecodedStringCached("58284"))
    }

    open fun onSuccess(data: Any, otpId: Long) {
        Log.d(StringDecoder.getDecodedStringCached("58286"), StringDecoder.getDecodedStringCached("58287"))
    }

    open fun onError(data: Any) {
        Log.d(StringDecoder.getDecodedStringCached("58277"), StringDecoder.getDecodedStringCached("58278"))
    }

    open fun onBackPressed() {
        Log.d(StringDecoder.getDecodedStringCached("58274"), StringDecoder.getDecodedStringCached("58275"))
    }

    open fun onOtpSubmitted() {
        Log.d(StringDecoder.getDecodedStringCached("58281"), StringDecoder.getDecodedStringCached("58282"))
    }

    open fun onUnAuthorized() {
        Log.d(StringDecoder.getDecodedStringCached("58288"), StringDecoder.getDecodedStringCached("58289"))
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A fixed 1 is the only payload, so the Parcel constructor must read exactly one int.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OtpListener> {
        /**
         * Always returns a base OtpListener, so behaviour from a subclass's overridden callbacks
         * is not rebuilt from the parcel.
         */
        override fun createFromParcel(parcel: Parcel): OtpListener {
            return OtpListener(parcel)
        }

        override fun newArray(size: Int): Array<OtpListener?> {
            return arrayOfNulls(size)
        }
    }
}
