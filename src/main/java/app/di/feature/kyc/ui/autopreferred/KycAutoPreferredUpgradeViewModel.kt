/*
 * Forwards an opened event to KycAnalyticsReporter with a decoded event name and the caller's
 * autoPreferredType, keeping no state of its own.
 */
package app.di.feature.kyc.ui.autopreferred

import app.strings.StringDecoder
import com.app.BaseViewModel
import app.client.features.identity.common.KycAnalyticsReporter

import javax.inject.Inject

class KycAutoPreferredUpgradeViewModel @Inject constructor(
    private val kycEventAnalyticsSender: KycAnalyticsReporter
) : BaseViewModel() {

    /**
     * Passes autoPreferredType through unchanged as the reporter's second argument.
     */
    fun sendAnalyticsKycAutoPreferredUpgradeSubmittedOpenedEvent(autoPreferredType: String) {
        kycEventAnalyticsSender.sendAnalyticsAutoPreferredKyc(
            StringDecoder.decode("37008"),
            autoPreferredType
        )
    }
}
