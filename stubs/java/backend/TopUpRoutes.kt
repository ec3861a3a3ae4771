/*
 * Stand-in backend (see StandInBackend): virtual-account top-up (cash-in), the path of the app's
 * CashinInitiateTopUpApi (POST /linking-service/me/bjj/topups/inquiries). An inquiry reserves the virtual
 * account partnerServiceId + customerNo for the amount asked; the reservation is kept in memory by its id.
 * The balance policy (GET /payment-service/me/balance-policies) tells how much more the account may hold.
 */
package backend

object TopUpRoutes : FeatureRoutes {
    const val FEATURE = "topup"

    /** Most a wallet may hold. */
    const val MAXIMUM_BALANCE = 10_000_000.0

    override fun register(router: Router) {
        router.get("/payment-service/me/balance-policies") { call ->
            val account = call.account() ?: return@get Json.error(401, "unauthorized", call.path, "UNAUTHORIZED")
            val balance = BillerRoutes.balance(call.state, account)
            Json.ok(mapOf("maximumBalanceTier" to MAXIMUM_BALANCE, "maxCreditBalance" to (MAXIMUM_BALANCE - balance).coerceAtLeast(0.0),
                "monthlyIncome" to receivedThisMonth(call, account)))
        }

        router.post("/linking-service/me/bjj/topups/inquiries") { call ->
            val body = call.json()
            val amount = body["amount"] as? Map<*, *>
            val value = (amount?.get("value") as? String)?.toBigDecimalOrNull()
            val currency = amount?.get("currency") as? String
            val customerNo = body["customerNo"] as? String
            val partnerServiceId = body["partnerServiceId"] as? String
            when {
                value == null || value.signum() <= 0 || currency.isNullOrBlank() ->
                    Json.response(400, answer("4002401", "Invalid Field Format amount", null))
                customerNo.isNullOrBlank() || partnerServiceId.isNullOrBlank() ->
                    Json.response(400, answer("4002402", "Invalid Mandatory Field customerNo", null))
                else -> {
                    val inquiryId = call.state.nextId().toString()
                    val money = mapOf("currency" to currency, "value" to value.setScale(2).toPlainString())
                    val data = mapOf(
                        "billDetails" to emptyList<Any>(),
                        "virtualAccountEmail" to "",
                        "totalAmount" to money,
                        "feeAmount" to mapOf("currency" to currency, "value" to "0.00"),
                        "partnerServiceId" to partnerServiceId,
                        "subCompany" to "00000",
                        "virtualAccountName" to (call.account() ?: customerNo),
                        "virtualAccountNo" to partnerServiceId + customerNo,
                        "customerNo" to customerNo,
                        "inquiryRequestId" to inquiryId,
                    )
                    call.state.records(FEATURE)[inquiryId] = data
                    Json.ok(answer("2002400", "Successful", data))
                }
            }
        }
    }

    /** Money other members sent the account this month (the member transfers the cash-out feature keeps). */
    private fun receivedThisMonth(call: BackendCall, account: String): Double {
        val month = java.time.YearMonth.now().toString()
        return call.state.records(CashoutRoutes.FEATURE).filterKeys { it.startsWith("transfer:") }.values
            .mapNotNull { it as? Map<*, *> }
            .filter { it["phoneNumberDestination"] == account && (it["createdAt"] as? String)?.startsWith(month) == true }
            .sumOf { (it["amount"] as? Number)?.toDouble() ?: 0.0 }
    }

    private fun answer(code: String, message: String, data: Map<String, Any?>?) =
        mapOf("responseCode" to code, "responseMessage" to message, "virtualAccountData" to data)
}
