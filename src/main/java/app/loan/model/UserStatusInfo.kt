/*
 * Holds a user status and a nik value mapped from JSON by Moshi.
 */
package app.loan.model

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * Both properties default to the same looked-up string.
 */
data class UserStatusInfo(
    @field:Json(name = "userStatus")
    val userStatus: String = StringLookup.getDecodedStringCached("42166"),
    @field:Json(name = "nik")
    val nik: String = StringLookup.getDecodedStringCached("42166")
)
