/*
 * Holds a session's access and refresh tokens and its phone number; Moshi binds each field to the
 * JSON key of the same name.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity

import app.auth.model.AccessToken
import com.squareup.moshi.Json

data class AuthSession(
    @field:Json(name = "accessToken") var accessToken: AccessToken? = null,
    @field:Json(name = "phoneNumber") var phoneNumber: String? = null,
    @field:Json(name = "refreshToken") var refreshToken: AccessToken? = null
)
