/*
 * Carries one page of transaction records with a hasNext paging flag, plus the failure flag and
 * error list that ApiResponse reads through apiErrors and isFailure. Properties are read-only and
 * bound to JSON keys by Moshi. equals, hashCode and toString delegate to private extensions that
 * each walk failure, errors, trxList and hasNext in that order.
 */
package app.payment.model4

import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail
import app.strings.StringLookup
import com.squareup.moshi.Json

data class TrxListResponse(
    @field:Json(name = "failure") val failure: Boolean = true,
    @field:Json(name = "errors") val errors: List<ErrorDetail>? = null,
    @field:Json(name = "trxList") val trxList: List<TransactionRecord>,
    @field:Json(name = "hasNext") val hasNext: Boolean,
) : ApiResponse {
    override fun apiErrors(): List<ErrorDetail>? = errors

    override fun isFailure(): Boolean = failure

    override fun equals(other: Any?): Boolean = equalsImpl(other)

    override fun hashCode(): Int = hashCodeImpl()

    override fun toString(): String = toStringImpl()
}

private fun TrxListResponse.equalsImpl(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TrxListResponse) return false

    if (failure != other.failure) return false
    if (errors != other.errors) return false
    if (trxList != other.trxList) return false
    if (hasNext != other.hasNext) return false

    return true
}

private fun TrxListResponse.hashCodeImpl(): Int {
    var result = failure.hashCode()
    result = 31 * result + errors.hashCode()
    result = 31 * result + trxList.hashCode()
    result = 31 * result + hasNext.hashCode()
    return result
}

private fun TrxListResponse.toStringImpl(): String {
    val sb = StringBuilder()
    sb.append(StringLookup.get("19506"))
    sb.append(failure)
    sb.append(StringLookup.get("19507"))
    sb.append(errors)
    sb.append(StringLookup.get("19508"))
    sb.append(trxList)
    sb.append(StringLookup.get("19509"))
    sb.append(hasNext)
    sb.append(")")
    return sb.toString()
}
