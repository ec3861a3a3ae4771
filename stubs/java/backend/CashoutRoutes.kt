/*
 * Stand-in backend (see StandInBackend): money out of the wallet, the paths of the app's BankApi (transfer to
 * another member), AuthApi (transfer to a bank account: banks, account check, inquiry, OTP, commit) and
 * CashoutDraftApi (cash withdrawal: denominations, reservation, status). Every debit checks the signed-in
 * account's PIN (held by the auth feature) and its balance (held by the biller feature, "balance:<account>"),
 * so a transfer lowers the sender's balance and raises the receiver's, and a wrong PIN or OTP is refused.
 */
package backend

import app.strings.StringDecoder
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import okhttp3.mockwebserver.MockResponse

object CashoutRoutes : FeatureRoutes {
    const val FEATURE = "cashout"

    /** A member transfer or bank transfer moves at least this much and at most [MAX_AMOUNT]. */
    private const val MIN_AMOUNT = 1.0
    private const val MAX_AMOUNT = 10_000_000.0

    /** Fee the bank transfer charges on top of the amount. */
    const val BANK_ADMIN_FEE = 2_500.0

    /** Fee a partner store takes on a withdrawal (its channel is the one the app asks for under the table's key 35153);
     * the ATM's is free. */
    const val PARTNER_ADMIN_FEE = 2_500.0
    private fun withdrawFee(channel: Any?) = if (channel == StringDecoder.getDecodedStringCached("35153")) PARTNER_ADMIN_FEE else 0.0

    /** A withdrawal reservation can be redeemed for this long. */
    private const val RESERVATION_MINUTES = 60L

    /** Banks a transfer can go to; an account number of 10 to 16 digits exists at each of them. */
    private val BANKS = listOf("BCA", "BNI", "BRI", "MANDIRI", "PERMATA")

    /** Withdrawal denominations (per channel) that the cash-out service sells. */
    private val DENOMS = listOf(100_000.0, 200_000.0, 500_000.0, 1_000_000.0)

    private val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

    @Suppress("UNCHECKED_CAST")
    private fun Any?.asRecord(): Map<String, Any?>? = this as? Map<String, Any?>

    private fun BackendCall.store() = state.records(FEATURE)

    private fun BackendCall.bad(code: Int, message: String, detail: String): MockResponse = Json.error(code, message, path, detail)

    private fun BackendCall.balanceOf(account: String) = BillerRoutes.balance(state, account)

    private fun BackendCall.setBalance(account: String, value: Double) {
        state.records("biller")["balance:$account"] = value
    }

    private fun BackendCall.registered(phone: String) = state.records("auth")["pin:$phone"] != null

    private fun BackendCall.pinMatches(account: String, pin: Any?) =
        pin != null && state.records("auth")["pin:$account"] == pin

    private fun now(): String = LocalDateTime.now(ZoneId.systemDefault()).format(TIME)

    private fun mask(text: String) = if (text.length <= 4) text else text.take(2) + "*".repeat(text.length - 4) + text.takeLast(2)

    private fun pageOf(items: List<Any?>) = mapOf(
        "content" to items, "totalElements" to items.size, "totalPages" to 1, "number" to 0, "size" to items.size,
        "last" to true, "first" to true, "empty" to items.isEmpty(),
    )

    /** Checks an amount against the limits and the balance; null when it may be debited. */
    private fun BackendCall.refuseDebit(account: String, pin: Any?, total: Double, amount: Double): MockResponse? = when {
        !pinMatches(account, pin) -> bad(400, "wrong PIN", StringDecoder.getDecodedStringCached("47503"))
        amount < MIN_AMOUNT -> bad(400, "amount below the minimum", "AMOUNT_BELOW_MIN")
        amount > MAX_AMOUNT -> bad(400, "amount above the maximum", "AMOUNT_ABOVE_MAX")
        balanceOf(account) < total -> bad(400, "insufficient balance", "INSUFFICIENT_BALANCE")
        else -> null
    }

