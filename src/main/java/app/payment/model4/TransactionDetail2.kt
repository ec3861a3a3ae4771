/*
 * Holds the details of one payment transaction as decoded by Moshi, with each property bound
 * through @Json to the JSON key of the same name. The nested partner, product, additional-data and
 * bundle entries are decoded by their own types' adapters, and every property is a var, so a
 * decoded instance can be changed in place.
 */
package app.payment.model4

import com.squareup.moshi.Json

/**
 * Only serialNumber and bundleDetailDtoList accept null. With Moshi's Kotlin adapters, every other
 * property must be present and non-null. A missing bundleDetailDtoList key becomes an empty list,
 * while an explicit null stays null.
 */
data class TransactionDetail2(
    @Json(name = "id") var id: Int,
    @Json(name = "userId") var userId: Int,
    @Json(name = "beneficiaryNumber") var beneficiaryNumber: String,
    @Json(name = "referenceNumber") var referenceNumber: String,
    @Json(name = "partner") var partner: AuditRecord,
    @Json(name = "product") var product: Product,
    @Json(name = "customerName") var customerName: String,
    @Json(name = "serialNumber") var serialNumber: String?,
    @Json(name = "basicPrice") var basicPrice: Double,
    @Json(name = "serviceCharge") var serviceCharge: Double,
    @Json(name = "margin") var margin: Double,
    @Json(name = "minimumPayment") var minimumPayment: Double,
    @Json(name = "includedServiceChargeCollection") var includedServiceChargeCollection: Double,
    @Json(name = "includedServiceChargeAdmin") var includedServiceChargeAdmin: Double,
    @Json(name = "fine") var fine: Double,
    @Json(name = "tax") var tax: Double,
    @Json(name = "farePrice") var farePrice: Double,
    @Json(name = "discount") var discount: Double,
    @Json(name = "discountPercent") var discountPercent: Double,
    @Json(name = "totalPrice") var totalPrice: Double,
    @Json(name = "status") var status: String,
    @Json(name = "correlationId") var correlationId: String,
    @Json(name = "errorMessages") var errorMessages: String,
    @Json(name = "detailAdditionalData") var detailAdditionalData: List<KeyValueItem>,
    @Json(name = "bundleDetailDtoList") var bundleDetailDtoList: List<ProductBundle2>? = emptyList()
)
