/*
 * Holds one biller transaction result as Moshi maps it from JSON. Every property is a nullable
 * String or nested object that defaults to null, so a key absent from the payload leaves that
 * property null instead of failing the parse.
 */
package app.payment.model4

import com.squareup.moshi.Json

/**
 * Amounts such as tagihan, fee, total and margin stay raw strings, and the five op properties are
 * separate nested types; nothing here parses them or chooses among them.
 */
data class BillerPriceDetail(
	@field:Json(name = "lastUpdatedDate")
	val lastUpdatedDate: String? = null,
	@field:Json(name = "statusTransaction")
	val statusTransaction: String? = null,
	@field:Json(name = "contractNo")
	val contractNo: String? = null,
	@field:Json(name = "nama")
	val nama: String? = null,
	@field:Json(name = "tagihan")
	val tagihan: String? = null,
	@field:Json(name = "fee")
	val fee: String? = null,
	@field:Json(name = "total")
	val total: String? = null,
	@field:Json(name = "margin")
	val margin: String? = null,
	@field:Json(name = "period")
	val period: String? = null,
	@field:Json(name = "status")
	val status: String? = null,
	@field:Json(name = "message")
	val message: String? = null,
	@field:Json(name = "traceCode")
	val traceCode: String? = null,
	@field:Json(name = "referenceCode")
	val referenceCode: String? = null,
	@field:Json(name = "serialNumber")
	val serialNumber: String? = null,
	@field:Json(name = "productName")
	val productName: String? = null,
	@field:Json(name = "opFif")
	val opFif: BillingNotice? = null,
	@field:Json(name = "opAcc")
	val opAcc: BillDetail? = null,
	@field:Json(name = "opMaucash")
	val opMaucash: Bill? = null,
	@field:Json(name = "opTaf")
	val opTaf: TafInfo? = null,
	@field:Json(name = "opBpjs")
	val opBpjs: FamilyInfo? = null
) {
	/**
	 * Each read method returns its property unchanged, null included.
	 */
	fun readMessage(): String? = message
	fun readReferenceCode(): String? = referenceCode
	fun readProductName(): String? = productName
	fun readTraceCode(): String? = traceCode
	fun readSerialNumber(): String? = serialNumber

}
