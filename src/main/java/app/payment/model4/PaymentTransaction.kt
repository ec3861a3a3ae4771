package app.payment.model4

import com.squareup.moshi.Json
import app.payment.model4.Product

data class PaymentTransaction(
    @field:Json(name = "id")
    var id: Int,
    @field:Json(name = "userId")
    var userId: Int,
    @field:Json(name = "beneficiaryNumber")
    var beneficiaryNumber: String,
    @field:Json(name = "referenceNumber")
    var referenceNumber: String,
    @field:Json(name = "partner")
    var partner: AuditRecord,
    @field:Json(name = "product")
    var product: Product,
    @field:Json(name = "customerName")
    var customerName: String,
    @field:Json(name = "serialNumber")
    var serialNumber: String?,
    @field:Json(name = "basicPrice")
    var basicPrice: Double,
    @field:Json(name = "serviceCharge")
    var serviceCharge: Double,
    @field:Json(name = "margin")
    var margin: Double,
    @field:Json(name = "minimumPayment")
    var minimumPayment: Double,
    @field:Json(name = "includedServiceChargeCollection")
    var includedServiceChargeCollection: Double,
    @field:Json(name = "includedServiceChargeAdmin")
    var includedServiceChargeAdmin: Double,
    @field:Json(name = "fine")
    var fine: Double,
    @field:Json(name = "tax")
    var tax: Double,
    @field:Json(name = "farePrice")
    var farePrice: Double,
    @field:Json(name = "discount")
    var discount: Double,
    @field:Json(name = "discountPercent")
    var discountPercent: Double,
    @field:Json(name = "totalPrice")
    var totalPrice: Double,
    @field:Json(name = "status")
    var status: String,
    @field:Json(name = "correlationId")
    var correlationId: String,
    @field:Json(name = "errorMessage")
    var errorMessages: String,
    @field:Json(name = "transactionAt")
    var transactionAt: String,
    @field:Json(name = "paylaterWebUrl")
    val paylaterWebUrl: String?,
    @field:Json(name = "detailAdditionalData")
    var detailAdditionalData: MutableList<KeyValueItem>,
    @field:Json(name = "transactionPayment")
    val transactionPayment: MutableList<PaylaterTransaction>?,
    @field:Json(name = "transactionNumber")
    val transactionNumber: String?,
    @field:Json(name = "bundleType")
    var bundleType: String?,
    @field:Json(name = "bundlePrice")
    var bundlePrice: Double?
)
