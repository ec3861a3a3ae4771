package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.view.View
import app.client.features.identity.common.KycAnalyticsReporter
import app.di.core.cache.AuthCache
import app.strings.StringLookup
import com.app.BaseViewModel
import javax.inject.Inject

/**
 * Guide before the ID card photo. The step header is shown for a first upgrade and hidden when the
 * upgrade was rejected for the ID card (KycRejectedViewModel's marker), so only the card is retaken.
 */
class KycIdentityGuideViewModel @Inject constructor(
    private val cacheAuth: AuthCache,
    private val kycEventAnalyticsSender: KycAnalyticsReporter
) : BaseViewModel() {

    val isShowContainerSteps: Int
        get() = if (cacheAuth.kycRejectedData.contains(StringLookup.decoded("39950"))) View.GONE else View.VISIBLE

    fun sendAnalyticsKycIdentityGuideOpenedEvent() {
        kycEventAnalyticsSender.sendAnalyticsKyc("kyc_identity_guide_opened")
    }

    fun sendAnalyticsKycIdentityGuideContinueEvent() {
        kycEventAnalyticsSender.sendAnalyticsKyc("kyc_identity_guide_continue")
    }
}
