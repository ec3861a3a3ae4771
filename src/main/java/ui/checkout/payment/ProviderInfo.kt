package ui.checkout.payment

/**
 * Holds an integer icon, beneficiary number, provider code, name and type for one provider.
 */
data class ProviderInfo(
    val providerIcon: Int,
    val beneficiaryNumber: String,
    val providerCode: String,
    val providerName: String,
    val type: String
)
