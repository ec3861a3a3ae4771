/*
 * Bundles a page number and size with filter flags that all default to true.
 */
package app.billing.transaction

import app.strings.StringDecoder

/**
 * sort and currentPublishDate both default to the same decoded string.
 */
data class PageQuery(
    val page: Int,
    val size: Int,
    val sort: String = StringDecoder.getDecodedString("40661"),
    val active: Boolean = true,
    val isPublished: Boolean = true,
    val isForSale: Boolean = true,
    val currentPublishDate: String = StringDecoder.getDecodedString("40661"),
    val categoryId: Int? = null
)
