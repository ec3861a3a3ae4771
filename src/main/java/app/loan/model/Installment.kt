/*
 * Holds one loan installment as a Moshi-mapped data class, in which the index, amount, service
 * fee, late fee and total each have a number and, for the money and due-date fields, a matching
 * string read from the same JSON object. Every property is nullable and has a default: numeric
 * ones default to 0, and text ones default to strings fetched through StringLookup.decode. The
 * getters and toString only read these properties.
 */
package app.loan.model

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * 分期付款信息数据类
 */
data class Installment(
    @Json(name = "index") val index: Int? = 0,
    @Json(name = "dueDate") val dueDate: String? = StringLookup.decode("43065"),
    @Json(name = "formattedDueDate") val formattedDueDate: String? = StringLookup.decode("43065"),
    @Json(name = "amount") val amount: Int? = 0,
    @Json(name = "formattedAmount") val formattedAmount: String? = StringLookup.decode("43066"),
    @Json(name = "serviceFee") val serviceFee: Int? = 0,
    @Json(name = "formattedServiceFee") val formattedServiceFee: String? = StringLookup.decode("43066"),
    @Json(name = "lateFee") val lateFee: Int? = 0,
    @Json(name = "formattedLateFee") val formattedLateFee: String? = StringLookup.decode("43066"),
    @Json(name = "totalAmount") val totalAmount: Int? = 0,
    @Json(name = "formattedTotalAmount") val formattedTotalAmount: String? = StringLookup.decode("43066"),
    @Json(name = "status") val status: String? = StringLookup.decode("43065")
) {
    /**
     * 返回格式化后的总金额字符串
     * @return 格式化的总金额，可能为 null
     */
    fun getFormattedTotal(): String? {
        // Returns the supplied formatted string as is, without using totalAmount, so a null
        // formattedTotalAmount yields null even when totalAmount is set.
        return formattedTotalAmount
    }
    
    /**
     * 返回分期状态文本
     * @return 状态文本，可能为 null
     */
    fun getStatusText(): String? {
        // Returns the raw status string without mapping it to other text.
        return status
    }
    
    /**
     * Replaces the generated data-class toString by joining decoded labels with all twelve
     * properties in declaration order; a null property appears as "null".
     */
    override fun toString(): String {
        return StringLookup.decode("43067") + index + StringLookup.decode("43068") + dueDate +
               StringLookup.decode("43069") + formattedDueDate + StringLookup.decode("43070") + amount +
               StringLookup.decode("43071") + formattedAmount + StringLookup.decode("43072") + serviceFee +
               StringLookup.decode("43073") + formattedServiceFee + StringLookup.decode("43074") + lateFee +
               StringLookup.decode("43075") + formattedLateFee + StringLookup.decode("43076") + totalAmount +
               StringLookup.decode("43077") + formattedTotalAmount + StringLookup.decode("43078") + status + ")"
    }
}
