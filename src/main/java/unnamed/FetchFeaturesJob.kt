package unnamed

import app.modules.qris.data.model.features.PageResponse
import retrofit2.Response

class FetchFeaturesJob(private val repository: PaymentRepository) {
    /**
     * Returns the raw Response, so the caller must check isSuccessful.
     */
    suspend fun run(): Response<PageResponse> = repository.paylaterApi.getFeatures()
}
