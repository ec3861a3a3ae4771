/*
 * Builds KYC analytics event objects and passes each one to the publish method of the injected
 * DefaultAnalyticsPublisher. Four of the methods add the phone number and KYC status read from
 * AuthCache, plus the device model and OS version from DeviceIdentity. These are read at call
 * time, so each event shows whatever the cache holds at that moment. The form-change method
 * forwards the caller's map unchanged. The submission method copies ApplicantInfo fields into a
 * PersonalInfo event.
 */
package app.client.features.identity.common

import analytics.payloads.events.KycAutoPreferredEvent
import analytics.payloads.events.KycAutoPreferredEvent2
import analytics.payloads.events.KycRejectedEvent
import analytics.payloads.events.KycRejectedEvent2
import analytics.payloads.events.AnalyticDataEvent
import analytics.payloads.events.PersonalInfo
import app.analytics.DefaultAnalyticsPublisher
import app.di.feature.onboarding.ui.kyc.model.ApplicantInfo
import app.di.core.cache.AuthCache
import app.core.common.device.DeviceIdentity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KycAnalyticsReporter @Inject constructor(
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val deviceInfo: DeviceIdentity,
    private val cacheAuth : AuthCache
) {

    /**
     * Publishes a KycRejectedEvent2 with the cached rejection data. If userData is null, the safe
     * call gives null and toString() turns it into the text "null" instead of throwing.
     */
    fun sendAnalyticsKyc(eventName: String) {
        apLogAnalytic.publish(
            KycRejectedEvent2(
                eventName,
                cacheAuth.userData?.phoneNumber.toString(),
                deviceInfo.deviceModel,
                deviceInfo.osVersion,
                cacheAuth.kycStatus.name,
                cacheAuth.kycRejectedData
            )
        )
    }

    /**
     * Sends only the caller's comparison map, with no user, device or status fields attached.
     */
    fun sendAnalyticsKycFormChangedAfterOCR(dataCompareResult: kotlin.collections.HashMap<String, String>) {

        apLogAnalytic.publish(
            AnalyticDataEvent(
                dataResultForAnalytic = dataCompareResult
            )
        )
    }

    /**
     * Sends the same identity and device fields as sendAnalyticsKyc, but as a
     * KycAutoPreferredEvent2 that carries autoPreferredType instead of the rejection data.
     */
    fun sendAnalyticsAutoPreferredKyc(eventName: String, autoPreferredType: String) {
        apLogAnalytic.publish(
            KycAutoPreferredEvent2(
                eventName,
                cacheAuth.userData?.phoneNumber.toString(),
                deviceInfo.deviceModel,
                deviceInfo.osVersion,
                cacheAuth.kycStatus.name,
                autoPreferredType
            )
        )
    }

    /**
     * Passes the darkness average and threshold through as given; this method does not compare
     * them.
     */
    fun sendAnalyticsKycPhotoIsDark(eventName: String, imageDarknessAverage: Int, imageDarknessThreshold: Int) {
        apLogAnalytic.publish(
            KycRejectedEvent(
                eventName,
                cacheAuth.userData?.phoneNumber.toString(),
                deviceInfo.deviceModel,
                deviceInfo.osVersion,
                imageDarknessAverage,
                imageDarknessThreshold,
                cacheAuth.kycStatus.name,
                cacheAuth.kycRejectedData
            )
        )
    }

    /**
     * The auto-preferred version of the dark-photo report: it sends the darkness figures and
     * autoPreferredType but no kycRejectedData.
     */
    fun sendAnalyticsAutoPreferredKycPhotoIsDark(
        eventName: String,
        imageDarknessAverage: Int,
        imageDarknessThreshold: Int,
        autoPreferredType: String
    ) {
        apLogAnalytic.publish(
            KycAutoPreferredEvent(
                eventName,
                cacheAuth.userData?.phoneNumber.toString(),
                deviceInfo.deviceModel,
                deviceInfo.osVersion,
                imageDarknessAverage,
                imageDarknessThreshold,
                cacheAuth.kycStatus.name,
                autoPreferredType
            )
        )
    }

    /**
     * Copies fifteen ApplicantInfo fields into PersonalInfo by position, so the argument order
     * must match PersonalInfo's constructor.
     */
    fun sendAnalyticsKycSubmitted(data: ApplicantInfo) {
        apLogAnalytic.publish(
            PersonalInfo(
                data.name,
                data.livingAddress,
                data.province,
                data.city,
                data.district,
                data.village,
                data.postalCode,
                data.nationality,
                data.idType,
                data.idNumber,
                data.birthdate,
                data.placeOfBirth,
                data.phoneNumber,
                data.account,
                data.email
            )
        )
    }
}
