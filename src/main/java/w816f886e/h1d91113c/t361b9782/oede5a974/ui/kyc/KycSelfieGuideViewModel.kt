package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.view.View
import app.client.features.identity.common.KycAnalyticsReporter
import app.di.core.cache.AuthCache
import app.strings.StringLookup
import com.app.BaseViewModel
import javax.inject.Inject

/**
 * Guide before the selfie. The step header is shown for a first upgrade and hidden when the upgrade
 * was rejected for the selfie (KycRejectedViewModel's marker), so only the selfie is retaken.
 */
class KycSelfieGuideViewModel @Inject constructor(
    private val cacheAuth: AuthCache,
    private val kycEventAnalyticsSender: KycAnalyticsReporter
) : BaseViewModel() {

    val isShowContainerSteps: Int
        get() = if (cacheAuth.kycRejectedData.contains(StringLookup.decoded("39951"))) View.GONE else View.VISIBLE

    fun sendAnalyticsKycSelfieGuideOpenedEvent() {
        kycEventAnalyticsSender.sendAnalyticsKyc("kyc_selfie_guide_opened")
    }

    fun sendAnalyticsKycSelfieGuideContinueEvent() {
        kycEventAnalyticsSender.sendAnalyticsKyc("kyc_selfie_guide_continue")
    }
}
