/*
 * Holds a biller price response as Moshi JSON fields: a failure flag, an error list and one
 * nullable price detail per biller. isFailure and apiErrors expose the flag and errors through
 * ApiResponse. getDataOrNull and the named getters hand out individual price details. toString
 * builds a text form from decoded label strings and the field values.
 */
package app.payment.model4

import app.strings.StringDecoder
import app.biller.model.BillerType
import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail
import com.squareup.moshi.Json

/**
 * The failure flag defaults to true, so an instance built without it reports failure. Some JSON
 * keys differ from the property names: "data" fills pulsaDataPackage, "bpjs" fills
 * bpjsPostpaidInfo and "bpjs1" fills bpjsOpBill.
 */
data class BillerPricesResponse(
    @Json(name = "failure")
    val failure: Boolean = true,
    @Json(name = "errors")
    val errors: List<ErrorDetail>? = null,
    @Json(name = "telkom")
    val telkom: BillerPriceDetail? = null,

    @Json(name = "pulsaPrepaid")
    val pulsaPrepaid: BillerPriceDetail? = null,

    @Json(name = "pulsaPostpaid")
    val pulsaPostpaid: BillerPriceDetail? = null,

    @Json(name = "data")
    val pulsaDataPackage: BillerPriceDetail? = null,

    @Json(name = "plnPrepaid")
    val plnPrepaid: BillerPriceDetail? = null,

    @Json(name = "plnPostpaid")
    val plnPostpaid: BillerPriceDetail? = null,

    @Json(name = "bpjs")
    val bpjsPostpaidInfo: BillerPriceDetail? = null,

    @Json(name = "bpjs1")
    val bpjsOpBill: BillerPriceDetail? = null,

    @Json(name = "pdam")
    val pdam: BillerPriceDetail? = null,

    @Json(name = "tv")
    val tv: BillerPriceDetail? = null,

    @Json(name = "fif")
    val fif: BillerPriceDetail? = null,

    @Json(name = "acc")
    val acc: BillerPriceDetail? = null,

    @Json(name = "mauCash")
    val mauCash: BillerPriceDetail? = null,

    @Json(name = "pbb")
    val pbb: BillerPriceDetail? = null,

    @Json(name = "taf")
    val taf: BillerPriceDetail? = null,
) : ApiResponse {
    override fun apiErrors(): List<ErrorDetail>? {
        return errors
    }

    override fun isFailure(): Boolean {
        return failure
    }

    /**
     * These named getters return the pdam, fif, mauCash, tv and acc fields under other names, so
     * they are null whenever those fields are null.
     */
    fun getWaterBill(): BillerPriceDetail? {
        return pdam
    }

    fun getFinancingProduct(): BillerPriceDetail? {
        return fif
    }

    fun getMauCashProduct(): BillerPriceDetail? {
        return mauCash
    }

    fun getPayTvProduct(): BillerPriceDetail? {
        return tv
    }

    fun getInstallmentAccProduct(): BillerPriceDetail? {
        return acc
    }

    /**
     * Returns null only when the selected field is null. Any BillerType not listed falls through
     * to fif, so an unmatched type still gets the financing detail. For example, InstallmentTaf
     * returns taf, while an unlisted type returns fif.
     */
    fun getDataOrNull(billerType: BillerType): BillerPriceDetail? {
        return when (billerType) {
            BillerType.PlnToken -> plnPrepaid
            BillerType.PlnPostpaid -> plnPostpaid
            BillerType.Telkom -> telkom
            BillerType.Pdam -> pdam
            BillerType.PayTv -> tv
            BillerType.PulsaPrepaid -> pulsaPrepaid
            BillerType.PulsaPostpaid -> pulsaPostpaid
            BillerType.MobilePacketData -> pulsaDataPackage
            BillerType.TaxPbb -> pbb
            BillerType.InstallmentAcc -> acc
            BillerType.InsuranceBpjs -> bpjsPostpaidInfo
            BillerType.InstallmentMaucash -> mauCash
            BillerType.InstallmentTaf -> taf
            else -> fif
        }
    }

    override fun toString(): String {
        // Each label comes from StringDecoder by its numeric id and sits before the matching field
        // value. The values appear in constructor order, and the text ends with a closing
        // parenthesis.
        return StringDecoder.getDecodedStringCached("23383") + "$failure" + StringDecoder.getDecodedStringCached("23384") + "$errors" + StringDecoder.getDecodedStringCached("23385") + "$telkom" + StringDecoder.getDecodedStringCached("23386") + "$pulsaPrepaid" + StringDecoder.getDecodedStringCached(
            "23387"
        ) + "$pulsaPostpaid" + StringDecoder.getDecodedStringCached("23388") + "$pulsaDataPackage" + StringDecoder.getDecodedStringCached("23389") + "$plnPrepaid" + StringDecoder.getDecodedStringCached(
            "23390"
        ) + "$plnPostpaid" + StringDecoder.getDecodedStringCached("23391") + "$bpjsPostpaidInfo" + StringDecoder.getDecodedStringCached("23392") + "$bpjsOpBill" + StringDecoder.getDecodedStringCached(
            "23393"
        ) + "$pdam" + StringDecoder.getDecodedStringCached("23394") + "$tv" + StringDecoder.getDecodedStringCached(
            "23395"
        ) + "$fif" + StringDecoder.getDecodedStringCached("23396") + "$acc" + StringDecoder.getDecodedStringCached("23397") + "$mauCash" + StringDecoder.getDecodedStringCached(
            "23398"
        ) + "$pbb" + StringDecoder.getDecodedStringCached("23399") + "$taf" + ")"
    }
}
