/*
 * Fetches the feature page through the repository's paylaterApi and returns the raw Retrofit
 * Response.
 */
package unnamed

import app.payment.feature.PageResponse
import retrofit2.Response

class FetchFeaturesJob(private val repository: PaymentRepository) {
    suspend fun run(): Response<PageResponse> = repository.paylaterApi.getFeatures()
}
