/*
 * Per-biller settings for the product list: which decorations show, the not-found texts, and the
 * list type and show trigger.
 */
package app2.app.features.payment.domain.content

import app2.app.features.payment.types.ListShowTrigger
import app.biller.model.ProductListType

interface ProductListContent {
    val isProductImageShown: Boolean
    val isChevronShown: Boolean
    val isProductNotfoundShown: Boolean
    val productNotFoundHeader: String
    fun getProductNotFoundMessage(productName: String): String
    val listType: ProductListType
    val listShowTrigger: ListShowTrigger
}
