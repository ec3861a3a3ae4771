/*
 * Models a transfer result in which every field except failure is optional, and reports its
 * failure flag and error list through ApiResponse.
 */
package app.payment.model3

import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail

/**
 * failure defaults to true, so a response built without that value counts as failed.
 */
data class TransferResponse(
    val failure: Boolean = true,
    val errors: List<ErrorDetail>? = null,
    val pocket: String? = null,
    val balance: Double? = null,
    val refNum: String? = null,
    val trxNumber: String? = null,
    val date: Long? = null,
    val accName: String? = null,
    val accNumber: String? = null,
    val bankName: String? = null,
    val adminFee: Double? = null,
    val note: String? = null,
    val amounted: Double? = null,
    val total: Double? = null,
    val status: String? = null
) : ApiResponse {

    override fun isFailure(): Boolean = failure

    override fun apiErrors(): List<ErrorDetail>? = errors

    /**
     * These getters return their fields unchanged, so each yields null when that value was absent.
     */
    fun getAdminFeeValue(): Double? = adminFee

    fun getAmountedValue(): Double? = amounted

    fun getStatusValue(): String? = status

    fun getNoteText(): String? = note

    fun getTotalValue(): Double? = total
}