    override fun register(router: Router) {
        registerMemberTransfer(router)
        registerBankTransfer(router)
        registerWithdraw(router)
    }

    /** BankApi: look a member up by phone number, send money, read a transfer, list recent receivers. */
    private fun registerMemberTransfer(router: Router) {
        router.get("/payment-service/transfer-service/customers/{phoneNumber}") { call ->
            val phone = AuthRoutes.normalizePhone(call.param("phoneNumber"))
            when {
                call.account() == null -> call.bad(401, "unauthorized", "UNAUTHORIZED")
                phone == null || !call.registered(phone) -> call.bad(404, "phone number not registered", "USER_NOT_FOUND")
                else -> Json.ok(mapOf("phoneNumber" to phone, "name" to phone, "maskName" to mask(phone), "maskPhoneNumber" to mask(phone)))
            }
        }

        router.post("/payment-service/transfer-service/transactions") { call ->
            val account = call.account() ?: return@post call.bad(401, "unauthorized", "UNAUTHORIZED")
            val body = call.json()
            val destination = AuthRoutes.normalizePhone(body["phoneNumberDestination"] as? String)
            val amount = (body["amount"] as? Number)?.toDouble() ?: 0.0
            when {
                destination == null || !call.registered(destination) -> call.bad(404, "phone number not registered", "USER_NOT_FOUND")
                destination == account -> call.bad(400, "cannot transfer to yourself", "TRANSFER_TO_SELF")
                else -> call.refuseDebit(account, body["pin"], amount, amount) ?: run {
                    call.setBalance(account, call.balanceOf(account) - amount)
                    call.setBalance(destination, call.balanceOf(destination) + amount)
                    val id = call.state.nextId()
                    val record = mapOf(
                        "id" to id, "phoneNumberSource" to account, "phoneNumberDestination" to destination,
                        "nameDestination" to destination, "notes" to (body["notes"] as? String ?: ""), "amount" to amount,
                        "createdAt" to now(), "transactionNumber" to "TRF$id", "refTransactionHeaderId" to id, "transactionId" to id,
                    )
                    call.store()["transfer:$id"] = record
                    Json.ok(mapOf("id" to id.toString(), "transactionNumber" to "TRF$id", "amount" to amount,
                        "notes" to record["notes"], "status" to "SUCCESS"))
                }
            }
        }

        router.get("/payment-service/transfer-service/transactions/{transferId}") { call ->
            val account = call.account() ?: return@get call.unauthorized()
            val record = call.store()["transfer:${call.param("transferId")}"].asRecord()
            if (record == null || record["phoneNumberSource"] != account) call.bad(404, "transfer not found", "NOT_FOUND")
            else Json.ok(record)
        }

        // The account's recent receivers, newest first, each once.
        router.get("/payment-service/transfer-service/me/transfers") { call ->
            val account = call.account() ?: return@get call.unauthorized()
            val size = call.query("size")?.toIntOrNull() ?: 10
            val receivers = call.store().entries.filter { it.key.startsWith("transfer:") }
                .map { it.value.asRecord()!! }
                .filter { it["phoneNumberSource"] == account }
                .sortedByDescending { (it["id"] as Number).toLong() }
                .distinctBy { it["phoneNumberDestination"] }
                .take(size)
                .map {
                    val phone = it["phoneNumberDestination"] as String
                    mapOf("userId" to phone, "phoneNumberDestination" to phone, "nameDestination" to it["nameDestination"],
                        "maskingPhoneNumberDestination" to mask(phone), "maskingNameDestination" to mask(it["nameDestination"] as String))
                }
            Json.ok(mapOf("content" to receivers))
        }
    }

    private fun BackendCall.unauthorized(): MockResponse = bad(401, "unauthorized", "UNAUTHORIZED")

