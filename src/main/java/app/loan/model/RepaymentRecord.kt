/*
 * Holds one repayment record as Moshi-mapped fields: ids, a mutable status, fee and total amounts,
 * timestamps and nested lists of InstallmentBill and PaymentTransaction items. Every field is
 * nullable and has a default, so the record can be built with no arguments. Four getter methods
 * pass fields through unchanged. toString joins all fourteen fields with decoded labels.
 */
package app.loan.model

import app.strings.StringDecoder
import com.squareup.moshi.Json

/**
 * 还款记录数据模型
 */
data class RepaymentRecord(
    @Json(name = "id")
    val id: Long? = 0L,
    
    @Json(name = "userId")
    val userId: Int? = 0,
    
    @Json(name = "partnerId")
    val partnerId: Int? = 0,
    
    @Json(name = "status")
    var status: String? = StringDecoder.decode("44942"),
    
    @Json(name = "repaymentNumber")
    val repaymentNumber: String? = StringDecoder.decode("44942"),
    
    @Json(name = "basicAmount")
    val basicAmount: Double? = 0.0,
    
    @Json(name = "adminFee")
    val adminFee: Double? = 0.0,
    
    @Json(name = "serviceFee")
    val serviceFee: Double? = 0.0,
    
    @Json(name = "lateFee")
    val lateFee: Double? = 0.0,
    
    @Json(name = "totalAmount")
    val totalAmount: Double? = 0.0,
    
    @Json(name = "createdAt")
    val createdAt: String? = StringDecoder.decode("44942"),
    
    @Json(name = "updatedAt")
    val updatedAt: String? = StringDecoder.decode("44942"),
    
    @Json(name = "repaymentDetails")
    val repaymentDetails: List<InstallmentBill>? = listOf(),
    
    @Json(name = "repaymentPaymentMethods")
    val repaymentPaymentMethods: List<PaymentTransaction>? = listOf(),
) {
    /**
     * 获取创建时间
     * @return 创建时间字符串（可能为null）
     */
    fun getCreatedAtText(): String? {
        // Returns the stored string as is, with no parsing or formatting, so a null or default
        // value reaches the caller unchanged.
        return createdAt
    }

    /**
     * 获取更新时间
     * @return 更新时间字符串（可能为null）
     */
    fun getUpdatedAtText(): String? {
        // Like the created-at getter, this applies no formatting and may return null.
        return updatedAt
    }

    /**
     * 获取账单详情列表
     * @return 账单详情列表（可能为null）
     */
    fun getRepaymentDetailItems(): List<InstallmentBill>? {
        // Returns the held list reference itself. Null means the field was explicitly set to null,
        // since the default is an empty list.
        return repaymentDetails
    }

    /**
     * 获取支付方式列表
     * @return 支付方式列表（可能为null）
     */
    fun getPaymentMethodList(): List<PaymentTransaction>? {
        // Same rule as the detail list: the default is empty, and null only comes from an explicit
        // null.
        return repaymentPaymentMethods
    }

    override fun toString(): String {
        // Values use Kotlin's default string form: nulls print as null, and the nested lists print
        // each element through its own toString.
        return StringDecoder.decode("44943") + id + StringDecoder.decode("44944") + userId +
            StringDecoder.decode("44945") + partnerId + StringDecoder.decode("44946") + status +
            StringDecoder.decode("44947") + repaymentNumber + StringDecoder.decode("44948") + basicAmount +
            StringDecoder.decode("44949") + adminFee + StringDecoder.decode("44950") + serviceFee +
            StringDecoder.decode("44951") + lateFee + StringDecoder.decode("44952") + totalAmount +
            StringDecoder.decode("44953") + createdAt + StringDecoder.decode("44954") + updatedAt +
            StringDecoder.decode("44955") + repaymentDetails + StringDecoder.decode("44956") +
            repaymentPaymentMethods + ")"
    }
}
