/*
 * Stand-in backend (see StandInBackend): the QRIS service's paths that scanning and paying a QRIS code call
 * (PaylaterApi's /qris-service paths): the merchant inquiry by QR payload, the account's QRIS features, the
 * payment of the account's latest inquiry (PIN checked against the account's PIN, locked after three wrong ones, the amount debited from the
 * wallet balance that BillerRoutes keeps, or lent by PayLater and settled once its partner's page is left), the receipt, a page of the paid transaction, and the CPM code shown for paying. Inquiries and payments are kept in records "qris".
 */
package backend

import app.strings.StringDecoder
import okhttp3.mockwebserver.MockResponse

object QrisRoutes : FeatureRoutes {
    private const val FEATURE = "qris"

    /** The largest amount one QRIS payment may carry here. */
    const val MAXIMUM_AMOUNT = 2_000_000.0

    private fun BackendCall.bad(code: Int, message: String, detail: String): MockResponse = Json.error(code, message, path, detail)
    private fun BackendCall.store() = state.records(FEATURE)

    /** The QR payload's top-level EMV fields (tag -> value), or null when it is no well-formed QRIS payload. */
    fun parse(payload: String): Map<String, String>? =
        tlv(payload)?.takeIf { it["00"] == "01" && it.containsKey("59") && it.containsKey("63") }

    /** EMV tag-length-value fields in order, or null when the text does not split into them. */
    private fun tlv(payload: String): Map<String, String>? {
        val fields = LinkedHashMap<String, String>()
        var i = 0
        while (i < payload.length) {
            if (i + 4 > payload.length) return null
            val tag = payload.substring(i, i + 2)
            val length = payload.substring(i + 2, i + 4).toIntOrNull() ?: return null
            if (i + 4 + length > payload.length) return null
            fields[tag] = payload.substring(i + 4, i + 4 + length)
            i += 4 + length
        }
        return fields
    }

    /** The merchant account field (tags 26..51) holding the merchant's PAN (01) and id (02). */
    private fun merchantAccount(fields: Map<String, String>): Map<String, String> =
        (26..51).firstNotNullOfOrNull { tag -> fields[tag.toString()]?.let { tlv(it) } } ?: emptyMap()

    /**
     * The tip the QR asks for (EMV tag 55): 01 the payer types it, 02 a fixed amount (tag 56), 03 a percentage
     * of the amount (tag 57); none without tag 55.
     */
    private fun tip(fields: Map<String, String>): Map<String, Any?> = when (fields["55"]) {
        "01" -> mapOf("type" to "ANY", "amount" to 0.0, "percentage" to 0.0)
        "02" -> mapOf("type" to "FIXED", "amount" to (fields["56"]?.toDoubleOrNull() ?: 0.0), "percentage" to 0.0)
        "03" -> mapOf("type" to "PERCENTAGE", "amount" to 0.0, "percentage" to (fields["57"]?.toDoubleOrNull() ?: 0.0))
        else -> mapOf("type" to "NONE", "amount" to 0.0, "percentage" to 0.0)
    }

