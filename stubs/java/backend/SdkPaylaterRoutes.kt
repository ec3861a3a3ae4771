/*
 * Stand-in backend: the QRIS SDK's payment-method module (PaylaterRepository over TransactionApi). It answers
 * whether the account may pay a QRIS inquiry with PayLater (PartnerLimit2), from the account's PayLater status
 * and the limit its open orders leave; an account that cannot is refused with its status as the error code.
 */
package backend

object SdkPaylaterRoutes : FeatureRoutes {
    override fun register(router: Router) {
        router.get("/qris-service/v2/inquiries/{token}/paymentMethods/payLater") { call ->
            val account = call.account() ?: return@get Json.error(401, "unauthorized", call.path, "UNAUTHORIZED")
            val amount = call.query("amount")?.toDoubleOrNull() ?: return@get Json.error(400, "amount required", call.path)
            val inquiry = call.state.records("qris")["inquiry:${call.param("token")}"] as? Map<*, *>
            if (inquiry == null || inquiry["account"] != account) return@get Json.error(404, "unknown transaction token", call.path, "INVALID_TOKEN")
            val status = call.state.records("paylater")["status:$account"] as? String ?: "UNREGISTERED"
            if (status != "ACTIVE") return@get Json.error(400, "PayLater not active", call.path, status)
            val orders = PaylaterRoutes.orders(call, account)
            val available = PaylaterRoutes.LIMIT - PaylaterRoutes.used(orders)
            if (amount > available) return@get Json.error(400, "PayLater limit not enough", call.path, "NOT_ENOUGH_LIMIT")
            Json.ok(mapOf("limit" to available.toDouble(), "status" to status))
        }
    }
}
