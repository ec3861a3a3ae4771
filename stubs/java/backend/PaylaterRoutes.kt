/*
 * Stand-in backend (see StandInBackend): the PayLater service's paths that entering PayLater calls (the
 * account's status at the partner, the partner's registration page). The status is kept per account
 * (records "paylater": "status:<account>", absent = not registered), as HomeRoutes reads it.
 * An active account has a limit and its loans (records "paylater": "loans:<account>"): it starts with one
 * purchase paid in three monthly instalments; the limit left is the limit less what is unpaid. Repaying
 * checks the PIN, takes the amount from the wallet balance the biller feature keeps and marks the
 * instalments paid.
 */
package backend

import app.strings.StringDecoder
import java.text.NumberFormat
import java.time.LocalDate
import java.util.Locale
import okhttp3.mockwebserver.MockResponse

object PaylaterRoutes : FeatureRoutes {
    private fun BackendCall.unauthorized(): MockResponse = Json.error(401, "unauthorized", path, "UNAUTHORIZED")

    const val LIMIT = 5_000_000
    const val PARTNER_ID = 1
    const val SERVICE_FEE_PERCENT = 5
    private val tenors = listOf("1", "3", "6", "12")
    private const val MAX_LINK_OTPS = 3
    private val random = java.security.SecureRandom()

    class Instalment(val index: Int, val dueDate: LocalDate, val amount: Int, val serviceFee: Int, var paid: Boolean = false) {
        fun status(today: LocalDate) = if (dueDate.isBefore(today)) "LATE" else "ACTIVE"
    }

    class Order(val orderNumber: String, val name: String, val tenor: String, val instalments: List<Instalment>)

    /** The account's orders; the first call opens one purchase of 300.000 in three instalments. */
    @Suppress("UNCHECKED_CAST")
    /** What the unpaid instalments of [orders] take of the limit. */
    fun used(orders: MutableList<Order>): Int = synchronized(orders) { orders.sumOf { o -> o.instalments.filter { !it.paid }.sumOf { it.amount } } }

    fun orders(call: BackendCall, account: String): MutableList<Order> =
        call.state.records("paylater").getOrPut("loans:$account") {
            val first = LocalDate.now().plusMonths(1)
            mutableListOf(Order("PL${call.state.nextId()}", "QRIS", "3", (1..3).map { Instalment(it, first.plusMonths(it - 1L), 100_000, 5_000) }))
        } as MutableList<Order>

    class Repayment(val number: String, val date: LocalDate, val total: Int, val product: String)

    /** The account's repayments, in the order they were made. */
    @Suppress("UNCHECKED_CAST")
    fun repayments(call: BackendCall, account: String): MutableList<Repayment> =
        call.state.records("paylater").getOrPut("repayments:$account") { mutableListOf<Repayment>() } as MutableList<Repayment>

    /** TransactionRecord: one row of the history; its link (under the rel the app reads, 42824) is the row's detail, by number. */
    private fun transactionJson(number: String, type: String, product: String, date: LocalDate, amount: Int, detail: String) = mapOf(
        "id" to number, "type" to type, "transactionNumber" to number, "referenceNumber" to number, "title" to product,
        "dateTime" to date.toString(), "amount" to amount.toString(), "amountFormatted" to rupiah(amount),
        "status" to "SUCCESS", "statusTitle" to "SUCCESS", "product" to product, "links" to listOf(mapOf("rel" to StringDecoder.getDecodedStringCached("42824"), "href" to detail)),
    )

    /** A purchase of [amount] lent to an active account in [tenor] monthly instalments (fee included), as an
     *  order of its own; null (nothing lent) when the account is not active, the tenor unknown or the limit left short. */
    fun lend(call: BackendCall, account: String, product: String, tenor: String?, amount: Double): String? {
        val code = tenor?.takeIf { it in tenors } ?: return null
        val months = code.toInt()
        if (call.state.records("paylater")["status:$account"] != "ACTIVE") return null
        val orders = orders(call, account)
        synchronized(orders) {
            val used = used(orders)
            val total = amount * (100 + SERVICE_FEE_PERCENT * months) / 100
            if (total > LIMIT - used) return null
            val first = LocalDate.now().plusMonths(1)
            val fee = (amount * SERVICE_FEE_PERCENT / 100).toInt()
            val order = Order("PL${call.state.nextId()}", product, code, (1..months).map {
                Instalment(it, first.plusMonths(it - 1L), (amount / months).toInt(), fee)
            })
            orders += order
            return order.orderNumber
        }
    }

