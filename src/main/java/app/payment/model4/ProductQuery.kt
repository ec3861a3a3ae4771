/*
 * Holds product search parameters, where size, page and sort are optional strings defaulting to
 * null.
 */
package app.payment.model4

data class ProductQuery(
    val beneficiaryNumber: String,
    val providerCode: String,
    val productCategoryCode: String,
    val type: String,
    val size: String? = null,
    val page: String? = null,
    val sort: String? = null
)
