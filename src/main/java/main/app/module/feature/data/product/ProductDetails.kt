/*
 * Describes a product by four nullable text fields, each defaulting to the same looked-up string,
 * and renders them with looked-up labels through a custom toString.
 */
package main.app.module.feature.data.product

import app.strings.StringLookup

data class ProductDetails(
    val productCategoryName: String? = StringLookup.getDecodedStringCached("29705"),
    val productType: String? = StringLookup.getDecodedStringCached("29705"),
    val providerName: String? = StringLookup.getDecodedStringCached("29705"),
    val productName: String? = StringLookup.getDecodedStringCached("29705")
) {
    /**
     * Replaces the generated toString, and a null field prints as "null".
     */
    override fun toString(): String {
        return StringLookup.getDecodedStringCached("29706") +
                productCategoryName +
                StringLookup.getDecodedStringCached("29707") +
                productType +
                StringLookup.getDecodedStringCached("29708") +
                providerName +
                StringLookup.getDecodedStringCached("29709") +
                productName +
                ")"
    }
}