    /** The partner's page where the account signs its loan, served by this stand-in. */
    fun signPage(call: BackendCall, account: String): String = call.request.requestUrl!!.newBuilder()
        .encodedPath("/paylater/partner/sign").query(null).addQueryParameter("account", account).build().toString()

    private fun rupiah(amount: Int) = "Rp" + NumberFormat.getIntegerInstance(Locale.GERMANY).format(amount)

    private fun instalmentJson(i: Instalment, today: LocalDate) = mapOf(
        "index" to i.index, "dueDate" to i.dueDate.toString(), "formattedDueDate" to i.dueDate.toString(),
        "amount" to i.amount, "formattedAmount" to rupiah(i.amount), "serviceFee" to i.serviceFee,
        "formattedServiceFee" to rupiah(i.serviceFee), "lateFee" to 0, "formattedLateFee" to rupiah(0),
        "totalAmount" to i.amount + i.serviceFee, "formattedTotalAmount" to rupiah(i.amount + i.serviceFee),
        "status" to i.status(today),
    )

    private fun orderJson(o: Order, instalments: List<Instalment>, today: LocalDate): Map<String, Any?> {
        val total = instalments.sumOf { it.amount + it.serviceFee }
        val due = instalments.minOfOrNull { it.dueDate } ?: today
        return mapOf(
            "transactionType" to o.name, "transactionName" to o.name, "tenor" to o.tenor, "tenorName" to "${o.tenor} x",
            "transactionNumber" to o.orderNumber, "orderNumber" to o.orderNumber, "dueDate" to due.toString(),
            "formattedDueDate" to due.toString(), "status" to (instalments.firstOrNull()?.status(today) ?: "ACTIVE"),
            "statusName" to (instalments.firstOrNull()?.status(today) ?: "ACTIVE"), "totalAmount" to total,
            "formattedTotalAmount" to rupiah(total), "installment" to instalments.map { instalmentJson(it, today) },
        )
    }

