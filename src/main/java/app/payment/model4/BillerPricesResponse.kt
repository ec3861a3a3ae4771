package app.payment.model4

import app.strings.StringDecoder
import app.biller.model.BillerType
import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail as ErrorItem
import com.squareup.moshi.Json

/**
 * Each biller block is nullable and stays null when its JSON key is absent. The "data" key fills
 * pulsaDataPackage, and "bpjs1" fills bpjsOpBill.
 */
data class BillerPricesResponse(
    @Json(name = "failure")
    val failure: Boolean = true,
    @Json(name = "errors")
    val errors: List<ErrorItem>? = null,
    @Json(name = "telkom")
    val telkom: BillDetail2? = null,

    @Json(name = "pulsaPrepaid")
    val pulsaPrepaid: BillDetail2? = null,

    @Json(name = "pulsaPostpaid")
    val pulsaPostpaid: BillDetail2? = null,

    @Json(name = "data")
    val pulsaDataPackage: BillDetail2? = null,

    @Json(name = "plnPrepaid")
    val plnPrepaid: BillDetail2? = null,

    @Json(name = "plnPostpaid")
    val plnPostpaid: BillDetail2? = null,

    @Json(name = "bpjs")
    val bpjsPostpaidInfo: BillDetail2? = null,

    @Json(name = "bpjs1")
    val bpjsOpBill: BillDetail2? = null,

    @Json(name = "pdam")
    val pdam: BillDetail2? = null,

    @Json(name = "tv")
    val tv: BillDetail2? = null,

    @Json(name = "fif")
    val fif: BillDetail2? = null,

    @Json(name = "acc")
    val acc: BillDetail2? = null,

    @Json(name = "mauCash")
    val mauCash: BillDetail2? = null,

    @Json(name = "pbb")
    val pbb: BillDetail2? = null,

    @Json(name = "taf")
    val taf: BillDetail2? = null,
) : ApiResponse {
    override fun apiErrors(): List<ErrorItem>? {
        return errors
    }

    /**
     * This reports the failure field, which defaults to true, so a body without "failure" counts
     * as failed.
     */
    override fun isFailure(): Boolean {
        return failure
    }

    fun getWaterBill(): BillDetail2? {
        return pdam
    }

    fun getFinancingProduct(): BillDetail2? {
        return fif
    }

    fun getMauCashProduct(): BillDetail2? {
        return mauCash
    }

    fun getPayTvProduct(): BillDetail2? {
        return tv
    }

    fun getInstallmentAccProduct(): BillDetail2? {
        return acc
    }

    /**
     * Any BillerType not listed falls through to fif, so a type added later also gets fif rather
     * than null. bpjsOpBill is never returned here.
     */
    fun getDataOrNull(billerType: BillerType): BillDetail2? {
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

    /**
     * Every field is listed in declaration order, each after a label from StringDecoder, and the
     * text ends with ")". Null fields appear as "null".
     */
    override fun toString(): String {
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
