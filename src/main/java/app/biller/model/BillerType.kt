package app.biller.model

import app.di.R

/**
 * The billers the wallet pays. The key is what the backend and the transaction reference carry
 * (the letters of a refNumber name the biller); billerName/billerSubType go into biller requests.
 */
enum class BillerType(
    private val iconRes: Int = 0,
    val billerSubType: String = "",
) {
    PulsaPrepaid(R.drawable.icon_dashboard_pulsa_prepaid),
    PulsaPostpaid(R.drawable.ic_menu_pulsa_postpaid),
    PulsaPostpaidRenov(R.drawable.ic_menu_pulsa_postpaid),
    MobilePacketData(R.drawable.ic_menu_paket_data),
    PlnToken(R.drawable.ic_menu_pln),
    PlnPostpaid(R.drawable.ic_menu_pln),
    Telkom(R.drawable.ic_menu_telkom),
    Pdam(R.drawable.ic_menu_pdam),
    PayTv(R.drawable.ic_menu_pay_tv),
    Gas,
    InsuranceBpjs(R.drawable.ic_bpjs),
    InsuranceBpjsTk(R.drawable.ic_bpjs),
    InsuranceAstralife(R.drawable.ic_astralife),
    TaxPbb(R.drawable.ic_dashboard_pbb),
    InstallmentFif,
    InstallmentTaf(R.drawable.ic_menu_taf),
    InstallmentAcc,
    InstallmentMaucash,
    VoucherGame(R.drawable.ic_menu_voucher_game),
    TabunganBjj(R.drawable.ic_menu_tabungan_bjj),
    TransportationMrt(R.drawable.ic_icon_train),
    TransportationTj(R.drawable.ic_icon_bus),
    ZakatFitrah,
    ZakatMaal,
    ZakatProfesi,
    Infaq,
    Wakaf,
    Qurban,
    Other;

    val key: String get() = name.uppercase()

    val billerName: String get() = name

    /** The codes under which the backend files this biller's provider, product type, category and product. */
    val provider: String get() = key
    val productType: String get() = key
    val categoryName: String get() = key
    val productCategory: String get() = key
    val productCode: String get() = key

    fun icon(): Int = iconRes

    fun iconHistory(): Int = iconRes

    fun historyTitle(): String = billerName

    companion object {
        /** The biller whose key (case ignored) is [key], or null for none. */
        @JvmStatic
        fun forKey(key: String?): BillerType? = entries.firstOrNull { it.key.equals(key, ignoreCase = true) }

        /** The biller that a product category code names, or null when no biller serves it. */
        @JvmStatic
        fun getCategory(code: String?): BillerType? = forKey(code)
    }
}