    override fun register(router: Router) {
        router.post("/qris-service/inquiries") { call ->
            val account = call.account() ?: return@post call.bad(401, "unauthorized", "UNAUTHORIZED")
            val fields = parse(call.body.trim().trim('"'))
                ?: return@post call.bad(400, "not a QRIS code", "INVALID_MERCHANT")
            val merchant = merchantAccount(fields)
            val amount = fields["54"]?.toDoubleOrNull()
            val id = call.state.nextId()
            val token = "qris-$id"
            call.store()["latest:$account"] = token
            call.store()["inquiry:$token"] = mapOf("account" to account, "amount" to (amount ?: 0.0),
                "merchantName" to fields["59"], "adjustable" to (amount == null))
            Json.ok(mapOf(
                "id" to id,
                "transactionToken" to token,
                "adjustAmountAllowed" to (amount == null),
                "maximumAmount" to MAXIMUM_AMOUNT,
                "qrInquiryQrisDto" to mapOf(
                    "transactionAmount" to (amount ?: 0.0),
                    "tip" to tip(fields),
                    "merchant" to mapOf(
                        "merchantName" to fields["59"], "merchantCity" to fields["60"],
                        "postalCode" to fields["61"], "countryCode" to fields["58"],
                        "mpan" to merchant["01"], "merchantId" to merchant["02"],
                        // The acquirer is named by the merchant account's global unique identifier (its field 00).
                        "acquirerName" to merchant["00"]
                    )
                ),
                "paymentMethods" to listOf("BALANCE")
            ))
        }

        router.get("/qris-service/me/features") { call ->
            call.account() ?: return@get call.bad(401, "unauthorized", "UNAUTHORIZED")
            Json.ok(mapOf("content" to listOf("QRIS_CPM", "PAYLATER_ON_US", "PAYLATER_OFF_US", "VOUCHER")
                .map { mapOf("featureCode" to it, "status" to "ACTIVE") }))
        }

        router.post("/qris-service/transactions") { call ->
            val account = call.account() ?: return@post call.bad(401, "unauthorized", "UNAUTHORIZED")
            val body = call.json()
            // The app's payment names no inquiry: it pays the account's latest one.
            val token = body["transactionToken"] as? String ?: call.store()["latest:$account"] as? String
            @Suppress("UNCHECKED_CAST")
            val inquiry = token?.let { call.store()["inquiry:$it"] as? Map<String, Any?> }
            val amount = if (inquiry?.get("adjustable") == true) (body["amount"] as? Number)?.toDouble() ?: 0.0
            else inquiry?.get("amount") as? Double ?: 0.0
            val payments = (body["payments"] as? List<*>)?.filterIsInstance<Map<*, *>>().orEmpty()
            // A discount voucher of the account named by the payment's VOUCHER part comes off the total; a cashback
            // voucher is named by the payment's promotions. Either is redeemed once paid.
            val voucherCode = payments.firstOrNull { it["method"] == "VOUCHER" }?.get("code") as? String
                ?: ((body["promotions"] as? List<*>)?.firstOrNull() as? Map<*, *>)?.get("couponCode") as? String
            val total = amount + ((body["tipAmount"] as? Number)?.toDouble() ?: 0.0) - VoucherRoutes.discount(call, voucherCode, false)
            val balance = BillerRoutes.balance(call.state, account)
            // Paid with PayLater (the SDK's PaylaterRepository: a payment of the PayLater method with its tenor): the
            // partner lends the total, and the app opens the partner's page of the payment.
            val paylater = payments.firstOrNull { it["method"] == StringDecoder.getDecodedStringCached("78656") }
            // The token's receipt, once paid by [method].
            fun storeReceipt(id: Long, merchant: Any?, method: String) {
                call.store()["paid:$token"] = mapOf("id" to id, "title" to merchant,
                    "datetime" to java.time.Instant.now().toString(), "status" to "SUCCESS", "statusTitle" to "SUCCESS",
                    "amount" to total, "amountFormatted" to "%,.0f".format(total),
                    "detailAdditionalData" to listOf(mapOf("key" to "merchantName", "label" to "merchantName", "value" to merchant)),
                    "paymentMethods" to listOf(mapOf("type" to method, "title" to method, "amount" to "%,.0f".format(total))))
            }
            val pinRefused = if (inquiry == null || inquiry["account"] != account || call.store().containsKey("paid:$token")) null
                else pinRefusal(call, account, body["pin"])
            when {
                inquiry == null || inquiry["account"] != account -> call.bad(404, "unknown transaction token", "INVALID_TOKEN")
                call.store().containsKey("paid:$token") -> call.bad(409, "already paid", "ALREADY_PAID")
                pinRefused != null -> pinRefused
                amount <= 0.0 -> call.bad(400, "amount must be positive", "INVALID_AMOUNT")
                total > MAXIMUM_AMOUNT -> call.bad(400, "amount over the limit", "LIMIT_EXCEEDED")
                paylater != null -> {
                    PaylaterRoutes.lend(call, account, "QRIS", paylater["tenor"] as? String, total)
                        ?: return@post call.bad(400, "PayLater limit not enough", "PAYLATER_LIMIT")
                    VoucherRoutes.discount(call, voucherCode, true)
                    val id = call.state.nextId()
                    call.store()["lent:$id"] = mapOf("account" to account, "token" to token)
                    storeReceipt(id, inquiry["merchantName"], "PAYLATER")
                    Json.ok(mapOf("id" to id, "transactionNumber" to "QR$id", "status" to "PENDING", "needOtp" to false,
                        "paylaterWebUrl" to PaylaterRoutes.signPage(call, account)))
                }
                balance < total -> call.bad(400, "insufficient balance", "INSUFFICIENT_BALANCE")
                else -> {
                    call.state.records("biller")["balance:$account"] = balance - total
                    VoucherRoutes.discount(call, voucherCode, true)
                    val id = call.state.nextId()
                    storeReceipt(id, inquiry["merchantName"], "BALANCE")
                    Json.ok(mapOf("id" to id, "transactionNumber" to "QR$id", "status" to "SUCCESS", "needOtp" to false))
                }
            }
        }

        // A payment lent by PayLater, once its partner's page is left: the partner's status handed to it (the stand-in
        // partner settles every loan it granted).
        router.on("PATCH", "/qris-service/paylater-service/transactions/{id}/paylater") { call ->
            val account = call.account() ?: return@on call.bad(401, "unauthorized", "UNAUTHORIZED")
            val id = call.param("id")
            val lent = call.store()["lent:$id"] as? Map<*, *>
            if (lent == null || lent["account"] != account) call.bad(404, "transaction not found", "TRANSACTION_NOT_FOUND")
            else Json.ok(mapOf("id" to id.toInt(), "transactionNumber" to "QR$id", "status" to "SUCCESS", "needOtp" to false))
        }

        // A CPM code for the account to show at a merchant, made (GENERATE) or renewed (RENEW) with its PIN; it
        // expires after three minutes.
        router.post("/qris-service/qr-cpm") { call ->
            val account = call.account() ?: return@post call.bad(401, "unauthorized", "UNAUTHORIZED")
            val body = call.json()
            if (pinOf(call, account) != body["pin"]) return@post call.bad(400, "wrong PIN", "PIN_INVALID")
            val id = call.state.nextId()
            val now = java.time.Instant.now()
            val expires = now.plusSeconds(180)
            call.store()["cpm:$account"] = id
            Json.ok(mapOf("id" to id, "qrContent" to "CPM$id$account", "expiryTime" to expires.toEpochMilli(),
                "type" to body["type"], "status" to "ACTIVE", "createdAt" to now.toString(), "expiresAt" to expires.toString()))
        }

        router.get("/qris-service/me/transactions") { call ->
            val account = call.account() ?: return@get call.bad(401, "unauthorized", "UNAUTHORIZED")
            val token = call.query("token")
            @Suppress("UNCHECKED_CAST")
            val inquiry = token?.let { call.store()["inquiry:$it"] as? Map<String, Any?> }
            val receipt = token?.let { call.store()["paid:$it"] }
            if (inquiry == null || inquiry["account"] != account || receipt == null) call.bad(404, "no such transaction", "NOT_FOUND")
            else Json.ok(mapOf("content" to listOf(receipt)))
        }
    }

