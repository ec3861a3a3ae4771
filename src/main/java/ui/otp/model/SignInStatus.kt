/*
 * Moshi-mapped sign-in status; only isUserExist has no default, while phone number, last state,
 * registration id and session id are nullable and default to null.
 */
package ui.otp.model

import app.auth.model.LastState
import app.auth.model.UserExistence
import com.squareup.moshi.Json

data class SignInStatus(
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
    @Json(name = "isUserExist") val isUserExist: UserExistence,
    @Json(name = "lastState") val lastState: LastState? = null,
    @Json(name = "registrationId") val registrationId: Long? = null,
    @Json(name = "accessSessionId") val accessSessionId: String? = null
)
