/*
 * Retrofit reads of the promotion service; the two product calls share one endpoint.
 */
package app.auth.api

import app.auth.model.CategoryItem
import app.auth.model.DataListResponse
import app.auth.model.DataResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The promotion service's catalogue: product categories, active products and active promotions, page by page. */
interface CatalogClient {
    @GET("/promotion-service/me/product-categories")
    suspend fun productCategory(): Response<List<CategoryItem>>

    @GET("/promotion-service/me/products")
    suspend fun productActive(@Query("page") page: Int, @Query("limit") limit: Int): Response<DataListResponse>

    /**
     * Retrofit leaves out a null query parameter, so a null categoryId makes this call the same
     * request as productActive.
     */
    @GET("/promotion-service/me/products")
    suspend fun productActiveByCategory(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("categoryId") categoryId: String?,
    ): Response<DataListResponse>

    /**
     * Paged like the product calls, but parsed as DataResponse instead of DataListResponse.
     */
    @GET("/promotion-service/me/promotions")
    suspend fun promotionActive(@Query("page") page: Int, @Query("limit") limit: Int): Response<DataResponse>
}
