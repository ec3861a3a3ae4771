/*
 * Stand-in backend (see StandInBackend): the transaction history paths of the app's history ApiService. The history
 * is the account's paid bills that BillerRoutes records ("transaction:<id>"), newest first: a page of them grouped
 * by day (filtered by product type and a date range), the older flat page, and one transaction's detail.
 */
package backend

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import okhttp3.mockwebserver.MockResponse

object HistoryRoutes : FeatureRoutes {
    private const val BASE = "/history-service/me"
    private val ZONE: ZoneId = ZoneId.of("Asia/Jakarta")
    private val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

    private fun BackendCall.bad(code: Int, message: String, detail: String): MockResponse = Json.error(code, message, path, detail)

    fun formatIdr(amount: Double) = "Rp" + String.format("%,.0f", amount).replace(',', '.')

    private fun Map<*, *>.at() = Instant.parse(this["transactionAt"] as String).atZone(ZONE)

    /** The product type a transaction is filed under: its product's category code. */
    private fun Map<*, *>.productType(): String {
        val product = this["product"] as? Map<*, *>
        val category = product?.get("productCategory") as? Map<*, *>
        return (category?.get("code") as? String) ?: (this["productCode"] as String).trimEnd { it.isDigit() }
    }

    private fun Map<*, *>.title() = ((this["product"] as? Map<*, *>)?.get("name") as? String) ?: this["productCode"] as String

    /** The account's recorded transactions, newest first. */
    private fun BackendCall.transactions(account: String): List<Map<*, *>> = state.records("biller").entries
        .filter { it.key.startsWith("transaction:") }
        .mapNotNull { it.value as? Map<*, *> }
        .filter { it["userAccount"] == account && it["transactionAt"] != null }
        .sortedByDescending { (it["id"] as Number).toLong() }

    private fun detailHref(trx: Map<*, *>) = "$BASE/transactions/${trx["id"]}"

    private fun pageable(page: Int, size: Int) = mapOf("pageNumber" to page, "pageSize" to size, "offset" to page * size, "paged" to true, "unpaged" to false)

    override fun register(router: Router) {
        // PageResponse of TransferHistoryGroup: one page of transactions, grouped by day.
        router.get("$BASE/history-list") { call ->
            val account = call.account() ?: return@get call.bad(401, "unauthorized", "UNAUTHORIZED")
            val types = call.query("transactionTypes")?.split(',')?.map { it.trim().uppercase() }?.filter { it.isNotEmpty() }.orEmpty()
            val start = call.query("startDate")?.let { runCatching { LocalDate.parse(it) }.getOrNull() ?: return@get call.bad(400, "invalid start date", "INVALID_DATE") }
            val end = call.query("endDate")?.let { runCatching { LocalDate.parse(it) }.getOrNull() ?: return@get call.bad(400, "invalid end date", "INVALID_DATE") }
            val page = call.query("page")?.toIntOrNull() ?: 0
            val size = call.query("size")?.toIntOrNull()?.takeIf { it > 0 } ?: 20
            val all = call.transactions(account).filter { trx ->
                val day = trx.at().toLocalDate()
                (types.isEmpty() || trx.productType().uppercase() in types) &&
                    (start == null || !day.isBefore(start)) && (end == null || !day.isAfter(end))
            }
            val items = all.drop(page * size).take(size)
            val groups = items.groupBy { it.at().toLocalDate().toString() }.map { (day, list) ->
                mapOf("date" to day, "histories" to list.map { trx ->
                    mapOf(
                        "id" to trx["id"].toString(), "title" to trx.title(), "product" to trx.productType(),
                        "amountFormatted" to formatIdr(trx["totalPrice"] as Double), "status" to trx["status"],
                        "statusTitle" to trx["status"], "timestampFormatted" to trx.at().format(TIME),
                        "links" to listOf(mapOf("rel" to "self", "href" to detailHref(trx))),
                    )
                })
            }
            val last = (page + 1) * size >= all.size
            Json.ok(
                mapOf(
                    "content" to groups, "pageable" to pageable(page, size), "first" to (page == 0), "last" to last,
                    "empty" to groups.isEmpty(), "totalElements" to all.size, "size" to size,
                    "totalPages" to (all.size + size - 1) / size, "number" to page, "numberOfElements" to items.size,
                )
            )
        }

        // NullablePageDto of PaymentRecord: the flat page the older history list reads.
        router.get("$BASE/history-list-new") { call ->
            val account = call.account() ?: return@get call.bad(401, "unauthorized", "UNAUTHORIZED")
            val page = call.query("page")?.toIntOrNull() ?: 0
            val size = call.query("size")?.toIntOrNull()?.takeIf { it > 0 } ?: 20
            val all = call.transactions(account)
            val items = all.drop(page * size).take(size).map { trx ->
                mapOf(
                    "id" to trx["id"].toString(), "product" to trx.productType(), "title" to trx.title(),
                    "amountFormatted" to formatIdr(trx["totalPrice"] as Double), "total" to trx["totalPrice"].toString(),
                    "status" to trx["status"], "statusTitle" to trx["status"], "timestampFormatted" to trx.at().format(TIME),
                    "selfHref" to detailHref(trx), "createdAt" to trx["transactionAt"],
                    "transactionNumber" to trx["referenceNumber"], "referenceNumber" to trx["referenceNumber"],
                    "phoneNumber" to trx["beneficiaryNumber"],
                )
            }
            Json.ok(
                mapOf(
                    "content" to items, "pageable" to pageable(page, size), "last" to ((page + 1) * size >= all.size),
                    "first" to (page == 0), "empty" to items.isEmpty(), "number" to page, "size" to size,
                    "numberOfElements" to items.size, "totalElements" to all.size, "totalPages" to (all.size + size - 1) / size,
                )
            )
        }

        // TransactionDetail: one transaction of the account, its rows and how it was paid.
        router.get("$BASE/transactions/{id}") { call ->
            val account = call.account() ?: return@get call.bad(401, "unauthorized", "UNAUTHORIZED")
            val trx = call.transactions(account).firstOrNull { it["id"].toString() == call.param("id") }
                ?: return@get call.bad(404, "transaction not found", "TRANSACTION_NOT_FOUND")
            val amount = formatIdr(trx["totalPrice"] as Double)
            val method = ((trx["transactionPayment"] as? List<*>)?.firstOrNull() as? Map<*, *>)?.get("paymentMethod") ?: "JALDEZO"
            Json.ok(
                mapOf(
                    "title" to trx.title(), "datetime" to trx.at().format(TIME), "status" to trx["status"],
                    "statusTitle" to trx["status"], "amount" to trx["totalPrice"], "amountFormatted" to amount,
                    "detailAdditionalData" to listOf(
                        mapOf("key" to "transactionNumber", "value" to trx["referenceNumber"], "label" to "Transaction reference number", "copyable" to true, "isCopyable" to true),
                        mapOf("key" to "beneficiaryNumber", "value" to trx["beneficiaryNumber"], "label" to "beneficiaryNumber", "copyable" to true, "isCopyable" to true),
                        mapOf("key" to "customerName", "value" to trx["customerName"], "label" to "customerName", "copyable" to false, "isCopyable" to false),
                    ),
                    "paymentMethods" to listOf(mapOf("type" to method, "title" to method, "amount" to amount)),
                )
            )
        }
    }
}
