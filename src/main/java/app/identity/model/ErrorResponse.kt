/*
 * Holds an error reply; every field is nullable and defaults to null, so any subset can be
 * supplied.
 */
package app.identity.model

data class ErrorResponse(
    val error    : String? = null,
    val leadsId  : Int?    = null,
    val message  : String? = null,
    val reqId    : String? = null,
    val status   : String? = null,
    val url      : String? = null
)
