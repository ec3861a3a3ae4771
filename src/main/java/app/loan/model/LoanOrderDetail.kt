/*
 * Moshi-mapped loan order details, with every field nullable and given a default when the
 * constructor omits it.
 */
package app.loan.model

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * All five string fields default to the same cached StringLookup entry for key 42171,
 * interestAmount defaults to 0, and duesList defaults to an empty list.
 */
data class LoanOrderDetail(
    @Json(name = "orderNo")
    val orderNo: String? = StringLookup.getDecodedStringCached("42171"),

    @Json(name = "interestAmount")
    val interestAmount: Int? = 0,

    @Json(name = "loanNumber")
    val loanNumber: String? = StringLookup.getDecodedStringCached("42171"),

    @Json(name = "duesList")
    val duesList: List<DueInstallment>? = emptyList(),

    @Json(name = "status")
    val status: String? = StringLookup.getDecodedStringCached("42171"),

    @Json(name = "itemName")
    val itemName: String? = StringLookup.getDecodedStringCached("42171"),

    @Json(name = "itemType")
    val itemType: String? = StringLookup.getDecodedStringCached("42171")
)