    /** AuthApi: a bank transfer is an inquiry (PIN, balance), then an OTP to the account's phone, then the commit. */
    private fun registerBankTransfer(router: Router) {
        router.get("/cashout-service/channels") { call ->
            Json.ok(mapOf("content" to BANKS.map { mapOf("id" to it, "name" to it) }))
        }

        router.get("/cashout-service/channel-has-features") { call ->
            Json.ok(pageOf(BANKS.map { mapOf("id" to it, "name" to it) }))
        }

        router.get("/cashout-service/channel-accounts/{bankId}/accountNumber/{accountNumber}") { call ->
            val bank = call.param("bankId")
            val number = call.param("accountNumber")
            when {
                call.account() == null -> call.unauthorized()
                bank !in BANKS -> call.bad(404, "bank not found", "BANK_NOT_FOUND")
                number.length !in 10..16 || !number.all { it.isDigit() } -> call.bad(404, "account not found", "ACCOUNT_NOT_FOUND")
                else -> {
                    val accountId = call.store().getOrPut("bankAccount:$bank:$number") { call.state.nextId().toInt() } as Int
                    call.store()["bankAccountId:$accountId"] = "$bank:$number"
                    Json.ok(mapOf("responseCode" to "00", "responseText" to "OK", "errorMessage" to "", "adminFee" to BANK_ADMIN_FEE,
                        "userBankAccountId" to accountId, "beneficiaryAccountNumber" to number, "beneficiaryName" to "$bank $number",
                        "destinationBankCode" to bank, "destinationBankName" to bank, "currencyCode" to "IDR"))
                }
            }
        }

        router.post("/cashout-service/cashouts") { call ->
            val account = call.account() ?: return@post call.unauthorized()
            val body = call.json()
            body["draftId"]?.let { return@post reserve(call, account, it.toString(), body["pin"]) }
            val amount = (body["amount"] as? Number)?.toDouble() ?: 0.0
            val target = (body["userBankAccountId"] as? Number)?.toInt()?.let { call.store()["bankAccountId:$it"] as? String }
            if (target == null) return@post call.bad(404, "bank account not verified", "ACCOUNT_NOT_FOUND")
            call.refuseDebit(account, body["pin"], amount + BANK_ADMIN_FEE, amount) ?: run {
                val id = call.state.nextId().toString()
                val inquiry = mapOf("id" to id, "transactionNumber" to "TRB$id", "type" to "TRANSFER_BANK", "status" to "INQUIRY",
                    "totalPrice" to amount + BANK_ADMIN_FEE, "basicPrice" to amount, "serviceCharges" to BANK_ADMIN_FEE,
                    "notes" to body["notes"], "createdAt" to now(), "needOtp" to true, "userAccount" to account, "target" to target)
                call.store()["cashout:$id"] = inquiry
                Json.ok(inquiry - "userAccount" - "target")
            }
        }

        // An OTP for the signed-in account's phone; the code is what its phone "receives" (AuthRoutes.lastSms).
        router.post("/cashout-service/v1/cashouts/otps") { call ->
            val account = call.account() ?: return@post call.unauthorized()
            val otpId = call.state.nextId()
            val code = (otpId % 1_000_000).toString().padStart(6, '0')
            call.store()["otp:$otpId"] = "$account:$code"
            call.state.records("auth")["sms:$account"] = code
            Json.ok(mapOf("otpId" to otpId, "phoneNumber" to account, "requestCount" to 1,
                "expiry" to LocalDateTime.now().plusMinutes(5).format(TIME), "otpStatus" to mapOf("attemptCount" to 1)))
        }

        router.post("/cashout-service/cashouts/{inquiryId}/otps/{otpId}") { call ->
            val account = call.account() ?: return@post call.unauthorized()
            val inquiry = call.store()["cashout:${call.param("inquiryId")}"].asRecord()
            val otp = call.store()["otp:${call.param("otpId")}"] as? String
            when {
                inquiry == null || inquiry["userAccount"] != account || inquiry["status"] != "INQUIRY" ->
                    call.bad(404, "inquiry not found", "INQUIRY_NOT_FOUND")
                otp == null || otp != "$account:${call.json()["otpValue"]}" -> call.bad(400, "wrong OTP", "OTP_NOT_MATCH")
                call.balanceOf(account) < inquiry["totalPrice"] as Double -> call.bad(400, "insufficient balance", "INSUFFICIENT_BALANCE")
                else -> {
                    call.setBalance(account, call.balanceOf(account) - inquiry["totalPrice"] as Double)
                    call.store().remove("otp:${call.param("otpId")}")
                    val done = inquiry + ("status" to "COMPLETE") + ("updatedAt" to now())
                    call.store()["cashout:${inquiry["id"]}"] = done
                    Json.ok(done - "userAccount" - "target")
                }
            }
        }

        // A cash-out's detail, read as a transaction summary: its status is the transaction's (SUCCESS, PENDING, FAILED),
        // not the cash-out record's; its rows are the withdrawal's code, number, amount and fee.
        router.get("/cashout-service/me/cashouts/{id}") { call ->
            val account = call.account() ?: return@get call.unauthorized()
            val trx = call.store()["cashout:${call.param("id")}"].asRecord()
            if (trx == null || trx["userAccount"] != account) call.bad(404, "cash-out not found", "NOT_FOUND")
            else Json.ok(mapOf("id" to trx["id"].toString().toInt(), "type" to trx["type"],
                "status" to when (trx["status"]) { "COMPLETE" -> "SUCCESS"; "FAILED" -> "FAILED"; else -> "PENDING" },
                "referenceNumber" to trx["referenceNumber"], "createdAt" to trx["createdAt"], "totalPrice" to trx["totalPrice"],
                "basicPrice" to trx["basicPrice"], "amount" to trx["basicPrice"], "detailAdditionalData" to listOf(
                    BillerRoutes.row("referenceNumber", "Reservation code", trx["referenceNumber"] as String?, true),
                    BillerRoutes.row("transactionNumber", "Transaction number", trx["transactionNumber"] as String?, true),
                    BillerRoutes.row("amount", "Amount", HistoryRoutes.formatIdr(trx["basicPrice"] as Double), false),
                    BillerRoutes.row("adminFee", "Fee", HistoryRoutes.formatIdr(trx["adminFee"] as Double), false),
                )))
        }

        // The bank accounts the signed-in account has sent completed transfers to, newest first, each once, as the
        // account check named them.
        router.get("/cashout-service/cashout-histories") { call ->
            val account = call.account() ?: return@get call.unauthorized()
            val size = call.query("size")?.toIntOrNull() ?: 10
            val items = call.store().values.mapNotNull { it.asRecord() }
                .filter { it["userAccount"] == account && it["type"] == "TRANSFER_BANK" && it["status"] == "COMPLETE" }
                .sortedByDescending { it["id"].toString().toLong() }
                .distinctBy { it["target"] }
                .take(size)
                .map {
                    val target = it["target"] as String
                    val (bank, number) = target.split(":")
                    mapOf("id" to it["id"].toString().toInt(), "userBankAccountId" to call.store()["bankAccount:$target"],
                        "channelAccountName" to "$bank $number", "channelAccountNumber" to number, "channelName" to bank,
                        "adminFee" to it["serviceCharges"], "channel" to mapOf("id" to bank, "name" to bank))
                }
            Json.ok(mapOf("content" to items))
        }
    }

