/*
 * Stand-in backend (see StandInBackend): the marketing SDK's own server. Real-time trigger campaigns are
 * records "marketing": "campaign:<id>" (maps shaped as the SDK reads them), with "global_delay" and "dnd";
 * a campaign's "segment" (attribute -> value) decides whether the event's user is in its audience.
 */
package backend

import app.brirerio.BrireRioConstants

object MarketingRoutes : FeatureRoutes {

    private fun BackendCall.campaigns(): List<Map<*, *>> = state.records("marketing").entries
        .filter { it.key.startsWith("campaign:") }
        .mapNotNull { it.value as? Map<*, *> }

    /** Values equal as text, or as numbers (JSON numbers arrive as doubles). */
    private fun same(a: Any?, b: Any?): Boolean {
        val x = a?.toString()?.toDoubleOrNull()
        val y = b?.toString()?.toDoubleOrNull()
        return if (x != null && y != null) x == y else a?.toString() == b?.toString()
    }

    override fun register(router: Router) {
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
