/*
 * Three suspending Retrofit calls share the connected-apps path: one GET for the list and two
 * DELETEs that differ only in the snap segment. Every result comes back wrapped in Response for
 * the caller to check.
 */
package app.ui.remoteconfig.api

import app.ui.remoteconfig.model.ConnectedAppList
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path

/** The apps linked to the signed-in account, and ending a link. */
interface ConnectedAppsApi {

    @GET("/linking-service/me/connected-apps")
    suspend fun getConnectedApps(): Response<ConnectedAppList>

    @DELETE("/linking-service/me/connected-apps/{id}")
    suspend fun delinkConnectedApp(@Path("id") id: String): Response<Unit>

    @DELETE("/linking-service/me/connected-apps/snap/{id}")
    suspend fun delinkSnapConnectedApp(@Path("id") id: String): Response<Unit>
}
