/*
 * Parcelable OTP mechanism request carrying an optional phone number and ads ID, both mutable.
 */
package app.auth.model

import android.os.Parcelable
import auth.otp.model.OtpMechanismRequest
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdsInfo(
    @Json(name = "phoneNumber")
    var phoneNumber: String? = null,
    @Json(name = "adsId")
    var adsId: String? = null
) : OtpMechanismRequest(), Parcelable
