/*
 * Builds a display name and a price string from either a catalog Product3 or a PaymentTransaction,
 * keeping a Product3 alongside for later use. A missing name falls back to a cached looked-up
 * string, with a different key for each source.
 */
package ui.checkout.payment

import app.strings.StringLookup
import app.payment.model4.PaymentTransaction
import app.payment.model4.Product3

data class ProductSummary(
    val name: String,
    val price: String,
    val product: Product3
) {
    companion object {
        fun from(source: Product3): ProductSummary {
            // Price is sellPrice when useMargin is exactly 0.0. Any other useMargin value shows
            // margin plus basePrice instead, so margin 2 and basePrice 10 give a price of 12.
            return ProductSummary(
                name = source.productName ?: StringLookup.getDecodedStringCached("29126"),
                price = if (source.useMargin == 0.0)
                    source.sellPrice.toString() else (source.margin + source.basePrice).toString(),
                product = source
            )
        }

        /**
         * Only category, name, reference number and provider name are copied; other Product3 fields
         * keep their defaults.
         */
        fun from(source: PaymentTransaction): ProductSummary {
            // The name and category come from the transaction's product, while the reference
            // number comes from the transaction itself.
            return ProductSummary(
                name = source.product.name ?: StringLookup.getDecodedStringCached("29124"),
                // A Double never equals an Int box, so the margin is always added
                price = (
                        if(source.margin.equals(0)) source.totalPrice
                        else
                            source.margin + source.totalPrice
                        ).toString(),
                product = Product3(
                    productCategoryCode = source.product.productCategory.code,
                    productCategoryName = source.product.productCategory.name,
                    productName = source.product.name,
                    referenceNumber = source.referenceNumber,
                    providerName = source.product.provider.name
                )
            )
        }
    }
}
