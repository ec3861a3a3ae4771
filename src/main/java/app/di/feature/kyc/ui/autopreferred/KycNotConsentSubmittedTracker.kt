/*
 * A view model with one method that passes the caller's autoPreferredType to KycAnalyticsReporter,
 * paired with an event name looked up by id.
 */
package app.di.feature.kyc.ui.autopreferred

import app.strings.StringLookup
import com.app.BaseViewModel
import app.client.features.identity.common.KycAnalyticsReporter
import javax.inject.Inject

class KycNotConsentSubmittedTracker @Inject constructor(
  private val kycEventAnalyticsSender: KycAnalyticsReporter,
) : BaseViewModel() {

  fun sendAnalyticsKycAutoPreferredNotConsentSubmittedOpenedEvent(autoPreferredType: String) {
    kycEventAnalyticsSender.sendAnalyticsAutoPreferredKyc(StringLookup.getDecodedStringCached("37683"), autoPreferredType)
  }
}
