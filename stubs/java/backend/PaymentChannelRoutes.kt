/*
 * Stand-in backend (see StandInBackend): the partner payment channel (the app's app.client.feature.payment.api.ApiService).
 * A partner opens a payment session (records "paymentChannel": "session:<id>", a map with merchantName, invoice and
 * amount, see [openSession]); the wallet claims it for the signed-in number, reads its bill and merchant, authorises it
 * with the account's PIN and pays it from the balance (held by the biller feature, "balance:<account>"); the payment's
 * detail is read back by its id.
 */
package backend

import app.strings.StringDecoder
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object PaymentChannelRoutes : FeatureRoutes {
    const val FEATURE = "paymentChannel"

    /** Opens a partner's payment session of [amount] for [merchantName]; the wallet pays it by [id]. */
    fun openSession(state: BackendState, id: String, merchantName: String, invoice: String, amount: Double) {
        state.records(FEATURE)["session:$id"] =
            mutableMapOf<String, Any?>("merchantName" to merchantName, "invoice" to invoice, "amount" to amount)
    }

    @Suppress("UNCHECKED_CAST")
    private fun BackendCall.session(): MutableMap<String, Any?>? = state.records(FEATURE)["session:${param("id")}"] as? MutableMap<String, Any?>

    private fun amountText(amount: Double) = "Rp" + "%,d".format(amount.toLong()).replace(',', '.')

    override fun register(router: Router) {
        // Claims the session for the signed-in number; a session claimed by another number is refused.
        router.on("PATCH", "/patchPhoneNumber/{id}") { call ->
            val account = call.account() ?: return@on Json.error(401, "unauthorized", call.path, "UNAUTHORIZED")
            val session = call.session() ?: return@on Json.error(404, "session not found", call.path, "SESSION_NOT_FOUND")
            val owner = session["account"] as? String
            if (owner != null && owner != account) return@on Json.error(400, "session taken", call.path, "SESSION_TAKEN")
            session["account"] = account
            Json.ok(emptyMap<String, Any?>())
        }
        // BillPaymentInfo of the claimed session, with the payer's balance.
        router.get("/getSessionsPayments/{id}") { call ->
            val account = call.account() ?: return@get Json.error(401, "unauthorized", call.path, "UNAUTHORIZED")
            val session = call.session()?.takeIf { it["account"] == account }
                ?: return@get Json.error(404, "session not found", call.path, "SESSION_NOT_FOUND")
            val amount = session["amount"] as Double
            val balance = BillerRoutes.balance(call.state, account)
            Json.ok(mapOf(
                "merchantName" to session["merchantName"], "invoice" to session["invoice"], "account" to account,
                "billAmount" to amountText(amount), "balance" to amountText(balance), "isPg" to false,
                "isEnoughBalance" to (balance >= amount), "transactionNumber" to "PC-${call.param("id")}",
            ))
        }
        router.get("/getMerchantDetail/{id}") { call ->
            val session = call.session() ?: return@get Json.error(404, "session not found", call.path, "SESSION_NOT_FOUND")
            Json.ok(mapOf("merchantName" to session["merchantName"], "merchantDocumentLogo" to null))
        }
        // Authorises the session with the account's PIN; a wrong PIN is refused with the wallet's wrong-PIN code.
        router.put("/updatePin/{id}") { call ->
            val account = call.account() ?: return@put Json.error(401, "unauthorized", call.path, "UNAUTHORIZED")
            val session = call.session()?.takeIf { it["account"] == account }
                ?: return@put Json.error(404, "session not found", call.path, "SESSION_NOT_FOUND")
            val pin = call.state.records("auth")["pin:$account"]
            if (pin == null || call.json()["pin"] != pin) {
                return@put Json.error(400, "wrong PIN", call.path, StringDecoder.getDecodedStringCached("47503"))
            }
            session["authorised"] = true
            Json.ok(emptyMap<String, Any?>())
        }
        // Pays an authorised session once from the payer's balance; PaymentResult.
        router.post("/doPayment/{id}") { call ->
            val account = call.account() ?: return@post Json.error(401, "unauthorized", call.path, "UNAUTHORIZED")
            val session = call.session()?.takeIf { it["account"] == account && it["authorised"] == true }
                ?: return@post Json.error(404, "session not authorised", call.path, "SESSION_NOT_AUTHORISED")
            val amount = session["amount"] as Double
            val balance = BillerRoutes.balance(call.state, account)
            val status = when {
                session["paid"] == true -> "FAILED"
                balance < amount -> "FAILED"
                else -> {
                    call.state.records("biller")["balance:$account"] = balance - amount
                    session["paid"] = true
                    session["paidAt"] = ZonedDateTime.now(ZoneId.of("Asia/Jakarta")).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
                    "SUCCESS"
                }
            }
            Json.ok(mapOf(
                "id" to call.param("id"), "transactionNumber" to "PC-${call.param("id")}", "referenceNumber" to session["invoice"],
                "transactionStatus" to status, "status" to status, "amount" to amount,
            ))
        }
        // TransactionDetail of a paid session, which the wallet's result opens by its id (the path is 45373's value): the
        // merchant, the amount paid and its status, as the payment recorded them.
        router.get("/payment-channel/transactions/{id}") { call ->
            val account = call.account() ?: return@get Json.error(401, "unauthorized", call.path, "UNAUTHORIZED")
            val session = call.session()?.takeIf { it["account"] == account && it["paid"] == true }
                ?: return@get Json.error(404, "payment not found", call.path, "PAYMENT_NOT_FOUND")
            val amount = amountText(session["amount"] as Double)
            Json.ok(mapOf(
                "title" to session["merchantName"], "datetime" to session["paidAt"], "status" to "SUCCESS", "statusTitle" to "SUCCESS",
                "amount" to session["amount"], "amountFormatted" to amount,
                "detailAdditionalData" to listOf(
                    mapOf("key" to "transactionNumber", "value" to "PC-${call.param("id")}", "label" to "transactionNumber", "copyable" to true, "isCopyable" to true),
                    mapOf("key" to "invoice", "value" to session["invoice"], "label" to "invoice", "copyable" to true, "isCopyable" to true),
                ),
                "paymentMethods" to listOf(mapOf("type" to "JALDEZO", "title" to "JALDEZO", "amount" to amount)),
            ))
        }
    }
}
