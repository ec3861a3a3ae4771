package app.loan.model

import com.squareup.moshi.Json

// Detail tagihan
data class LoanBillDetail(
    @Json(name = "referenceNumber") val referenceNumber: String,
    @Json(name = "amount") val amount: Int,
    @Json(name = "serviceFee") val serviceFee: Int,
    @Json(name = "lateFee") val lateFee: Int,
    @Json(name = "tenor") val tenor: Int,
    @Json(name = "tenorTotal") val tenorTotal: Int,
    @Json(name = "dueDate") val dueDate: String,
    @Json(name = "productType") val productType: String,
    @Json(name = "productName") val productName: String
)
