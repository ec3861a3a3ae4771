package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import com.app.BaseViewModel
import app.strings.StringLookup
import app.client.features.identity.common.KycAnalyticsReporter
import javax.inject.Inject

class KycUpgradeSubmittedViewModel @Inject constructor(
    private val kycEventAnalyticsSender: KycAnalyticsReporter,
) : BaseViewModel() {

    /**
     * Reports the analytics event for the KYC upgrade submitted screen being opened.
     */
    fun sendAnalyticsKycUpgradeSubmittedOpenedEvent() {
        // Each call sends one more event, so calling this again on every reopen of the screen
        // reports each opening separately.
        kycEventAnalyticsSender.sendAnalyticsKyc(StringLookup.getDecodedStringCached("38979"))
    }

}
