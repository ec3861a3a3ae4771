/*
 * Stand-in backend (see StandInBackend): the apps linked to an account, and the device that gets its
 * notifications. Apps are linked from the partner's side, outside the app, so an account has none until
 * records "account": "connectedApps:<phone>" holds a list (maps shaped like ConnectedApp); ending a link
 * removes the app from that list, through the call that matches how it was linked (SNAP or not).
 * The notification device (NotificationDeviceRequest) is kept under "notificationDevice:<phone>".
 */
package backend

import okhttp3.mockwebserver.MockResponse

object ConnectedAppsRoutes : FeatureRoutes {
    private fun BackendCall.unauthorized(): MockResponse = Json.error(401, "unauthorized", path, "UNAUTHORIZED")

    @Suppress("UNCHECKED_CAST")
    private fun BackendCall.apps(account: String): List<Map<String, Any?>> =
        (state.records("account")["connectedApps:$account"] as? List<Map<String, Any?>>).orEmpty()

    private fun BackendCall.delink(snap: Boolean): MockResponse {
        val account = account() ?: return unauthorized()
        val apps = apps(account)
        val app = apps.firstOrNull { it["id"].toString() == param("id") }
            ?: return Json.error(404, "no such connected app", path, "CONNECTED_APP_NOT_FOUND")
        if ((app["isSnap"] == true) != snap) return Json.error(400, "linked another way", path, "CONNECTED_APP_TYPE")
        state.records("account")["connectedApps:$account"] = apps - app
        return Json.ok(emptyMap<String, Any>())
    }

    override fun register(router: Router) {
        router.get("/linking-service/me/connected-apps") { call ->
            val account = call.account() ?: return@get call.unauthorized()
            Json.ok(mapOf("content" to call.apps(account)))
        }
        router.delete("/linking-service/me/connected-apps/{id}") { call -> call.delink(snap = false) }
        router.delete("/linking-service/me/connected-apps/snap/{id}") { call -> call.delink(snap = true) }

        router.put("/user-service/me/device-notification") { call ->
            val account = call.account() ?: return@put call.unauthorized()
            val body = call.json()
            if ((body["fcmToken"] as? String).isNullOrBlank() || (body["deviceId"] as? String).isNullOrBlank()) {
                return@put Json.error(400, "device id and token required", call.path, "INVALID_DEVICE")
            }
            call.state.records("account")["notificationDevice:$account"] = body
            Json.ok(mapOf("success" to true, "failure" to false))
        }
    }
}
