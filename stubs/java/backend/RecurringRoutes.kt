/*
 * Stand-in backend (see StandInBackend): the recurring-bill paths of BillerApi. A contract number is checked
 * against the biller's open bill (the amount BillerRoutes charges for it), a checked bill can be saved as a
 * recurring bill (its reminder name, day and period), saved bills are listed as nearest (due within a week or
 * overdue) and incoming, edited, and paid through the ordinary biller inquiry and payment.
 * Records "recurring": "checked:<productId>" (a checked bill), "bills:<account>" (the saved bills).
 */
package backend

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import okhttp3.mockwebserver.MockResponse

object RecurringRoutes : FeatureRoutes {
    private const val FEATURE = "recurring"
    private const val BASE = "/biller-service/me/recurring-bills"

    /** Every installment contract is billed monthly for this many months. */
    private const val TENOR = 12
    private const val NEAREST_DAYS = 7L
    private val REMINDER_DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")

    /** A reminder date as the app sends it: ISO, or month/day/year as the reminder calendar writes it. */
    private fun reminderDate(text: Any?): LocalDate? = (text as? String)?.let { t ->
        listOf(DateTimeFormatter.ISO_LOCAL_DATE, DateTimeFormatter.ofPattern("M/d/yyyy")).firstNotNullOfOrNull { runCatching { LocalDate.parse(t, it) }.getOrNull() }
    }

    private fun BackendCall.store() = state.records(FEATURE)
    private fun BackendCall.bad(code: Int, message: String, detail: String): MockResponse = Json.error(code, message, path, detail)

    @Suppress("UNCHECKED_CAST")
    private fun BackendCall.bills(account: String): MutableList<MutableMap<String, Any?>> =
        store().getOrPut("bills:$account") { mutableListOf<MutableMap<String, Any?>>() } as MutableList<MutableMap<String, Any?>>

    /** The catalogue product of a biller code (the first of its category in BillerRoutes). */
    private fun productOf(code: String): Map<String, Any?>? =
        BillerRoutes.products(code.trimEnd { it.isDigit() }).firstOrNull { it["code"] == code }
            ?: BillerRoutes.products(code).firstOrNull()

    private fun BackendCall.isPaid(productCode: String, number: String) =
        state.records("biller")["paid:$productCode:$number"] != null

    /** The contract's due date this month: the day follows from the contract number (1..28). */
    private fun dueDate(number: String): LocalDate =
        LocalDate.now().withDayOfMonth((number.takeLast(2).toInt() % 28) + 1)

    private fun formatIdr(amount: Double) = "Rp" + String.format("%,.0f", amount).replace(',', '.')

    private fun detailRows(number: String, provider: String, amount: Double) = listOf(
        mapOf("key" to "beneficiaryNumber", "value" to number, "label" to "beneficiaryNumber", "copyable" to true, "isCopyable" to true),
        mapOf("key" to "billerName", "value" to provider, "label" to "billerName", "copyable" to false, "isCopyable" to false),
        mapOf("key" to "billAmount", "value" to formatIdr(amount), "label" to "billAmount", "copyable" to false, "isCopyable" to false),
    )

