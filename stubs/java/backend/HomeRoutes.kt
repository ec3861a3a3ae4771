/*
 * Stand-in backend (see StandInBackend): the paths that the home screen reads (wallet balance, recent
 * beneficiaries, PayLater status). The balance and the paid bills are those the biller feature keeps for the
 * signed-in account (records "biller": "balance:<account>", "transaction:<id>"); the PayLater status is what
 * the PayLater feature keeps (records "paylater": "status:<account>"). The profile's name change (PUT me/profile)
 * is kept here too.
 */
package backend

import okhttp3.mockwebserver.MockResponse

object HomeRoutes : FeatureRoutes {
    /** The balance an account has before the biller feature has written one (BillerRoutes.INITIAL_BALANCE). */
    private const val INITIAL_BALANCE = 1_000_000.0

    /** At most this many recent beneficiaries go to the home screen. */
    private const val RECENT_LIMIT = 5

    private fun BackendCall.unauthorized(): MockResponse = Json.error(401, "unauthorized", path, "UNAUTHORIZED")

    override fun register(router: Router) {
        // UserProfile3: the new display name, kept with the account (records "auth": "name:<phone>", see AuthRoutes).
        router.put("/user-service/me/profile") { call ->
            val account = call.account() ?: return@put call.unauthorized()
            val name = (call.json()["name"] as? String)?.trim()
            if (name.isNullOrEmpty() || !name.all { it.isLetter() || it == ' ' }) {
                return@put Json.error(400, "invalid name", call.path, "NAME_INVALID")
            }
            call.state.records("auth")["name:$account"] = name
            Json.ok(mapOf("name" to name, "phoneNumber" to account, "email" to call.state.records("auth")["email:$account"]))
        }

        // AccountBalance / WalletBalance.
        router.get("/payment-service/me/balance") { call ->
            val account = call.account() ?: return@get call.unauthorized()
            Json.ok(mapOf("balance" to (call.state.records("biller")["balance:$account"] as? Double ?: INITIAL_BALANCE)))
        }

        // HomeRecentTransactions: the account's paid bills, newest first, one per product and number.
        router.get("/biller-service/me/transactions/recent/home") { call ->
            val account = call.account() ?: return@get call.unauthorized()
            val recent = call.state.records("biller").entries
                .filter { it.key.startsWith("transaction:") }
                .mapNotNull { it.value as? Map<*, *> }
                .filter { it["userAccount"] == account && it["status"] == "SUCCESS" }
                .sortedByDescending { (it["id"] as? Number)?.toLong() ?: 0L }
                .distinctBy { "${it["productCode"]}:${it["beneficiaryNumber"]}" }
                .take(RECENT_LIMIT)
                .map(::productSummary)
            Json.ok(mapOf("homeRecentTransactionDetailList" to recent))
        }

        // ApplicationResult: the account's PayLater application, none (no status) until one is made.
        router.get("/paylater-service/v1/me") { call ->
            val account = call.account() ?: return@get call.unauthorized()
            val status = call.state.records("paylater")["status:$account"] as? String
            Json.ok(mapOf("failure" to false, "status" to status, "reapply" to (status == null)))
        }
    }

    /** A paid bill as the app's ProductSummary. */
    private fun productSummary(trx: Map<*, *>): Map<String, Any?> {
        val product = trx["product"] as? Map<*, *>
        val category = product?.get("productCategory") as? Map<*, *>
        val provider = product?.get("provider") as? Map<*, *>
        val code = trx["productCode"] as? String
        return mapOf(
            "title" to (product?.get("name") ?: code),
            "subtitle" to trx["beneficiaryNumber"],
            "productName" to product?.get("name"),
            "beneficiaryName" to trx["customerName"],
            "beneficiaryNumber" to trx["beneficiaryNumber"],
            "productCode" to code,
            "productType" to product?.get("type"),
            "providerName" to provider?.get("name"),
            "providerCode" to provider?.get("code"),
            "productCategoryCode" to (category?.get("code") ?: code?.trimEnd { it.isDigit() }),
            "productCategoryName" to category?.get("name"),
            "buttonLabel" to null,
            "iconName" to null,
            "createdAt" to trx["transactionAt"],
        )
    }
}
