package app.payment.ui

import app.strings.StringLookup

/**
 * Loads the merchant and publishes a value built from
 * its document logo path.
 */
internal suspend fun FragmentViewModel.loadMerchantLogo(paymentId: String?) {
    paymentId ?: return

    val resp = paymentChannelService.getMerchant(paymentId)
    val merchantInfo = resp.body()

    val path = merchantInfo?.merchantDocumentLogo?.path

    // A null body, a missing logo, or a null or empty path all publish the first string. Otherwise
    // the path is appended to the second string.
    messageLiveData.value = if (path.isNullOrEmpty()) {
        StringLookup.getDecodedStringCached("44496")
    } else {
        StringLookup.getDecodedStringCached("44497") + path
    }
}
