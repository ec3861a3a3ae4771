/*
 * Forwards one auto-preferred KYC analytics event to the injected KycAnalyticsReporter, with the
 * event named by a decoded string.
 */
package app.di.feature.kyc.ui.autopreferred

import com.app.BaseViewModel
import app.client.features.identity.common.KycAnalyticsReporter
import app.strings.StringDecoder
import javax.inject.Inject

public class KycAutoPreferredAnalyticsTracker @Inject constructor(
  private val kycEventAnalyticsSender: KycAnalyticsReporter,
) : BaseViewModel() {
  public fun sendAnalyticsKycAutoPreferredDuplicateNikOpenedEvent(autoPreferredType: String) {
    // The event name comes from the decoder's cache, and the caller's type string is passed along
    // unchanged.
    kycEventAnalyticsSender.sendAnalyticsAutoPreferredKyc(StringDecoder.getDecodedStringCached("37137"),
        autoPreferredType)
  }
}
