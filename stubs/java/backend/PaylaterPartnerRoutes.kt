/*
 * Stand-in backend (see StandInBackend): the PayLater partner's side of a bill paid with PayLater (the app's
 * PaylaterApi.checkTransactionStatus and BillerApi.patchTransactionPaylater). A bill lent by the partner (a biller
 * transaction of BillerRoutes with a paylaterWebUrl, records "biller": "transaction:<id>") stays in process at the
 * partner until the bill's transaction is given the partner's status.
 */
package backend

import okhttp3.mockwebserver.MockResponse

object PaylaterPartnerRoutes : FeatureRoutes {
    /** BillerRoutes' records. */
    private const val BILLER = "biller"

    @Suppress("UNCHECKED_CAST")
    private fun BackendCall.lentBills(account: String): List<MutableMap<String, Any?>> = state.records(BILLER).values
        .mapNotNull { it as? Map<String, Any?> }
        .filter { it["userAccount"] == account && it["paylaterWebUrl"] != null }
        .map { it.toMutableMap() }

    private fun BackendCall.bad(code: Int, message: String, detail: String): MockResponse = Json.error(code, message, path, detail)

    override fun register(router: Router) {
        // TransactionRecord2 of the partner's transaction lending the bill of the reference number.
        router.get("/paylater-service/v1/me/partners/{partnerId}/transactions") { call ->
            val account = call.account() ?: return@get call.bad(401, "unauthorized", "UNAUTHORIZED")
            val bill = call.lentBills(account).firstOrNull { it["referenceNumber"] == call.query("referenceNumber") }
                ?: return@get call.bad(404, "transaction not found", "TRANSACTION_NOT_FOUND")
            val at = bill["transactionAt"] as? String ?: ""
            Json.ok(mapOf(
                "transactionId" to (bill["id"] as Number).toInt(), "createdAt" to at, "updatedAt" to at,
                "accountedAmount" to "%.0f".format(bill["totalPrice"] as Double), "referenceNumber" to bill["referenceNumber"],
                "transactionCode" to bill["productCode"], "status" to (bill["paylaterStatus"] ?: "IN_PROCESS"),
                "partnerName" to "MAU",
            ))
        }
        // The bill's transaction takes the partner's status (the body is the status itself).
        router.on("PATCH", "/biller-service/transactions/{id}/paylater") { call ->
            val account = call.account() ?: return@on call.bad(401, "unauthorized", "UNAUTHORIZED")
            val key = "transaction:${call.param("id")}"
            @Suppress("UNCHECKED_CAST")
            val bill = (call.state.records(BILLER)[key] as? Map<String, Any?>)
                ?.takeIf { it["userAccount"] == account && it["paylaterWebUrl"] != null }
                ?: return@on call.bad(404, "transaction not found", "TRANSACTION_NOT_FOUND")
            val patched = bill + ("paylaterStatus" to call.body.trim())
            call.state.records(BILLER)[key] = patched
            Json.ok(patched)
        }
    }
}
