package app.main.feature.events.presentation.model

/**
 * What an inquiry check reports to analytics and to the biller error dialogs; a field left null
 * is reported as the events' fallback value.
 */
data class BillerInquiryCheckViewData(
    val productCategoryName: String? = null,
    val productType: String? = null,
    val providerName: String? = null,
    val totalPrice: String? = null,
    val productName: String? = null,
    val partnerName: String? = null,
    val errorMessage: String? = null,
    val status: String? = null,
)
