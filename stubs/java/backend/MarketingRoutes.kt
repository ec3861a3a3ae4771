/*
 * Stand-in backend (see StandInBackend): the marketing SDK's own server. Real-time trigger campaigns are
 * records "marketing": "campaign:<id>" (maps shaped as the SDK reads them), with "global_delay" and "dnd";
 * a campaign's "segment" (attribute -> value) decides whether the event's user is in its audience.
 * Geofences are records "marketing": "fence:<geoId>" (geo_id, campaign_id, lat, lng, radius, transition_type);
 * a fetch answers those within their radius plus 50 km of the device, hits are kept as "hit:<n>".
 */
package backend

import app.brirerio.BrireRioConstants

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

    override fun register(router: Router) {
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
            val attributes = call.json()["event_attributes"] as? Map<*, *> ?: emptyMap<String, Any?>()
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