    private fun pinOf(call: BackendCall, account: String): Any? = call.state.records("auth")["pin:$account"]

    /** Wrong PINs in a row on payments after which the account's PIN is locked, and for how long. */
    private const val PIN_TRIES = 3
    private const val PIN_LOCK_SECONDS = 300L

    /** Null when [pin] is the account's PIN; else the refusal: a wrong PIN, the [PIN_TRIES]th wrong one in a row
     *  locking the PIN for [PIN_LOCK_SECONDS], a locked PIN refused (with the seconds left) until the lock ends. */
    private fun pinRefusal(call: BackendCall, account: String, pin: Any?): MockResponse? {
        val now = System.currentTimeMillis()
        val lockedUntil = call.store()["pinLockedUntil:$account"] as? Long ?: 0L
        if (lockedUntil > now) return pinLocked(call, (lockedUntil - now) / 1000)
        if (pinOf(call, account) == pin) {
            call.store().remove("wrongPins:$account")
            return null
        }
        val wrong = (call.store()["wrongPins:$account"] as? Int ?: 0) + 1
        if (wrong < PIN_TRIES) {
            call.store()["wrongPins:$account"] = wrong
            return call.bad(400, "wrong PIN", "PIN_INVALID")
        }
        call.store().remove("wrongPins:$account")
        call.store()["pinLockedUntil:$account"] = now + PIN_LOCK_SECONDS * 1000
        return pinLocked(call, PIN_LOCK_SECONDS)
    }

    /** The app's temporary-lock error, its detail telling the seconds left under the key its PIN entry reads. */
    private fun pinLocked(call: BackendCall, seconds: Long): MockResponse = Json.response(400, mapOf(
        "status" to "400", "message" to "PIN locked", "error" to "PIN locked", "path" to call.path,
        "timestamp" to java.time.Instant.now().toString(),
        "details" to listOf(mapOf("code" to "SUBMIT_TEMPORARY_LOCKED", "defaultMessage" to "PIN locked",
            "additionalData" to listOf(mapOf("key" to StringDecoder.getDecodedStringCached("52977"), "value" to seconds.toString()))))))
}
