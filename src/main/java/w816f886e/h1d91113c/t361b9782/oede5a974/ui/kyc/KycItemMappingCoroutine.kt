/*
 * Turns OCR form data or KYC partner form data into IdCardData and posts it, wrapped in an event,
 * on the view model's OCR data stream.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import app.di.feature.onboarding.ui.kyc.model.IdCardData
import app.di.feature.onboarding.ui.kyc.model.IdentityCard
import app.di.feature.onboarding.ui.kyc.model.IdCardData2
import app.di.feature.onboarding.ui.kyc.model.IdentityFormDataBase
import app.core.event.Event

internal class KycItemMappingCoroutine(private val data: IdentityFormDataBase, private val viewModel: KycIdentityFormViewModel) {
    operator fun invoke() {
        // Any other IdentityFormDataBase subtype maps to null, so the OCR stream keeps its
        // previous value and observers are not notified.
        val result: Event<IdCardData>? = when (data) {
            is IdCardData2 -> IdCardData.fromOcr(data)
            is IdentityCard -> IdCardData.fromKycPartner(data)
            else -> null
        }?.let { Event(it) }
        result?.let { viewModel.ocrDataLiveData.value = it }
    }
}
