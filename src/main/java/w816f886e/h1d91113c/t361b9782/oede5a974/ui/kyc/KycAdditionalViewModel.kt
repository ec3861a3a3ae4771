package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import app.client.features.identity.common.KycAnalyticsReporter
import com.app.BaseViewModel
import javax.inject.Inject

/**
 * Choice of the additional document (driving licence or passport) that backs the ID card when its OCR failed:
 * reports the screen's analytics events.
 */
class KycAdditionalViewModel @Inject constructor(
    private val kycEventAnalyticsSender: KycAnalyticsReporter
) : BaseViewModel() {

    fun sendAnalyticsKycAdditionalDocumentOpenedEvent() {
        kycEventAnalyticsSender.sendAnalyticsKyc("kyc_additional_document_opened")
    }

    fun sendAnalyticsKycAdditionalDocumentSimContinueEvent() {
        kycEventAnalyticsSender.sendAnalyticsKyc("kyc_additional_document_sim_continue")
    }

    fun sendAnalyticsKycAdditionalDocumentPassportContinueEvent() {
        kycEventAnalyticsSender.sendAnalyticsKyc("kyc_additional_document_passport_continue")
    }
}
