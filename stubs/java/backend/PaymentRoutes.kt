/*
 * Stand-in backend (see StandInBackend): the payment methods a bill's confirmation offers besides the wallet
 * balance. PayLater is offered for an inquiry of the signed-in account when its PayLater status (records
 * "paylater": "status:<account>", as PaylaterRoutes keeps it) is ACTIVE, with the limit PaylaterRoutes leaves it;
 * otherwise no PayLater partner is listed.
 */
package backend

object PaymentRoutes : FeatureRoutes {
    override fun register(router: Router) {
        // PageDto of PartnerLimit.
        router.get("/biller-service/inquiries/{id}/payment-methods/paylater") { call ->
            val account = call.account() ?: return@get Json.error(401, "unauthorized", call.path, "UNAUTHORIZED")
            val inquiry = call.state.records("biller")["inquiry:${call.param("id")}"] as? Map<*, *>
            if (inquiry == null || inquiry["userAccount"] != account) return@get Json.error(404, "inquiry not found", call.path, "INQUIRY_NOT_FOUND")
            val status = call.state.records("paylater")["status:$account"] as? String
            val partners = if (status != "ACTIVE") emptyList() else {
                val orders = PaylaterRoutes.orders(call, account)
                val used = synchronized(orders) { orders.sumOf { o -> o.instalments.filter { !it.paid }.sumOf { it.amount } } }
                listOf(mapOf("partnerName" to "MAU", "limit" to (PaylaterRoutes.LIMIT - used).toDouble(), "status" to status))
            }
            Json.ok(mapOf(
                "content" to partners, "pageable" to mapOf<String, Any?>(), "totalPages" to 1, "totalElements" to partners.size,
                "last" to true, "numberOfElements" to partners.size, "number" to 0, "first" to true,
                "sort" to mapOf("empty" to true, "sorted" to false, "unsorted" to true), "size" to partners.size,
                "empty" to partners.isEmpty(),
            ))
        }
    }
}
