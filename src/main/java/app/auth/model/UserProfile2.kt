/*
 * Moshi model of a user record with a required id and phone number and an optional email and
 * timestamps.
 */
package app.auth.model

import com.squareup.moshi.Json

data class UserProfile2 (
        @field:Json(name = "id")
        var id: Long,
        @field:Json(name = "email")
        var email: String? = null,
        @field:Json(name = "phoneNumber")
        var phoneNumber: String,
        @field:Json(name = "createdAt")
        var createdAt: String? = null,
        @field:Json(name = "updatedAt")
        var updatedAt: String? = null)
