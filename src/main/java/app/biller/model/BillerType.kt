package app.biller.model

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.BillerNavActions
import app.di.BillerNavDirections2
import app.di.R
import app.di.data.model.RemoteConfigRepository
import app.feature.billpayment.model.biller.product.installment.fif.FifInstallmentProduct
import app.feature.billpayment.model.biller.product.installment.taf.TafInstallmentProduct
import app.mobile.feature.biller.data.config.product.bpjs.BpjsProductConfig
import app.mobile.feature.biller.data.config.product.InquiryProductConfig
import app2.app.features.payment.domain.content.biller.BillerConfig
import app.wallet.feature.biller.data.ProductCategory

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

    /** The product configuration of a biller whose flow starts with a product screen; null for single-screen billers. */
    val billerCategory: BillerConfig?
        get() = when (this) {
            InsuranceBpjs -> BpjsProductConfig()
            InstallmentFif -> FifInstallmentProduct()
            InstallmentTaf -> TafInstallmentProduct()
            Pdam -> InquiryProductConfig(this, minLength = 4, withProductDropdown = true)
            TaxPbb -> InquiryProductConfig(this, minLength = 18, withProductDropdown = true, withPeriods = true)
            Telkom -> InquiryProductConfig(this, minLength = 9)
            PulsaPostpaid, PulsaPostpaidRenov -> InquiryProductConfig(this, minLength = 10)
            PulsaPrepaid -> InquiryProductConfig(this, minLength = 10, category = ProductCategory.PULSA.name)
            MobilePacketData -> InquiryProductConfig(this, minLength = 10, category = ProductCategory.PAKET_DATA.name)
            PlnToken -> InquiryProductConfig(this, minLength = 11, withProductList = true, productListType = ProductListType.COLLECTION)
            PlnPostpaid -> InquiryProductConfig(this, minLength = 12)
            InsuranceAstralife -> InquiryProductConfig(this, minLength = 5)
            PayTv -> InquiryProductConfig(this, minLength = 1, withProductList = true)
            else -> null
        }

    @JvmName("billerCategoryOf")
    fun getBillerCategory(): BillerConfig? = billerCategory

    /** A single-screen biller opens its screen straight from [actionId]. */
    val isSingleFragment: Boolean get() = billerCategory == null

    /** The biller graph's action that opens this biller's first screen. */
    val actionId: NavDirections
        get() = when (this) {
            PulsaPrepaid, MobilePacketData -> BillerNavDirections2.actToPrePaid(this)
            PulsaPostpaid, PulsaPostpaidRenov -> BillerNavDirections2.actToPostpaidPulsaRenov(this)
            PlnToken, PlnPostpaid -> BillerNavDirections2.actToNavPlnProductType()
            Telkom -> BillerNavDirections2.actToTelkom()
            Pdam -> BillerNavDirections2.actToPdam()
            PayTv -> BillerNavDirections2.actToNavInternetTvCableProductChoose()
            Gas -> BillerNavDirections2.actToNavGasProductChoose()
            InsuranceBpjs -> BillerNavDirections2.actToBpjs()
            InsuranceBpjsTk -> BillerNavDirections2.actToBpjsTk(this)
            InsuranceAstralife -> BillerNavDirections2.actToAstralife()
            TaxPbb -> BillerNavDirections2.actToPbb()
            InstallmentFif -> BillerNavDirections2.actToInstalmentFif(this, billerName)
            InstallmentTaf -> BillerNavDirections2.actToInstalmentTaf(this, billerName)
            InstallmentAcc -> BillerNavDirections2.actToInstallmentAcc()
            InstallmentMaucash -> BillerNavDirections2.actToInstallmentMaucash(this, billerName, false)
            VoucherGame -> BillerNavDirections2.actToNavVoucherGameProductChoose()
            ZakatFitrah, ZakatMaal, ZakatProfesi, Infaq, Wakaf, Qurban ->
                BillerNavDirections2.actToNavDonationProviderSelector(this)
            TabunganBjj, TransportationMrt, TransportationTj -> BillerNavDirections2.actToMaintenanceNotice(this)
            Other -> ActionOnlyNavDirections(R.id.act_billerStarter_to_billerOthersMain)
        }

    /** The recurring-bill screen of a biller that offers recurring payment (FIF), else null. */
    val recurringBillNav: NavDirections?
        get() = if (this == InstallmentFif) BillerNavActions.actToFifRecurringFragment(this) else null

    /** 1 when the biller is closed for maintenance (the remote config turns the biller menu off), else 0. */
    fun getMaintenanceStatus(apRemoteConfig: RemoteConfigRepository): Int = if (apRemoteConfig.biller.isEnabled) 0 else 1

    /** Whether the biller's providers keep operating hours that are cached for the hours check. */
    fun hasOperationalHours(): Boolean = true

    companion object {
        /** The biller whose key (case ignored) is [key], or null for none. */
        @JvmStatic
        fun forKey(key: String?): BillerType? = entries.firstOrNull { it.key.equals(key, ignoreCase = true) }

        /** The biller that a product category code names, or null when no biller serves it. */
        @JvmStatic
        fun getCategory(code: String?): BillerType? = forKey(code)
    }
}
