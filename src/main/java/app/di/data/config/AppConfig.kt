/*
 * Holds the app's remote configuration as one Moshi-bound data class, with each property mapped to
 * a JSON key and several properties nesting their own model types. It combines menu visibility
 * flags, bank settings, contacts, multi-finance, paylater, KYC photo validation and company info
 * settings in one object.
 */
package app.di.data.config

import app.di.data.model.CloseAccountConfig
import app.di.data.model.CompanyInfoConfig
import app.di.data.model.FeatureConfig
import app.di.data.model.ManageBankConfig
import app.di.data.model.MultiFinanceConfig
import app.di.data.model.PhotoValidationConfig
import app.di.data.model.QrisBillerSettings
import app.di.data.model.SupportContacts
import com.squareup.moshi.Json

data class AppConfig(
    @Json(name = "menu") val menu: FeatureConfig,
    @Json(name = "settings") val settings: ManageBankConfig,
    @Json(name = "contacts") val contacts: SupportContacts,
    @Json(name = "multiFinanceProperty") val multiFinanceProperty: MultiFinanceConfig,
    @Json(name = "userPropertyConfig") val userProperty: CloseAccountConfig = CloseAccountConfig(),
    @Json(name = "closeAccountMenu") val closeAccountMenu: Boolean,
    @Json(name = "paylaterRepaymentMenu") val paylaterRepaymentMenu: Boolean = true,
    @Json(name = "paylaterComponentSwitcher") val paylaterComponentSwitcher: Boolean,
    @Json(name = "paylaterPaymentMethod") val paylaterPaymentMethod: QrisBillerSettings,
    @Json(name = "redeem_guideline_url") val redeemGuidelineUrl: String,
    @Json(name = "kyc_validation") val kycValidation: PhotoValidationConfig,
    @Json(name = "company_info_config") val companyInfoConfig: CompanyInfoConfig,
    @Json(name = "flag_otp") val flagOtp: Boolean,
    @Json(name = "v1_sessions") val v1Sessions: Boolean,
    @Json(name = "biometric_setting_menu") val biometricSettingMenu: Boolean = true,
    @Json(name = "show_balance_point_expiry") val showBalanceObvoMex: Boolean,
    @Json(name = "connected_apps_menu") val connectedAppsMenu: Boolean,
    @Json(name = "connected_apps_button") val connectedAppsButton: Boolean,
    val skipPaylaterVoucherGame: Boolean = false,
    val skipPaylaterBiller: Boolean = false
)
