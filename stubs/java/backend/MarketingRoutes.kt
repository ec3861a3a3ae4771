/*
 * Stand-in backend (see StandInBackend): the marketing SDK's own server. Real-time trigger campaigns are
 * records "marketing": "campaign:<id>" (maps shaped as the SDK reads them), with "global_delay" and "dnd";
 * a campaign's "segment" (attribute -> value) decides whether the event's user is in its audience (the event's
 * attributes read at the top level and where the SDK's event payload nests them).
 * Geofences are records "marketing": "fence:<geoId>" (geo_id, campaign_id, lat, lng, radius, transition_type);
 * a fetch answers those within their radius plus 50 km of the device, hits are kept as "hit:<n>".
 * The SDK core's calls go to the paths its (hidden) path keys name: the app id's remote configuration is the
 * record "config:<appId>" (defaults when absent), registered devices "device:<device id>", each batch of
 * tracked events "batch:<batch id>", registered users "user:<data>", uploaded logs "log:<n>"; a user
 * deletion drops the batches of that unique id. Device authorization issues a token the verify call checks.
 */
package backend

import app.brirerio.BrireRioConstants
import app.strings.StringDecoder

object MarketingRoutes : FeatureRoutes {
    private const val NEARBY_METRES = 50_000.0


    private fun BackendCall.campaigns(): List<Map<*, *>> = state.records("marketing").entries
        .filter { it.key.startsWith("campaign:") }
        .mapNotNull { it.value as? Map<*, *> }

    /** Values equal as text, or as numbers (JSON numbers arrive as doubles). */
    private fun same(a: Any?, b: Any?): Boolean {
        val x = a?.toString()?.toDoubleOrNull()
        val y = b?.toString()?.toDoubleOrNull()
        return if (x != null && y != null) x == y else a?.toString() == b?.toString()
    }

