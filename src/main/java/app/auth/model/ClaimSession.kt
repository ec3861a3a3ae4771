/*
 * Holds an access session id and a claim type for an OTP mechanism request. Moshi maps both
 * fields, and the object is also Parcelable.
 */
package app.auth.model

import android.os.Parcelable
import app.strings.StringLookup
import com.squareup.moshi.Json
import app.billing.ui.ui.claim.model.ClaimType
import auth.otp.model.OtpMechanismRequest

data class  ClaimSession(
    @field:Json(name="accessSessionId")
    var accessSessionId : String,

    @field:Json(name="claim")
    var claim: ClaimType
) : OtpMechanismRequest(), Parcelable {

    /**
     * Returns a string representation of the object.
     */
    override fun toString(): String  {
        var PS = StringBuilder()
        // Each value follows a label looked up in StringLookup by key. A closing parenthesis ends
        // the text.
        PS.append(StringLookup.getDecodedStringCached("48907")).append(accessSessionId)
        PS.append(StringLookup.getDecodedStringCached("48908")).append(claim)
        PS.append(")")
        return PS.toString()
    }



}
