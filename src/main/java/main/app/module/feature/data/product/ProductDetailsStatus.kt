/*
 * Carries a product's status plus optional details and error text. Only status must be passed;
 * providerName and totalPrice default to one looked-up string, and the other fields default to
 * null. A custom toString joins looked-up labels with every field in declaration order.
 */
package main.app.module.feature.data.product

import app.strings.StringLookup

data class ProductDetailsStatus(
    val errorMessage: String? = null,
    val productCategoryName: String? = null,
    val productType: String? = null,
    val providerName: String? = StringLookup.getDecodedStringCached("28939"),
    val totalPrice: String? = StringLookup.getDecodedStringCached("28939"),
    val productName: String? = null,
    val partnerName: String? = null,
    val status: String
) {
    /**
     * Replaces the generated toString, so fields left null print as "null", and the output ends
     * with ")".
     */
    override fun toString(): String {
        return StringLookup.getDecodedStringCached("28941") +
                errorMessage +
                StringLookup.getDecodedStringCached("28942") +
                productCategoryName +
                StringLookup.getDecodedStringCached("28943") +
                productType +
                StringLookup.getDecodedStringCached("28944") +
                providerName +
                StringLookup.getDecodedStringCached("28945") +
                totalPrice +
                StringLookup.getDecodedStringCached("28946") +
                productName +
                StringLookup.getDecodedStringCached("28947") +
                partnerName +
                StringLookup.getDecodedStringCached("28948") +
                status +
                ")"
    }
}
