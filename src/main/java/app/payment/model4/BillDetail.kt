/*
 * Holds one bill record read from JSON, with each of fifteen keys bound by @Json to a nullable
 * String property of the same name. The properties are private, so callers read them through
 * getters, several of which are second names for a field another getter already returns. Only
 * contractNo can change after construction, through setContractNo. equals, hashCode and toString
 * each walk all fifteen properties in declaration order, so adding a property means updating all
 * three.
 */
package app.payment.model4

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * Every property defaults to null, so a BillDetail can be built with no arguments; amounts, fees
 * and dates stay raw strings that nothing here parses or checks.
 */
data class BillDetail(
    @Json(name = "contractNo")
    private var contractNo: String? = null,
    @Json(name = "dateTimeRequest")
    private val dateTimeRequest: String? = null,
    @Json(name = "dateTimeResp")
    private val dateTimeResp: String? = null,
    @Json(name = "paymentPeriod")
    private val paymentPeriod: String? = null,
    @Json(name = "customerName")
    private val customerName: String? = null,
    @Json(name = "customerInformation")
    private val customerInformation: String? = null,
    @Json(name = "deadlineTime")
    private val deadlineTime: String? = null,
    @Json(name = "amount")
    private val amount: String? = null,
    @Json(name = "charge")
    private val charge: String? = null,
    @Json(name = "adminFee")
    private val adminFee: String? = null,
    @Json(name = "total")
    private val total: String? = null,
    @Json(name = "agentTrxId")
    private val agentTrxId: String? = null,
    @Json(name = "tenor")
    private val tenor: String? = null,
    @Json(name = "penalty")
    private val penalty: String? = null,
    @Json(name = "dtDue")
    private val dtDue: String? = null,
) {
    fun getAdminFee(): String? {
        return adminFee
    }

    fun getAgentTrxId(): String? {
        return agentTrxId
    }

    fun getAmount(): String? {
        return amount
    }

    fun getCharge(): String? {
        return charge
    }

    fun getContractNo(): String? {
        return contractNo
    }

    fun getCustomerInformation(): String? {
        return customerInformation
    }

    fun getCustomerName(): String? {
        return customerName
    }

    fun getDateTimeRequest(): String? {
        return dateTimeRequest
    }

    fun getDateTimeResp(): String? {
        return dateTimeResp
    }

    fun getDeadlineTime(): String? {
        return deadlineTime
    }

    fun getDtDue(): String? {
        return dtDue
    }

    fun getPaymentPeriod(): String? {
        return paymentPeriod
    }

    fun getPenalty(): String? {
        return penalty
    }

    fun getTenor(): String? {
        return tenor
    }

    fun getTotal(): String? {
        return total
    }

    /**
     * From here to setContractNo the getters repeat existing fields: getTotalAmount returns total
     * like getTotal, getTenorDuration returns tenor, getDueDate returns dtDue,
     * getAgentTransactionId returns agentTrxId and getPenaltyFee returns penalty, so each pair
     * always agrees.
     */
    fun getTotalAmount(): String? {
        return total
    }

    fun getTenorDuration(): String? {
        return tenor
    }

    fun getDueDate(): String? {
        return dtDue
    }

    fun getAgentTransactionId(): String? {
        return agentTrxId
    }

    fun getPenaltyFee(): String? {
        return penalty
    }

    /**
     * contractNo feeds equals and hashCode, so changing it on an instance already held in a
     * hash-based set or map changes its hash and later lookups for it can miss.
     */
    fun setContractNo(contractNo: String?) {
        this.contractNo = contractNo
    }

    /**
     * Instances are equal only when all fifteen properties match by String equality, two nulls
     * counting as a match; the first mismatch returns false without checking the rest.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillDetail) return false

        if (contractNo != other.contractNo) return false
        if (dateTimeRequest != other.dateTimeRequest) return false
        if (dateTimeResp != other.dateTimeResp) return false
        if (paymentPeriod != other.paymentPeriod) return false
        if (customerName != other.customerName) return false
        if (customerInformation != other.customerInformation) return false
        if (deadlineTime != other.deadlineTime) return false
        if (amount != other.amount) return false
        if (charge != other.charge) return false
        if (adminFee != other.adminFee) return false
        if (total != other.total) return false
        if (agentTrxId != other.agentTrxId) return false
        if (tenor != other.tenor) return false
        if (penalty != other.penalty) return false
        if (dtDue != other.dtDue) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals with the multiply-by-31 step, a null field
     * adding 0, so equal instances hash equally; with every field null the result is 0, and Int
     * overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = contractNo?.hashCode() ?: 0
        result = 31 * result + (dateTimeRequest?.hashCode() ?: 0)
        result = 31 * result + (dateTimeResp?.hashCode() ?: 0)
        result = 31 * result + (paymentPeriod?.hashCode() ?: 0)
        result = 31 * result + (customerName?.hashCode() ?: 0)
        result = 31 * result + (customerInformation?.hashCode() ?: 0)
        result = 31 * result + (deadlineTime?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (charge?.hashCode() ?: 0)
        result = 31 * result + (adminFee?.hashCode() ?: 0)
        result = 31 * result + (total?.hashCode() ?: 0)
        result = 31 * result + (agentTrxId?.hashCode() ?: 0)
        result = 31 * result + (tenor?.hashCode() ?: 0)
        result = 31 * result + (penalty?.hashCode() ?: 0)
        result = 31 * result + (dtDue?.hashCode() ?: 0)
        return result
    }

    /**
     * Alternates a string looked up by key, 21781 through 21795 in order, with the matching field
     * value and closes with a literal parenthesis; a null field prints as the word null.
     */
    override fun toString(): String {
        return "${StringLookup.getDecodedStringCached("21781")}${contractNo}${StringLookup.getDecodedStringCached("21782")}${dateTimeRequest}${StringLookup.getDecodedStringCached("21783")}${dateTimeResp}${StringLookup.getDecodedStringCached("21784")}${paymentPeriod}${StringLookup.getDecodedStringCached("21785")}${customerName}${StringLookup.getDecodedStringCached("21786")}${customerInformation}${StringLookup.getDecodedStringCached("21787")}${deadlineTime}${StringLookup.getDecodedStringCached("21788")}${amount}${StringLookup.getDecodedStringCached("21789")}${charge}${StringLookup.getDecodedStringCached("21790")}${adminFee}${StringLookup.getDecodedStringCached("21791")}${total}${StringLookup.getDecodedStringCached("21792")}${agentTrxId}${StringLookup.getDecodedStringCached("21793")}${tenor}${StringLookup.getDecodedStringCached("21794")}${penalty}${StringLookup.getDecodedStringCached("21795")}${dtDue})"
    }
}