    /**
     * CashoutDraftApi: a withdrawal is drafted, then committed with the PIN (AuthApi's cashouts with the draft's id),
     * which reserves its amount (taken from the balance) under a reservation code the user shows at the ATM or
     * partner store; one reservation at a time. The status query is filtered by the
     * values it carries (a status or type name, true/false for the last hour only, else a transaction number).
     */
    private fun registerWithdraw(router: Router) {
        router.get("/cashout-service/channels/{bankCode}/denoms") { call ->
            Json.ok(pageOf(DENOMS.map { mapOf("amount" to it, "channelId" to call.param("bankCode"), "adminFee" to withdrawFee(call.param("bankCode"))) }))
        }

        router.post("/cashout-service/draft") { call ->
            val account = call.account() ?: return@post call.unauthorized()
            val body = call.json()
            val amount = (body["amount"] as? Number)?.toDouble() ?: 0.0
            val bank = body["bankId"] as? String
            val fee = withdrawFee(bank)
            when {
                amount !in DENOMS -> call.bad(400, "amount is not a denomination", "INVALID_DENOM")
                activeWithdraw(call, account) != null -> call.bad(409, "a reservation is already active", "RESERVATION_ACTIVE")
                call.balanceOf(account) < amount + fee -> call.bad(400, "insufficient balance", "INSUFFICIENT_BALANCE")
                else -> {
                    val id = call.state.nextId().toString()
                    // The ATM's channel (35150) numbers its withdrawals with the code that Cash Out's starter reads as the ATM flow.
                    val prefix = if (bank == StringDecoder.getDecodedStringCached("35150")) StringDecoder.getDecodedStringCached("35282") else bank ?: "WD"
                    val trx = mapOf("id" to id, "transactionNumber" to "$prefix$id", "referenceNumber" to id.takeLast(6).padStart(6, '0'),
                        "type" to (body["type"] ?: "WITHDRAW"), "status" to "DRAFT", "totalPrice" to amount + fee, "basicPrice" to amount, "adminFee" to fee,
                        "channelId" to bank, "createdAt" to now(), "createdEpoch" to Instant.now().epochSecond, "userAccount" to account)
                    call.store()["cashout:$id"] = trx
                    Json.ok(trx - "userAccount" - "createdEpoch")
                }
            }
        }

        router.get("/cashout-service/me/cashouts") { call ->
            val account = call.account() ?: return@get call.unauthorized()
            val values = call.request.requestUrl?.let { url -> url.queryParameterNames.mapNotNull { url.queryParameter(it) } }.orEmpty()
            val statuses = setOf("INQUIRY", "PENDING", "COMPLETE", "FAILED")
            val types = setOf("TRANSFER_MEMBER", "TRANSFER_BANK", "WITHDRAW")
            val lastHour = values.any { it == "true" }
            val hourAgo = Instant.now().epochSecond - 3600
            val items = call.store().values.mapNotNull { it.asRecord() }
                .filter { it["userAccount"] == account }
                .filter { trx -> values.all { v ->
                    when (v) {
                        in statuses -> trx["status"] == v
                        in types -> trx["type"] == v
                        "true", "false" -> true
                        else -> trx["transactionNumber"] == v
                    }
                } }
                .filter { !lastHour || ((it["createdEpoch"] as? Long) ?: hourAgo + 1) > hourAgo }
                .sortedByDescending { it["id"].toString().toLong() }
            Json.ok(mapOf("content" to items.map { it - "userAccount" - "createdEpoch" - "target" }))
        }
    }

