/*
 * Describes one document record whose content may come as a uri or as base64 text; every field
 * defaults to null.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity

data class KycDocument(
    val id: Long? = null,
    val kycPartnerId: Long? = null,
    val type: String? = null,
    val provider: String? = null,
    val uri: String? = null,
    val base64: String? = null,
    val createdAt: String? = null
)
