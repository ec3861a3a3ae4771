package app.di.feature.kyc.ui.autopreferred

import app.strings.StringDecoder
import com.app.BaseViewModel
import app.di.feature.kyc.analytics.KycEventAnalyticsSender

import javax.inject.Inject

class KycAutoPreferredUpgradeViewModel @Inject constructor(
    private val kycEventAnalyticsSender: KycEventAnalyticsSender
) : BaseViewModel() {

    /**
     * Sends the opened event with a fixed event name plus the type taken from the navigation
     * arguments.
     */
    fun sendAnalyticsKycAutoPreferredUpgradeSubmittedOpenedEvent(autoPreferredType: String) {
        kycEventAnalyticsSender.sendAnalyticsAutoPreferredKyc(
            StringDecoder.decode("37008"),
            autoPreferredType
        )
    }
}
