package app.di.data.config

import com.squareup.moshi.Json

data class AppConfig(
    @Json(name = "menu") val menu: FeatureConfig,
    @Json(name = "settings") val settings: ManageBankConfig,
    @Json(name = "contacts") val contacts: SupportContacts,
    @Json(name = "multiFinanceProperty") val multiFinanceProperty: MultiFinanceConfig,
    @Json(name = "userPropertyConfig") val userProperty: CloseAccountConfig = CloseAccountConfig(),
    @Json(name = "closeAccountMenu") val closeAccountMenu: Boolean,
    @Json(name = "paylaterRepaymentMenu") val paylaterRepaymentMenu: Boolean,
    @Json(name = "paylaterComponentSwitcher") val paylaterComponentSwitcher: Boolean,
    @Json(name = "paylaterPaymentMethod") val paylaterPaymentMethod: QrisBillerSettings,
    @Json(name = "redeem_guideline_url") val redeemGuidelineUrl: String,
    @Json(name = "kyc_validation") val kycValidation: PhotoValidationConfig,
    @Json(name = "company_info_config") val companyInfoConfig: CompanyInfoConfig,
    @Json(name = "flag_otp") val flagOtp: Boolean,
    @Json(name = "v1_sessions") val v1Sessions: Boolean,
    @Json(name = "biometric_setting_menu") val biometricSettingMenu: Boolean,
    @Json(name = "show_balance_point_expiry") val showBalanceObvoMex: Boolean,
    @Json(name = "connected_apps_menu") val connectedAppsMenu: Boolean,
    @Json(name = "connected_apps_button") val connectedAppsButton: Boolean
)
