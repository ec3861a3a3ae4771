/*
 * Stand-in for the marketing SDK's in-app server: the campaigns a device may show (their rules),
 * each campaign's payload, and the delivery stats and test-session events the SDK sends back.
 * Campaigns and payloads are kept in state.records("inapp") as "meta:<id>" and "payload:<id>".
 */
package backend

object InAppRoutes : FeatureRoutes {
    private const val DEFAULT_SYNC_INTERVAL = 900

    override fun register(router: Router) {
        router.post("/v1/inapp/meta") { call ->
            val body = call.json()
            if ((body["app_id"] as? String).isNullOrBlank()) return@post Json.error(400, "app_id missing", call.path)
            val records = call.state.records("inapp")
            val nowSeconds = System.currentTimeMillis() / 1000
            val campaigns = records.entries.filter { it.key.startsWith("meta:") }
                .mapNotNull { it.value as? Map<*, *> }
                .filter { ((it["expiry_time"] as? Number)?.toLong() ?: Long.MAX_VALUE) > nowSeconds }
            Json.ok(mapOf("campaigns" to campaigns, "sync_interval" to (records["sync_interval"] ?: DEFAULT_SYNC_INTERVAL)))
        }

        router.post("/v1/inapp/campaign/{id}") { call ->
            val payload = call.state.records("inapp")["payload:${call.param("id")}"]
                ?: return@post Json.error(404, "no such campaign", call.path)
            Json.ok(payload)
        }

        router.post("/v1/inapp/stats") { call ->
            val stats = call.json()["stats"] as? List<*> ?: return@post Json.error(400, "stats missing", call.path)
            val records = call.state.records("inapp")
            stats.forEach { records["stats:${call.state.nextId()}"] = it ?: return@forEach }
            Json.ok(mapOf("result" to "ok", "received" to stats.size))
        }

        router.post("/v1/inapp/test/events") { call ->
            val events = call.json()["events"] as? List<*> ?: return@post Json.error(400, "events missing", call.path)
            val records = call.state.records("inapp")
            events.forEach { records["test_event:${call.state.nextId()}"] = it ?: return@forEach }
            Json.ok(mapOf("result" to "ok"))
        }
    }
}
