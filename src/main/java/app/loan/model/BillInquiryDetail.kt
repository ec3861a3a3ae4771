/*
 * Moshi model of one bill inquiry's detail. It carries status, amounts, codes and billing names as
 * strings, plus optional nested data for postpaid electricity (opPlnPostpaid) and BPJS (opBpjs).
 * The readers below give callers accessor methods for a few of the fields.
 */
package app.loan.model

import app.strings.StringDecoder
import com.squareup.moshi.Json

/**
 * Built in code without arguments, every string field gets the same decoded default and both
 * nested objects are null.
 */
data class BillInquiryDetail(
    @field:Json(name = "lastUpdatedDate")
    val lastUpdatedDate: String? = StringDecoder.decode("43900"),

    @field:Json(name = "statusTransaction")
    val statusTransaction : String? = StringDecoder.decode("43900"),

    @field:Json(name = "contractNo")
    val contractNo : String? = StringDecoder.decode("43900"),

    @field:Json(name = "tagihan")
    val tagihan : String? = StringDecoder.decode("43900"),

    @field:Json(name = "fee")
    val fee : String? = StringDecoder.decode("43900"),

    @field:Json(name = "total")
    val total : String? = StringDecoder.decode("43900"),

    @field:Json(name = "status")
    val status: String? = StringDecoder.decode("43900"),

    @field:Json(name = "message")
    val message : String? = StringDecoder.decode("43900"),

    @field:Json(name = "traceCode")
    val traceCode: String? = StringDecoder.decode("43900"),

    @field:Json(name = "referenceCode")
    val referenceCode : String? = StringDecoder.decode("43900"),

    @field:Json(name = "productName")
    val productName: String? = StringDecoder.decode("43900"),

    @field:Json(name = "nama")
    val nama: String? = StringDecoder.decode("43900"),

    @field:Json(name = "period")
    val period: String? = StringDecoder.decode("43900"),

    @field:Json(name = "biller")
    val biller: String? = StringDecoder.decode("43900"),

    @field:Json(name = "opPlnPostpaid")
    val opPlnPostpaid: PeriodFilter? = null,

    @field:Json(name = "opBpjs")
    val opBpjs: HouseholdInfo? = null
) {
    // These readers return the property unchanged, so callers must still handle null.
    fun readProductName(): String? {
        // The product name as stored, whether the JSON value or the default.
        return productName
    }

    fun readPeriod(): String? {
        // The billing period as stored.
        return period
    }

    fun readOpPlnPostpaid(): PeriodFilter? {
        // The postpaid period data, null unless set.
        return opPlnPostpaid
    }

    fun readNama(): String? {
        // The customer name as stored.
        return nama
    }

    fun readBiller(): String? {
        // The biller as stored.
        return biller
    }
}