    /** A withdrawal draft committed with the PIN: its amount is held and its code can be redeemed until the expiry. */
    private fun reserve(call: BackendCall, account: String, draftId: String, pin: Any?): MockResponse {
        val draft = call.store()["cashout:$draftId"].asRecord()
        if (draft == null || draft["userAccount"] != account || draft["status"] != "DRAFT") return call.bad(404, "draft not found", "DRAFT_NOT_FOUND")
        if (activeWithdraw(call, account) != null) return call.bad(409, "a reservation is already active", "RESERVATION_ACTIVE")
        val amount = draft["totalPrice"] as Double
        return call.refuseDebit(account, pin, amount, amount) ?: run {
            call.setBalance(account, call.balanceOf(account) - amount)
            val trx = draft + ("status" to "INQUIRY") + ("createdEpoch" to Instant.now().epochSecond) +
                ("expiry" to LocalDateTime.now().plusMinutes(RESERVATION_MINUTES).format(TIME))
            call.store()["cashout:$draftId"] = trx
            Json.ok(trx - "userAccount" - "createdEpoch")
        }
    }

    private fun activeWithdraw(call: BackendCall, account: String) = call.state.records(FEATURE).values.mapNotNull { it.asRecord() }
        .firstOrNull { it["userAccount"] == account && it["type"] == "WITHDRAW" && it["status"] == "INQUIRY" }
}