    /** Distance in metres between two points (haversine). */
    private fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = Math.sin(dLat / 2).let { it * it } +
            Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2).let { it * it }
        return 6_371_000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
    }

    private fun Any?.number(): Double = (this as? Number)?.toDouble() ?: 0.0

    private fun BackendCall.queryParams(): Map<*, *> = json()["query_params"] as? Map<*, *> ?: emptyMap<String, Any?>()

    private fun registerSdkCore(router: Router) {
        // ApiClient.authorizeDevice: a token for the app id.
        router.post("/81924") { call ->
            val appId = call.json()["app_id"] as? String ?: return@post Json.error(400, "app_id missing", call.path)
            Json.ok(mapOf("token" to call.state.issueToken("device:$appId")))
        }
        // ApiClient.verifyAuthorizationToken: the token must be one this server issued.
        router.get("/81973") { call ->
            if (call.token() != null) Json.ok(mapOf("valid" to true)) else Json.error(401, "invalid token", call.path)
        }
        // ApiClient.configApi: the stored configuration of the app id.
        router.post("/81930/{appId}") { call ->
            Json.ok(call.state.records("marketing")["config:${call.param("appId")}"] ?: mapOf("app_enabled" to true))
        }
        // ApiClient.deviceAdd: the device is registered under its id.
        router.post("/81940/{appId}") { call ->
            val deviceId = call.queryParams()["device_id"] as? String
                ?: (call.json()["device_info"] as? Map<*, *>)?.get("device_id") as? String
                ?: return@post Json.error(400, "device_id missing", call.path)
            call.state.records("marketing")["device:$deviceId"] = call.json() + ("app_id" to call.param("appId"))
            Json.ok(mapOf("result" to "ok"))
        }
        // ApiClient.reportAdd: one batch of tracked events.
        val reportAdd: Handler = handler@{ call ->
            val batch = call.json()
            val batchId = batch["batch_id"] as? String ?: return@handler Json.error(400, "batch_id missing", call.path)
            call.state.records("marketing")["batch:$batchId"] = batch
            Json.ok(mapOf("result" to "ok"))
        }
        router.post("/81955/{appId}", reportAdd)
        router.post("/81954", reportAdd)
        // ApiClient.deleteUser: the user's batches are dropped.
        router.post("/81934") { call ->
            val uniqueId = call.queryParams()["unique_id"] as? String
            if (uniqueId.isNullOrBlank()) return@post Json.error(400, "unique_id missing", call.path)
            val records = call.state.records("marketing")
            records.entries.removeIf { (key, value) ->
                key.startsWith("batch:") && ((value as? Map<*, *>)?.get("query_params") as? Map<*, *>)?.get("unique_id") == uniqueId
            }
            Json.ok(mapOf("result" to "ok"))
        }
        // ApiClient.registerUser / unregisterUser.
        router.post("/81946/{appId}") { call ->
            val data = call.json()["data"] as? String ?: return@post Json.error(400, "data missing", call.path)
            call.state.records("marketing")["user:$data"] = call.param("appId")
            Json.ok(mapOf("result" to "ok"))
        }
        router.post("/81966/{appId}") { call ->
            val data = call.json()["data"] as? String ?: return@post Json.error(400, "data missing", call.path)
            call.state.records("marketing").remove("user:$data") ?: return@post Json.error(404, "user not registered", call.path)
            Json.ok(mapOf("result" to "ok"))
        }
        // ApiClient.sendLog.
        router.post("/81962/{appId}") { call ->
            call.state.records("marketing")["log:${call.state.nextId()}"] = call.json()
            Json.ok(mapOf("result" to "ok"))
        }
    }

    override fun register(router: Router) {
        registerSdkCore(router)
        // GeofenceRepository.fetchGeofence: the fences near the device.
        router.post("/v1/geofences/fetch") { call ->
            val body = call.json()
            val lat = body["lat"].number()
            val lng = body["lng"].number()
            val fences = call.state.records("marketing").entries.filter { it.key.startsWith("fence:") }
                .mapNotNull { it.value as? Map<*, *> }
                .filter { distance(lat, lng, it["lat"].number(), it["lng"].number()) <= it["radius"].number() + NEARBY_METRES }
            Json.ok(mapOf("fences" to fences))
        }

        // GeofenceRepository.geofenceHit: a transition the device reported.
        router.post("/v1/geofences/hit") { call ->
            val body = call.json()
            if ((body["geo_id"] as? String).isNullOrBlank()) return@post Json.error(400, "geo_id missing", call.path)
            call.state.records("marketing")["hit:${call.state.nextId()}"] = body
            Json.ok(mapOf("result" to "ok"))
        }

        // AuthorizedRemoteDataSource.syncCampaigns: every campaign with the account's global settings.
        router.post("/v1/rtt/sync") { call ->
            val records = call.state.records("marketing")
            Json.ok(
                mapOf(
                    "campaigns" to call.campaigns(),
                    "global_delay" to (records["global_delay"] ?: 0),
                    "dnd" to records["dnd"],
                )
            )
        }

        // AuthorizedRemoteDataSource.fetchCampaignPayload: the audience check and the notification to show.
        router.post("/v1/rtt/campaigns/{id}/payload") { call ->
            val id = call.param("id")
            val campaign = call.campaigns().firstOrNull { it[BrireRioConstants.CAMPAIGN_ID] == id }
                ?: return@post Json.error(404, "campaign not found", call.path)
            val sent = call.json()["event_attributes"] as? Map<*, *> ?: emptyMap<String, Any?>()
            // An event the app tracked carries its attributes as JSON text under the SDK's attributes key.
            val attributes = sent + ((sent[StringDecoder.getDecodedStringCached("79661")] as? String)?.let(Json::readMap) ?: emptyMap())
            val segment = campaign["segment"] as? Map<*, *> ?: emptyMap<String, Any?>()
            val inSegment = segment.all { (name, value) -> same(attributes[name], value) }
            Json.ok(
                mapOf(
                    "user_in_segment" to inSegment,
                    "show_notification" to (campaign["payload"] != null),
                    "payload" to campaign["payload"],
                )
            )
        }
    }
}
