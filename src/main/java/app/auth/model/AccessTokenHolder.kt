/*
 * Wraps a single access token string in an immutable value object.
 */
package app.auth.model

data class AccessTokenHolder(
    val astrakuAccessToken: String,
)