    override fun register(router: Router) {
        // InstallmentBill: the open bill of a contract, kept for the save that follows.
        router.get("$BASE/products/{productCode}/bills/{beneficiaryNumber}") { call ->
            val number = call.param("beneficiaryNumber")
            val product = productOf(call.param("productCode"))
            when {
                call.account() == null -> call.bad(401, "unauthorized", "UNAUTHORIZED")
                product == null -> call.bad(404, "product not found", "PRODUCT_NOT_FOUND")
                number.length !in 6..20 || !number.all { it.isDigit() } ->
                    call.bad(400, "invalid contract number", "INVALID_BENEFICIARY_NUMBER")
                else -> {
                    val code = product["code"] as String
                    val amount = with(BillerRoutes) { call.billAmount(code, number) }
                    val provider = (product["provider"] as Map<*, *>)["name"] as String
                    val productId = call.state.nextId()
                    val paidCount = call.bills(call.account()!!).count { it["beneficiaryNumber"] == number }
                    val bill = mapOf(
                        "productId" to productId, "iconName" to "", "providerName" to provider,
                        "remindingPeriod" to TENOR.toString(), "installmentNumber" to (paidCount + 1).toString(),
                        "tenor" to TENOR.toString(), "billAmount" to amount, "alreadyPaid" to call.isPaid(code, number),
                        "dueDate" to dueDate(number).toString(), "detailData" to detailRows(number, provider, amount),
                    )
                    call.store()["checked:$productId"] = bill + ("productCode" to code) + ("beneficiaryNumber" to number)
                    Json.ok(bill)
                }
            }
        }

        // Saves a checked bill as a recurring bill of the account (BillInfo).
        router.post(BASE) { call ->
            val account = call.account() ?: return@post call.bad(401, "unauthorized", "UNAUTHORIZED")
            val body = call.json()
            val productId = (body["productId"] as? Number)?.toLong()
            @Suppress("UNCHECKED_CAST")
            val checked = productId?.let { call.store()["checked:$it"] as? Map<String, Any?> }
            val name = (body["reminderName"] as? String).orEmpty().trim()
            val period = (body["reminderPeriod"] as? String)?.toIntOrNull()
            when {
                checked == null -> call.bad(404, "bill not checked", "BILL_NOT_FOUND")
                name.isEmpty() || name.length > 20 -> call.bad(400, "invalid reminder name", "INVALID_REMINDER_NAME")
                period == null || period !in 1..60 -> call.bad(400, "invalid reminder period", "INVALID_REMINDER_PERIOD")
                call.bills(account).any { it["beneficiaryNumber"] == checked["beneficiaryNumber"] } ->
                    call.bad(400, "bill already saved", "RECURRING_BILL_EXISTS")
                else -> {
                    val reminderDate = reminderDate(body["reminderDate"]) ?: LocalDate.parse(checked["dueDate"] as String)
                    call.bills(account) += mutableMapOf(
                        "id" to productId, "reminderName" to name, "productCode" to checked["productCode"],
                        "beneficiaryNumber" to checked["beneficiaryNumber"], "reminderDate" to reminderDate,
                        "reminderPeriod" to period, "detailData" to checked["detailData"],
                        "installmentNumber" to checked["installmentNumber"], "status" to "ACTIVE",
                    )
                    MockResponse().setResponseCode(201)
                }
            }
        }

        // Edits a saved bill's name, reminder day, period or status (BillInfo).
        router.on("PATCH", "$BASE/{id}") { call ->
            val account = call.account() ?: return@on call.bad(401, "unauthorized", "UNAUTHORIZED")
            val body = call.json()
            val bill = call.bills(account).firstOrNull { it["id"].toString() == call.param("id") }
            val name = (body["reminderName"] as? String)?.trim()
            val period = (body["reminderPeriod"] as? String)?.toIntOrNull()
            when {
                bill == null -> call.bad(404, "recurring bill not found", "BILL_NOT_FOUND")
                name != null && (name.isEmpty() || name.length > 20) -> call.bad(400, "invalid reminder name", "INVALID_REMINDER_NAME")
                period != null && period !in 1..60 -> call.bad(400, "invalid reminder period", "INVALID_REMINDER_PERIOD")
                else -> {
                    name?.let { bill["reminderName"] = it }
                    period?.let { bill["reminderPeriod"] = it }
                    reminderDate(body["reminderDate"])?.let { bill["reminderDate"] = it }
                    (body["status"] as? String)?.takeIf { it.isNotEmpty() }?.let { bill["status"] = it }
                    MockResponse().setResponseCode(200)
                }
            }
        }

        // BillsSummary: the saved bills with their open amount, nearest first.
        router.get(BASE) { call ->
            val account = call.account() ?: return@get call.bad(401, "unauthorized", "UNAUTHORIZED")
            val today = LocalDate.now()
            val items = call.bills(account).map { bill ->
                val code = bill["productCode"] as String
                val number = bill["beneficiaryNumber"] as String
                val paid = call.isPaid(code, number)
                val amount = with(BillerRoutes) { call.billAmount(code, number) }
                val due = dueDate(number)
                val reminder = bill["reminderDate"] as LocalDate
                val progress = "${bill["installmentNumber"]}/$TENOR"
                mapOf(
                    "id" to bill["id"], "iconName" to "", "reminderName" to bill["reminderName"],
                    "beneficiaryNumber" to number, "billAmountFormatted" to formatIdr(amount), "billAmount" to amount,
                    "billStatus" to if (paid) "PAID" else "UNPAID",
                    "billStatusMessage" to if (paid) "paid" else "due ${due}",
                    "billStatusType" to if (paid) "INFO" else if (!due.isAfter(today.plusDays(NEAREST_DAYS))) "WARNING" else "INFO",
                    "reminderDate" to reminder.format(REMINDER_DATE), "billDate" to due.toString(),
                    "installmentProgress" to progress, "productCode" to code,
                    "reminderPeriod" to bill["reminderPeriod"], "remainingPeriod" to TENOR - (bill["installmentNumber"] as String).toInt(),
                    "alreadyPaid" to paid, "detailData" to bill["detailData"],
                ) to (!paid && !due.isAfter(today.plusDays(NEAREST_DAYS)))
            }
            val unpaid = items.map { it.first }.filter { it["alreadyPaid"] == false }.sumOf { it["billAmount"] as Double }
            Json.ok(
                mapOf(
                    "totalUnpaidBillsFormatted" to formatIdr(unpaid), "totalUnpaidBills" to unpaid,
                    "nearestBills" to items.filter { it.second }.map { it.first },
                    "incomingBills" to items.filterNot { it.second }.map { it.first },
                )
            )
        }

        // TransactionDetail2: a saved bill's inquiry, the biller's own inquiry of its product and number.
        router.post("$BASE/inquiries") { call ->
            val account = call.account() ?: return@post call.bad(401, "unauthorized", "UNAUTHORIZED")
            // Read from a copy: the biller's inquiry reads the body itself.
            val number = Json.readMap(call.request.body.clone().readUtf8())["beneficiaryNumber"] as? String
            if (call.bills(account).none { it["beneficiaryNumber"] == number }) {
                call.bad(404, "recurring bill not found", "BILL_NOT_FOUND")
            } else {
                val (handler, params) = router.match("POST", "/biller-service/inquiries")!!
                handler(BackendCall(call.request, params, call.state))
            }
        }
    }
}
