/*
 * Describes a product as fourteen optional strings read from JSON through Moshi annotations:
 * display text, product, beneficiary, provider and category identifiers, a button label, an icon
 * name and a creation time. Every property is a nullable val, so any field may be absent from a
 * given instance and none can change after construction. createdAt stays a plain string and is
 * never parsed here.
 */
package app.payment.model4

import app.strings.StringLookup as S

import com.squareup.moshi.Json

/**
 * Each JSON name matches its property name exactly, so renaming a property leaves the wire format
 * unchanged while the annotation stays.
 */
data class ProductSummary(
    @Json(name = "title")
    val title: String?,
    @Json(name = "subtitle")
    val subtitle: String?,
    @Json(name = "productName")
    val productName: String?,
    @Json(name = "beneficiaryName")
    val beneficiaryName: String?,
    @Json(name = "beneficiaryNumber")
    val beneficiaryNumber: String?,
    @Json(name = "productCode")
    val productCode: String?,
    @Json(name = "productType")
    val productType: String?,
    @Json(name = "providerName")
    val providerName: String?,
    @Json(name = "providerCode")
    val providerCode: String?,
    @Json(name = "productCategoryCode")
    val productCategoryCode: String?,
    @Json(name = "productCategoryName")
    val productCategoryName: String?,
    @Json(name = "buttonLabel")
    val buttonLabel: String?,
    @Json(name = "iconName")
    val iconName: String?,
    @Json(name = "createdAt")
    val createdAt: String?
){

    // Field labels are resolved through the string table.
    override fun toString(): String {
        // Fourteen label lookups (keys 19428 to 19441) each sit before one property in declaration
        // order. The three literals are joined with plus only to split a long line, null fields
        // print as "null", and the closing parenthesis is literal.
        return "${S["19428"]}$title${S["19429"]}$subtitle${S["19430"]}$productName${S["19431"]}$beneficiaryName${S["19432"]}$beneficiaryNumber${S["19433"]}" +
                "$productCode${S["19434"]}$productType${S["19435"]}$providerName${S["19436"]}$providerCode${S["19437"]}" +
                "$productCategoryCode${S["19438"]}$productCategoryName${S["19439"]}$buttonLabel${S["19440"]}$iconName${S["19441"]}$createdAt)"
    }
}
