package app.network.di

import androidx.navigation.NavDirections
import app.biller.model.BillerType
import app.di.data.model.CashoutType
import app.ui.onboarding.MainNavDirections

/**
 * Screens that a deep link (or a home shortcut) can open, each under the key that names it in the
 * link's first path segment. A biller's screen carries its [billerType], a money-out screen its
 * [cashoutType]; home's directions reach the others by name.
 */
enum class DeepLinkScreen(
    val keyName: String,
    val billerType: BillerType? = null,
    val cashoutType: CashoutType? = null,
) {
    MyVoucher("MyVoucher"),
    TopUp("TopUp"),
    TransportationMrt("TransportationMrt"),
    TransportationTj("TransportationTj"),
    GoersInApp("GoersInApp"),
    FdrInApp("FdrInApp"),
    PulsaPrepaid("PulsaPrepaid", BillerType.PulsaPrepaid),
    MobilePacketData("MobilePacketData", BillerType.MobilePacketData),
    PulsaPostpaid("PulsaPostpaid", BillerType.PulsaPostpaid),
    PlnPostpaid("PlnPostpaid", BillerType.PlnPostpaid),
    Telkom("Telkom", BillerType.Telkom),
    Pdam("Pdam", BillerType.Pdam),
    PayTv("PayTv", BillerType.PayTv),
    Gas("Gas", BillerType.Gas),
    InsuranceBpjs("InsuranceBpjs", BillerType.InsuranceBpjs),
    InsuranceBpjsTk("InsuranceBpjsTk", BillerType.InsuranceBpjsTk),
    InsuranceAstralife("InsuranceAstralife", BillerType.InsuranceAstralife),
    TaxPbb("TaxPbb", BillerType.TaxPbb),
    InstallmentTaf("InstallmentTaf", BillerType.InstallmentTaf),
    VoucherGame("VoucherGame", BillerType.VoucherGame),
    ZakatFitrah("ZakatFitrah", BillerType.ZakatFitrah),
    BillerOther("BillerOther", BillerType.Other),
    TransferMember("TransferMember", cashoutType = CashoutType.TRANSFER_MEMBER),
    TransferBank("TransferBank", cashoutType = CashoutType.TRANSFER_BANK),
    CashOut("CashOut", cashoutType = CashoutType.WITHDRAW),
    Paylater("Paylater"),
    Inbox("Inbox"),
    Kyc("Kyc"),
    Bjj("Bjj"),
    RecurringBill("RecurringBill"),
    AllPromotion("AllPromotion"),
    AllProduct("AllProduct"),
    Referral("Referral"),
    PaymentChannel("PaymentChannel");

    /** The main graph's action to this screen, for the screens that the main graph reaches itself. */
    val navigateAction: NavDirections?
        get() = when (this) {
            TopUp -> MainNavDirections.actToHomeTopUpFragment()
            Kyc -> MainNavDirections.actionGlobalToKycNavigation()
            AllPromotion -> MainNavDirections.actNavMainToHomeAllPromotionFragment()
            else -> null
        }

    companion object {
        /** Throws IllegalArgumentException for a key that names no screen. */
        fun forKey(key: String): DeepLinkScreen =
            entries.firstOrNull { it.keyName == key } ?: throw IllegalArgumentException(key)
    }
}
