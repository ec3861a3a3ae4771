/*
 * Moshi maps one registration's JSON fields: two numeric ids, a LastState status, an OtpStatus and
 * timestamps held as raw strings.
 */
package app.auth.model

import auth.otp.model.OtpStatus
import com.squareup.moshi.Json

/**
 * No property is nullable and none has a default value.
 */
data class RegistrationRecord(
    @Json(name = "registrationId")
    var registrationId: Long,
    @Json(name = "status")
    var status: LastState,
    @Json(name = "createdAt")
    var createdAt: String,
    @Json(name = "updatedAt")
    var updatedAt: String,
    @Json(name = "referenceNumber")
    var referenceNumber: Long,
    @Json(name = "otpStatus")
    var otpStatus: OtpStatus
)
