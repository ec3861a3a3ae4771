/*
 * Stand-in backend (see StandInBackend): the wallet server's inbox (NotificationInboxApi). Messages are records
 * "inbox": "message:<id>" (maps with "type" and "read"); the unread count of a type counts those not yet read.
 */
package backend

object InboxRoutes : FeatureRoutes {
    private fun BackendCall.messages(): Map<String, MutableMap<String, Any?>> = state.records("inbox").entries
        .filter { it.key.startsWith("message:") }
        .associate { it.key.removePrefix("message:") to @Suppress("UNCHECKED_CAST") (it.value as MutableMap<String, Any?>) }

    override fun register(router: Router) {
        // NotificationInboxApi.getInboxUnreadCount: the user's unread messages of one type.
        router.get("/inbox/unread-count") { call ->
            val type = call.query("type")
            val unread = call.messages().values.count { it["type"] == type && it["read"] != true }
            Json.ok(mapOf("userId" to call.account(), "unreadCount" to unread))
        }

        // NotificationInboxApi.readInboxNotificationCategory: marks one message read.
        router.post("/inbox/{id}/read") { call ->
            val message = call.messages()[call.param("id")]
                ?: return@post Json.error(404, "no such message", call.path, "NOT_FOUND")
            message["read"] = true
            Json.ok(emptyMap<String, Any>())
        }
    }
}
