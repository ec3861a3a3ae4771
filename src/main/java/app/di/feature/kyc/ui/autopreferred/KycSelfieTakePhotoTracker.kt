/*
 * Extends SelfieDarknessViewModel and passes its four injected helpers to the parent constructor.
 * It adds three analytics senders. Each one calls
 * KycAnalyticsReporter.sendAnalyticsAutoPreferredKyc with an event name looked up by its own
 * StringLookup id and the caller's autoPreferredType. The senders differ only in that id, hold no
 * state, and can be called in any order.
 */
package app.di.feature.kyc.ui.autopreferred

import app.strings.StringLookup
import w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.SelfieDarknessViewModel
import app.client.features.identity.common.KycAnalyticsReporter
import app.di.core.image.BitmapUtils
import app.di.core.image.ImageConverter
import app.di.data.model.RemoteConfigRepository
import javax.inject.Inject

/**
 * The reporter is kept as a private property as well as being handed to the parent, so the senders
 * below call it directly.
 */
class KycSelfieTakePhotoTracker @Inject constructor(
  private val bitmapHelper: BitmapUtils,
  private val imageHelper: ImageConverter,
  private val apRemoteConfig: RemoteConfigRepository,
  private val kycEventAnalyticsSender: KycAnalyticsReporter
) : SelfieDarknessViewModel(bitmapHelper, imageHelper, apRemoteConfig, kycEventAnalyticsSender) {

  /**
   * Fire-and-forget: the result of the reporter call is not used, and this view model's state is
   * unchanged.
   */
  fun sendAnalyticsKycAutoPreferredSelfieTakePhotoEvent(autoPreferredType: String) {
    kycEventAnalyticsSender.sendAnalyticsAutoPreferredKyc(StringLookup.getDecodedStringCached("37901"), autoPreferredType)
  }

  fun sendAnalyticsKycAutoPreferredSelfieTakePhotoOpenedEvent(autoPreferredType: String) {
    kycEventAnalyticsSender.sendAnalyticsAutoPreferredKyc(StringLookup.getDecodedStringCached("37903"), autoPreferredType)
  }

  fun sendAnalyticsKycAutoPreferredSelfieTakePhotoSwitchCameraEvent(autoPreferredType: String) {
    kycEventAnalyticsSender.sendAnalyticsAutoPreferredKyc(StringLookup.getDecodedStringCached("37905"), autoPreferredType)
  }
}
