package app.sdk.qris.feature

import app.sdk.qris.core.AppConfig

/** The QRIS service's feature codes; a feature shows while the account's feature list has it active. */
enum class FeatureCode {
    PAYLATER_ON_US, PAYLATER_OFF_US, QRIS_CPM, VOUCHER;

    val visibility: Boolean
        get() = when (this) {
            PAYLATER_ON_US -> AppConfig.paylaterOnUs
            PAYLATER_OFF_US -> AppConfig.paylaterOffUs
            QRIS_CPM -> AppConfig.qrisCpmEnable
            VOUCHER -> AppConfig.applyVoucherEnable
        }
}