    override fun register(router: Router) {
        // UserStatusInfo: the account's status at the PayLater partner.
        router.get("/paylater-service/me/partners/MAU/user-status") { call ->
            val account = call.account() ?: return@get call.unauthorized()
            val status = call.state.records("paylater")["status:$account"] as? String ?: "UNREGISTERED"
            Json.ok(mapOf("userStatus" to status, "nik" to ""))
        }

        // LinkInfo: the partner's registration page for this account, served by this stand-in.
        router.get("/paylater-service/v1/me/registrations") { call ->
            val account = call.account() ?: return@get call.unauthorized()
            val base = call.request.requestUrl?.newBuilder()?.encodedPath("/paylater/partner/register")
                ?.query(null)?.addQueryParameter("account", account)?.build()
            Json.ok(mapOf("url" to base.toString()))
        }

        // LinkStatus: the documents of the partner's registration page handed in (POST the first time, PATCH when
        // reapplying): the application is then checked (IN_PROCESS); refused while one is checked or the account active.
        val saveRegistration: Handler = { call ->
            val account = call.account()
            if (account == null) call.unauthorized() else {
                val records = call.state.records("paylater")
                val status = records["status:$account"] as? String
                if (status == "ACTIVE" || status == "IN_PROCESS") Json.error(409, "already registered", call.path, "ALREADY_REGISTERED")
                else {
                    records["status:$account"] = "IN_PROCESS"
                    Json.ok(mapOf("userId" to account, "mobile" to account, "status" to "IN_PROCESS", "statusDesc" to "IN_PROCESS",
                        "partnerCode" to (call.json()["partnerCode"] ?: "")))
                }
            }
        }
        router.post("/paylater-service/me/links", saveRegistration)
        router.on("PATCH", "/paylater-service/me/links", saveRegistration)

        // OtpInfo: an OTP to link the account held at the partner to this wallet account (records "paylater":
        // "otp:<otpId>" = account and code, "sms:<account>" = the code as the phone would receive it); at most
        // three a flow, then 429.
        router.post("/paylater-service/v1/me/links/otps") { call ->
            val account = call.account() ?: return@post call.unauthorized()
            val records = call.state.records("paylater")
            val count = ((records["otps:$account"] as? Int) ?: 0) + 1
            if (count > MAX_LINK_OTPS) return@post Json.error(429, "too many OTP requests", call.path, "OTP_REQUEST_LIMIT")
            records["otps:$account"] = count
            val code = (1..6).joinToString("") { random.nextInt(10).toString() }
            val otpId = "LNK${call.state.nextId()}"
            records["otp:$otpId"] = account to code
            records["sms:$account"] = code
            Json.ok(mapOf("otpId" to otpId))
        }

        // FailureResult: the OTP of this reference, typed by the same account, links it (the account becomes active).
        router.post("/paylater-service/v1/me/links/otps/{otpId}") { call ->
            val account = call.account() ?: return@post call.unauthorized()
            val records = call.state.records("paylater")
            val sent = records["otp:${call.param("otpId")}"] as? Pair<*, *> ?: return@post Json.error(404, "unknown OTP", call.path, "OTP_NOT_FOUND")
            if (sent.first != account || call.json()["otp"] != sent.second) return@post Json.error(400, "wrong OTP", call.path, "OTP_INVALID")
            records.remove("otp:${call.param("otpId")}")
            records["status:$account"] = "ACTIVE"
            Json.ok(mapOf("failure" to false))
        }

        // BillDetail: one PayLater purchase as its history shows it (the order, its tenor, its instalments), or one
        // repayment (paid from the wallet balance).
        router.get("/paylater-service/v1/me/transactions/{orderNumber}") { call ->
            val account = call.account() ?: return@get call.unauthorized()
            val orders = orders(call, account)
            synchronized(orders) {
                // A repayment is asked for by its number or, from the repayment's result, by its id.
                val r = repayments(call, account).firstOrNull { it.number == call.param("orderNumber") || it.number == "R" + call.param("orderNumber") }
                if (r != null) return@get Json.ok(mapOf(
                    "id" to r.number.removePrefix("R").toInt(), "title" to r.product, "tenor" to "1", "datetime" to r.date.toString(),
                    "status" to "SUCCESS", "statusTitle" to "SUCCESS", "amount" to r.total.toDouble(), "amountFormatted" to rupiah(r.total),
                    "detailAdditionalData" to emptyList<Any>(),
                    "paymentMethods" to listOf(mapOf("type" to "BALANCE", "title" to "BALANCE", "amount" to rupiah(r.total))),
                ))
                val o = orders.firstOrNull { it.orderNumber == call.param("orderNumber") } ?: return@get Json.error(404, "unknown transaction", call.path)
                val total = o.instalments.sumOf { it.amount }
                Json.ok(mapOf(
                    "id" to o.orderNumber.removePrefix("PL").toInt(), "title" to o.name, "tenor" to o.tenor,
                    "datetime" to o.instalments.first().dueDate.minusMonths(1).toString(), "status" to "SUCCESS", "statusTitle" to "SUCCESS",
                    "amount" to total.toDouble(), "amountFormatted" to rupiah(total),
                    "detailAdditionalData" to o.instalments.map { i ->
                        mapOf("key" to "installment${i.index}", "label" to i.dueDate.toString(), "value" to rupiah(i.amount + i.serviceFee), "copyable" to false)
                    },
                    "paymentMethods" to listOf(mapOf("type" to "PAYLATER", "title" to "PAYLATER", "amount" to rupiah(total))),
                ))
            }
        }

        // ContentResponse: the account's PayLater transactions, newest first, a page at a time: its purchases
        // and its repayments (records "paylater": "repayments:<account>"), only those of the type asked for.
        router.get("/paylater-service/v1/me/transactions") { call ->
            val account = call.account() ?: return@get call.unauthorized()
            val orders = orders(call, account)
            val rows = synchronized(orders) {
                orders.map { o ->
                    val total = o.instalments.sumOf { it.amount }
                    transactionJson(o.orderNumber, "PURCHASE", o.name, o.instalments.first().dueDate.minusMonths(1), total,
                        o.orderNumber)
                } + repayments(call, account).map { r ->
                    transactionJson(r.number, "REPAYMENT", r.product, r.date, r.total, r.number)
                }
            }.filter { call.query("type") == null || it["type"] == call.query("type") }.reversed()
            val page = call.query("page")?.toIntOrNull() ?: 0
            val size = call.query("size")?.toIntOrNull() ?: 10
            val content = rows.drop(page * size).take(size)
            Json.ok(mapOf(
                "content" to content, "number" to page, "size" to size, "numberOfElements" to content.size,
                "totalElements" to rows.size, "totalPages" to (rows.size + size - 1) / size,
                "first" to (page == 0), "last" to ((page + 1) * size >= rows.size), "empty" to content.isEmpty(),
            ))
        }

        // ContentResponse2: the tenors the partner offers an active account for a purchase of this amount, each
        // with its fee (SERVICE_FEE_PERCENT of the amount a month), the total, the monthly instalment and the first
        // due date; only the tenors whose total the limit left still covers.
        router.get("/paylater-service/partners/maucash/tenor") { call ->
            val account = call.account() ?: return@get call.unauthorized()
            // The query names are the app's hidden keys, as it sends them.
            val amount = call.query(StringDecoder.getDecodedStringCached("43615"))?.toDoubleOrNull() ?: return@get Json.error(400, "amount required", call.path)
            val active = call.state.records("paylater")["status:$account"] == "ACTIVE"
            val orders = orders(call, account)
            val available = LIMIT - used(orders)
            val offers = if (!active) emptyList() else tenors.map { it to it.toInt() }.map { (tenor, months) ->
                val fee = amount * SERVICE_FEE_PERCENT / 100 * months
                mapOf(
                    "tenor" to tenor, "valueTenor" to tenor, "maxLimit" to available.toDouble(),
                    "dueDate" to LocalDate.now().plusMonths(1).toString(), "totalAmount" to amount, "adminFee" to fee,
                    "totalLoan" to amount + fee, "loanPerMonth" to (amount + fee) / months,
                )
            }.filter { (it["totalLoan"] as Double) <= available }
            Json.ok(mapOf("content" to offers, "message" to ""))
        }

        // PaylaterOrder: an order at the partner for a purchase paid with PayLater in the tenor asked (records
        // "paylater": "order:<orderNo>"), made for an active account whose limit left covers the amount and its fee.
        router.post("/payment/orders") { call ->
            val account = call.account() ?: return@post call.unauthorized()
            val body = call.json()
            val amount = (body["amount"] as? Number)?.toDouble() ?: return@post Json.error(400, "amount required", call.path)
            val fee = (body["fee"] as? Number)?.toDouble() ?: 0.0
            val orders = orders(call, account)
            val available = LIMIT - used(orders)
            when {
                call.state.records("paylater")["status:$account"] != "ACTIVE" -> Json.error(403, "PayLater not active", call.path, "PAYLATER_INACTIVE")
                body["tenor"] !in tenors -> Json.error(400, "unknown tenor", call.path)
                amount + fee > available -> Json.error(400, "PayLater limit not enough", call.path, "PAYLATER_LIMIT")
                else -> {
                    val orderNo = "ORD${call.state.nextId()}"
                    call.state.records("paylater")["order:$orderNo"] = account to body
                    Json.ok(mapOf("orderNo" to orderNo, "paylaterTrxNo" to "TRX$orderNo"))
                }
            }
        }

        // PaymentLink: the partner's page where the account signs an order of its own.
        router.get("/payment/sign-page") { call ->
            val account = call.account() ?: return@get call.unauthorized()
            val order = call.state.records("paylater")["order:${call.query("orderNo")}"] as? Pair<*, *>
            if (order?.first != account) return@get Json.error(404, "unknown order", call.path)
            Json.ok(mapOf("url" to signPage(call, account) + "&order=" + call.query("orderNo")))
        }

        // StorageUsage: the limit, what is used (the unpaid instalments), and per tenor the limit left.
        router.get("/paylater-service/v1/me/limit") { call ->
            val account = call.account() ?: return@get call.unauthorized()
            val orders = orders(call, account)
            val used = used(orders)
            val available = LIMIT - used
            Json.ok(mapOf(
                "total" to LIMIT, "totalFormatted" to rupiah(LIMIT), "available" to available, "availableFormatted" to rupiah(available),
                "used" to used, "usedFormatted" to rupiah(used),
                "detail" to tenors.map { mapOf("tenor" to it, "tenorFormatted" to it, "limit" to available, "limitFormatted" to rupiah(available)) },
            ))
        }

        // LoanSummary2: the bills due next (each order's first unpaid instalment) and every order still owed.
        router.get("/paylater-service/v1/me/loans") { call ->
            val account = call.account() ?: return@get call.unauthorized()
            val orders = orders(call, account)
            val today = LocalDate.now()
            synchronized(orders) {
                val owed = orders.filter { o -> o.instalments.any { !it.paid } }
                val closest = owed.map { o -> o to listOf(o.instalments.first { !it.paid }) }
                val closestAll = closest.flatMap { it.second }
                val total = closestAll.sumOf { it.amount + it.serviceFee }
                val due = closestAll.minOfOrNull { it.dueDate } ?: today
                Json.ok(mapOf(
                    "closestLoan" to mapOf(
                        "totalAmount" to total, "formattedTotalAmount" to rupiah(total), "dueDate" to due.toString(),
                        "formattedDueDate" to due.toString(), "status" to (if (closestAll.any { it.status(today) == "LATE" }) "LATE" else "ACTIVE"),
                        "orderLoan" to closest.map { (o, due) -> orderJson(o, due, today) },
                    ),
                    "activeLoan" to owed.map { o -> orderJson(o, o.instalments.filter { !it.paid }, today) },
                ))
            }
        }

        // LoanSummary: the bills of the chosen orders, each up to its chosen instalment.
        router.post("/paylater-service/v1/me/inquiry") { call ->
            val account = call.account() ?: return@post call.unauthorized()
            val orders = orders(call, account)
            val chosen = (call.json()["orderLoan"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
            synchronized(orders) {
                val bills = chosen.flatMap { c ->
                    val order = orders.firstOrNull { it.orderNumber == c["orderNumber"] } ?: return@post Json.error(400, "unknown order", call.path)
                    val upTo = (c["installment"] as? Number)?.toInt() ?: 0
                    order.instalments.filter { !it.paid && it.index <= upTo }.map { i ->
                        mapOf(
                            "referenceNumber" to "${order.orderNumber}-${i.index}", "amount" to i.amount, "dueDate" to i.dueDate.toString(),
                            "productName" to order.name, "productType" to "PAYLATER", "serviceFee" to i.serviceFee, "lateFee" to 0,
                            "tenor" to i.index, "tenorTotal" to order.instalments.size,
                        )
                    }
                }
                if (bills.isEmpty()) return@post Json.error(400, "nothing to repay", call.path)
                val total = bills.sumOf { (it["amount"] as Int) + (it["serviceFee"] as Int) }
                Json.ok(mapOf("loan" to bills, "totalAmount" to total, "formattedTotalAmount" to rupiah(total), "additionalData" to emptyList<Any>()))
            }
        }

        // RepaymentRecord: the bills paid from the wallet balance, once the PIN is right.
        router.post("/paylater-service/v1/me/{partnerId}/repayment") { call ->
            val account = call.account() ?: return@post call.unauthorized()
            val body = call.json()
            val pin = call.state.records("auth")["pin:$account"] as? String
            if (pin == null || body["pin"] != pin) return@post Json.error(400, "wrong PIN", call.path, StringDecoder.getDecodedStringCached("47503"))
            val orders = orders(call, account)
            val refs = (body["loans"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().map { it["referenceNumber"] as? String }
            synchronized(orders) {
                val bills = refs.map { ref ->
                    orders.flatMap { o -> o.instalments.map { "${o.orderNumber}-${it.index}" to it } }.firstOrNull { it.first == ref && !it.second.paid }?.second
                        ?: return@post Json.error(400, "unknown or paid bill", call.path)
                }
                val total = bills.sumOf { it.amount + it.serviceFee }
                val balances = call.state.records("biller")
                val balance = balances["balance:$account"] as? Double ?: BillerRoutes.INITIAL_BALANCE
                if (total > balance) return@post Json.error(422, "balance not enough", call.path, "INSUFFICIENT_BALANCE")
                balances["balance:$account"] = balance - total
                bills.forEach { it.paid = true }
                val id = call.state.nextId()
                val repaymentNumber = "R$id"
                val product = orders.first { o -> o.instalments.contains(bills.first()) }.name
                repayments(call, account).add(Repayment(repaymentNumber, LocalDate.now(), total, product))
                Json.ok(mapOf(
                    "id" to id, "partnerId" to call.param("partnerId").toInt(), "repaymentNumber" to repaymentNumber,
                    "basicAmount" to bills.sumOf { it.amount }.toDouble(), "serviceFee" to bills.sumOf { it.serviceFee }.toDouble(),
                    "totalAmount" to total.toDouble(), "createdAt" to LocalDate.now().toString(),
                ))
            }
        }
    }
}
