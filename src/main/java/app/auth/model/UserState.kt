/*
 * Moshi-mapped snapshot of a user's existence, last state, registration id and session id.
 */
package app.auth.model

import com.squareup.moshi.Json

/**
 * Only isUserExist is required, and every other field defaults to null.
 */
data class UserState(
    @Json(name = "phoneNumber")
    val phoneNumber: String? = null,
    @Json(name = "isUserExist")
    val isUserExist: UserExistence,
    @Json(name = "lastState")
    val lastState: LastState? = null,
    @Json(name = "registrationId")
    val registrationId: Long? = null,
    @Json(name = "accessSessionId")
    val accessSessionId: String? = null
)
