/*
 * Stand-in backend (see StandInBackend): the PayLater service's paths that entering PayLater calls (the
 * account's status at the partner, the partner's registration page). The status is kept per account
 * (records "paylater": "status:<account>", absent = not registered), as HomeRoutes reads it.
 */
package backend

import okhttp3.mockwebserver.MockResponse

object PaylaterRoutes : FeatureRoutes {
    private fun BackendCall.unauthorized(): MockResponse = Json.error(401, "unauthorized", path, "UNAUTHORIZED")

    override fun register(router: Router) {
        // UserStatusInfo: the account's status at the PayLater partner.
        router.get("/paylater-service/me/partners/MAU/user-status") { call ->
            val account = call.account() ?: return@get call.unauthorized()
            val status = call.state.records("paylater")["status:$account"] as? String ?: "UNREGISTERED"
            Json.ok(mapOf("userStatus" to status, "nik" to ""))
        }

        // LinkInfo: the partner's registration page for this account, served by this stand-in.
        router.get("/paylater-service/v1/me/registrations") { call ->
            val account = call.account() ?: return@get call.unauthorized()
            val base = call.request.requestUrl?.newBuilder()?.encodedPath("/paylater/partner/register")
                ?.query(null)?.addQueryParameter("account", account)?.build()
            Json.ok(mapOf("url" to base.toString()))
        }
    }
}
