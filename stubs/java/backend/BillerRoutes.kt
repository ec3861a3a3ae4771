/*
 * Stand-in backend (see StandInBackend): the biller paths of BillerApi that a bill payment calls (product list,
 * inquiry, payment, transaction detail). Products are a small catalogue per category; an inquiry prices the
 * product (prepaid) or the beneficiary's open bill (postpaid); a payment checks the PIN that the auth feature
 * holds, debits the account's balance (less the discount of a voucher named by its promotion code, then redeemed), marks
 * the bill paid and records the transaction.
 */
package backend

import app.strings.StringDecoder
import java.time.Instant
import java.time.LocalTime
import okhttp3.mockwebserver.MockResponse

object BillerRoutes : FeatureRoutes {
    private const val FEATURE = "biller"

    /** The balance an account starts with in this backend. */
    const val INITIAL_BALANCE = 1_000_000.0

    /**
     * Prepaid categories sell fixed nominals, as do the donations chosen by product (given again at will); every other
     * category is a bill looked up by number.
     */
    private val PREPAID = setOf("PULSA", "PULSAPREPAID", "MOBILEPACKETDATA", "PAKETDATA", "PLNTOKEN", "VOUCHERGAME",
        "INFAQ", "WAKAF", "QURBAN", "ZAKATFITRAH")
    private val NOMINALS = listOf(10_000, 20_000, 50_000, 100_000)
    private val POSTPAID_NOMINALS = listOf(0)
    private const val CATALOGUE_DATE = "2024-01-01T00:00:00Z"

    /** The installment product codes that the app sends from its own string table (TAF, FIF), by their keys. */
    private val HIDDEN_PRODUCTS = mapOf("30140" to "INSTALLMENTTAF", "29871" to "INSTALLMENTFIF")

    /**
     * The keys whose values the app compares an inquiry's product category code with to offer PayLater
     * (RemoteConfigRepository.getBillerPaylaterEnabledStatusByProductCategoryCode), by the categories' first letters,
     * each with the PayLater product type (the app's ProductType) that a loan for such a bill is filed under.
     */
    private val PAYLATER_CATEGORY_KEYS = listOf(
        Triple("VOUCHERGAME", "58732", "VOUCHER_GAME"), Triple("MOBILEPACKETDATA", "58733", "PAKET_DATA"),
        Triple("PAKETDATA", "58733", "PAKET_DATA"), Triple("PULSA", "58734", "PULSA"), Triple("PDAM", "58735", "PDAM"),
        Triple("INSTALLMENT", "58736", "INSTALLMENT"), Triple("TAX", "58737", "TAX"), Triple("PLN", "58738", "PLN"),
        Triple("GAS", "58739", "GAS"), Triple("INSURANCE", "58740", "INSURANCE"), Triple("PAYTV", "58741", "PAY_TV"),
        Triple("INTERNET", "58741", "PAY_TV"), Triple("TELKOM", "58742", "TELKOM"),
    )

    /** [product] as an inquiry answers it: its category code is the value the app's PayLater lookup compares with. */
    private fun inquiredProduct(product: Map<String, Any?>): Map<String, Any?> {
        val category = product["productCategory"] as Map<*, *>
        val key = PAYLATER_CATEGORY_KEYS.firstOrNull { (category["code"] as String).startsWith(it.first) }?.second ?: return product
        return product + ("productCategory" to category + ("code" to StringDecoder.getDecodedStringCached(key)))
    }

    /** The query names under which the app's product searches send the category code (its hidden key names). */
    private val CATEGORY_KEYS = listOf("19917", "20392")

    private fun BackendCall.store() = state.records(FEATURE)

    fun balance(state: BackendState, account: String): Double =
        state.records(FEATURE)["balance:$account"] as? Double ?: INITIAL_BALANCE

    fun isPrepaid(category: String) = category.uppercase() in PREPAID

    /** The products of a category, as the app's product model: code = category + nominal. */
    fun products(category: String, status: String = "ACTIVE"): List<Map<String, Any?>> {
        val code = category.uppercase()
        return (if (isPrepaid(code)) NOMINALS else POSTPAID_NOMINALS).mapIndexed { i, nominal ->
            mapOf(
                "createdAt" to CATALOGUE_DATE, "updateAt" to CATALOGUE_DATE,
                "id" to (code.hashCode().toLong() and 0xffff) * 100 + i,
                "code" to "$code$nominal",
                "name" to "$code $nominal",
                "sellPrice" to nominal.toString(),
                "type" to if (isPrepaid(code)) "PREPAID" else "POSTPAID",
                "status" to status,
                "productCategory" to mapOf("id" to (code.hashCode().toLong() and 0xffff), "code" to code, "name" to code),
                "provider" to mapOf("id" to (code.hashCode().toLong() and 0xffff), "code" to code, "name" to code),
                "iconName" to "",
                // A zakat fitrah product is paid for a number of persons, which its description carries at characters 6-7.
                "description" to if (code == "ZAKATFITRAH") "Jiwa: 1 orang" else "",
            )
        }
    }

    /**
     * A product listed before (its category may be any code), else one of the category its letters name; a postpaid
     * category's own code names its bill product.
     */
    @Suppress("UNCHECKED_CAST")
    private fun BackendCall.findProduct(productCode: String): Map<String, Any?>? {
        (store()["product:$productCode"] as? Map<String, Any?>)?.let { return it }
        // A product code that the app holds itself (its hidden key) names that installment's bill product.
        HIDDEN_PRODUCTS.entries.firstOrNull { StringDecoder.getDecodedStringCached(it.key) == productCode }?.let { return products(it.value).first() }
        val category = productCode.trimEnd { it.isDigit() }
        return products(category).firstOrNull { it["code"] == productCode || (category == productCode && it["type"] != "PREPAID") }
    }

    /** The code of a product's category. */
    private fun categoryOf(product: Map<*, *>): String = (product["productCategory"] as Map<*, *>)["code"] as String

    /** The open amount of a postpaid bill, worked out from the beneficiary number once and then kept. */
    fun BackendCall.billAmount(productCode: String, number: String): Double =
        store().getOrPut("bill:$productCode:$number") { 50_000.0 + (number.takeLast(4).toLong() % 100) * 1_000.0 } as Double

    private fun BackendCall.bad(code: Int, message: String, detail: String): MockResponse = Json.error(code, message, path, detail)

    private fun pageOf(items: List<Any?>): Map<String, Any?> {
        val sort = mapOf("empty" to true, "sorted" to false, "unsorted" to true)
        return mapOf(
            "content" to items, "totalElements" to items.size, "totalPages" to 1, "number" to 0, "size" to items.size,
            "last" to true, "first" to true, "empty" to items.isEmpty(), "numberOfElements" to items.size, "sort" to sort,
            "pageable" to mapOf("offset" to 0, "pageNumber" to 0, "pageSize" to items.size, "paged" to true, "unpaged" to false, "sort" to sort),
        )
    }

    /**
     * A provider of [code] with its operating hours: those set in the state under "hours:CODE" ("HH:mm:ss-HH:mm:ss"),
     * else the whole day; open when the backend's clock is inside them. The hours are answered with their parts joined by
     * what the app's string table gives for the delimiter that the app splits them by (26984, OperationalTimeFormatter).
     */
    fun provider(state: BackendState, code: String, now: LocalTime = LocalTime.now()): Map<String, Any?> {
        val hours = (state.records(FEATURE)["hours:${code.uppercase()}"] as? String ?: "00:00:00-23:59:59").split('-')
        val open = now in LocalTime.parse(hours[0])..LocalTime.parse(hours[1])
        val (start, end) = hours.map { it.replace(":", StringDecoder.getDecodedStringCached("26984")) }
        return mapOf(
            "id" to (code.uppercase().hashCode().toLong() and 0xffff), "providerCode" to code.uppercase(),
            "providerName" to code.uppercase(), "iconName" to code.lowercase(), "startOperationalTime" to start,
            "endOperationalTime" to end, "description" to null, "guidelineLink" to PageRoutes.url("guideline"),
            "termsAndConditionsLink" to null, "withinOperationalHours" to open,
        )
    }

    override fun register(router: Router) {
        // The filters arrive under the app's hidden key names: every value made of letters is a provider or
        // category code to list.
        router.get("/biller-service/providers/unique") { call ->
            val codes = call.request.requestUrl?.let { url -> url.queryParameterNames.mapNotNull { url.queryParameter(it) } }
                .orEmpty().filter { it.isNotEmpty() && it.all(Char::isLetter) }.distinct()
            Json.ok(pageOf(codes.map { provider(call.state, it) }))
        }

        router.get("/biller-service/products") { call ->
            // The app names the category filter with hidden key names (CATEGORY_KEYS); under other names the
            // category is the first filter value made of letters.
            val category = call.query("productCategory") ?: call.query("productCategoryCode") ?: call.query("category")
                ?: CATEGORY_KEYS.firstNotNullOfOrNull { call.query(it) }?.let { named ->
                    // A hidden category with a provider code (the lookup by provider): the provider's products.
                    call.query("19916")?.takeIf { !named.all(Char::isLetter) && it.isNotEmpty() && it.all(Char::isLetter) } ?: named
                }
                ?: call.request.requestUrl?.let { url -> url.queryParameterNames.mapNotNull { url.queryParameter(it) } }
                    .orEmpty().firstOrNull { it.isNotEmpty() && it.all(Char::isLetter) }
            // A product is listed as active: by the value of the key that the app's lookup compares the status with (the
            // lookup by provider sends its own type; the lookup by category, the biller's).
            val active = StringDecoder.getDecodedStringCached(if (call.query("19918") == StringDecoder.getDecodedStringCached("27231")) "27234" else "30245")
            if (category.isNullOrBlank()) call.bad(400, "productCategory is required", "PRODUCT_CATEGORY_REQUIRED")
            else Json.ok(pageOf(products(category, active).onEach { call.store()["product:${it["code"]}"] = it }))
        }

        router.post("/biller-service/inquiries") { call ->
            val body = call.json()
            val number = body["beneficiaryNumber"] as? String
            val productCode = body["productCode"] as? String
            val product = productCode?.let { call.findProduct(it) }
            when {
                call.account() == null -> call.bad(401, "unauthorized", "UNAUTHORIZED")
                product == null -> call.bad(404, "product not found", "PRODUCT_NOT_FOUND")
                number == null || number.length !in 6..20 || !number.all { it.isDigit() } ->
                    call.bad(400, "invalid customer number", "INVALID_BENEFICIARY_NUMBER")
                !isPrepaid(categoryOf(product)) && call.store()["paid:$productCode:$number"] != null ->
                    call.bad(400, "bill already paid", "BILL_ALREADY_PAID")
                else -> {
                    // A bill is priced by the amount the user typed (a donation), else by the open bill of the number.
                    val price = if (product["type"] == "PREPAID") (product["sellPrice"] as String).toDouble()
                    else (body["amount"] as? Double)?.takeIf { it > 0 } ?: call.billAmount(productCode, number)
                    val id = call.state.nextId()
                    val inquiry = transaction(id, call.account()!!, number, productCode, product, price, "INQUIRY")
                    call.store()["inquiry:$id"] = inquiry
                    Json.ok(inquiry + ("product" to inquiredProduct(product)))
                }
            }
        }

        router.post("/biller-service/transactions") { call ->
            val body = call.json()
            val account = call.account()
            @Suppress("UNCHECKED_CAST")
            val inquiry = call.store()["inquiry:${body["inquiryId"]?.toString()?.substringBefore('.')}"] as? Map<String, Any?>
            val pin = call.state.records("auth")["pin:$account"] as? String
            val payment = (body["payments"] as? List<*>)?.firstOrNull() as? Map<*, *>
            when {
                account == null -> call.bad(401, "unauthorized", "UNAUTHORIZED")
                inquiry == null || inquiry["userAccount"] != account -> call.bad(404, "inquiry not found", "INQUIRY_NOT_FOUND")
                // A wrong PIN is answered with the code that the app's interceptor reads as an incorrect PIN; paid with the
                // partner's PayLater (method 43332, the tenor screen), with the wallet client's wrong-PIN code (47503), as PayLater's repayment.
                pin == null || body["pin"] != pin -> call.bad(400, "wrong PIN", StringDecoder.getDecodedStringCached(
                    if (payment?.get("method") == StringDecoder.getDecodedStringCached("43332"))
                        "47503" else "47473"))
                else -> {
                    val key = "${inquiry["productCode"]}:${inquiry["beneficiaryNumber"]}"
                    // A discount voucher of the account named by the payment's promotion code comes off the total (as on QRIS).
                    val voucherCode = (body["promotionCodes"] as? List<*>)?.firstOrNull() as? String
                    val total = inquiry["totalPrice"] as Double - VoucherRoutes.discount(call, voucherCode, false)
                    val balance = balance(call.state, account)
                    // Paid with PayLater (the first payment's method: the tenor screen's 43332, or the confirmation's PAYLATER,
                    // which names no tenor and is lent in one instalment): the partner lends the total in the tenor chosen.
                    val paylater = payment?.takeIf { it["method"] == StringDecoder.getDecodedStringCached("43332") || it["method"] == "PAYLATER" }
                    when {
                        call.store()["done:${inquiry["id"]}"] != null || call.store()["paid:$key"] != null ->
                            call.bad(400, "bill already paid", "BILL_ALREADY_PAID")
                        paylater == null && balance < total -> call.bad(400, "insufficient balance", "INSUFFICIENT_BALANCE")
                        paylater != null && PaylaterRoutes.lend(call, account,
                            PAYLATER_CATEGORY_KEYS.first { categoryOf(inquiry["product"] as Map<*, *>).startsWith(it.first) }.third,
                            paylater["tenor"] as? String ?: "1", total) == null -> call.bad(400, "PayLater limit not enough", "PAYLATER_LIMIT")
                        else -> {
                            if (paylater == null) call.store()["balance:$account"] = balance - total
                            VoucherRoutes.discount(call, voucherCode, true)
                            val id = call.state.nextId()
                            val paid = transaction(
                                id, account, inquiry["beneficiaryNumber"] as String, inquiry["productCode"] as String,
                                inquiry["product"], total, "SUCCESS",
                            ) + ("transactionAt" to Instant.now().toString()) + ("paylaterWebUrl" to paylater?.let { PaylaterRoutes.signPage(call, account) }) +
                                ("transactionPayment" to paylater?.let { listOf(mapOf("paymentMethod" to "PAYLATER", "amount" to total)) })
                            if (inquiry["product"].let { it is Map<*, *> && it["type"] != "PREPAID" }) call.store()["paid:$key"] = id
                            call.store()["done:${inquiry["id"]}"] = id
                            call.store()["transaction:$id"] = paid
                            Json.ok(paid)
                        }
                    }
                }
            }
        }

        // BPJS-TK registration: an enrollment opens a registration at the partner, in process until the partner reports
        // it (completeRegistration); its status is the value of the key that the app compares it with.
        router.post("/biller-service/me/registration") { call ->
            val account = call.account() ?: return@post call.bad(401, "unauthorized", "UNAUTHORIZED")
            val id = call.state.nextId()
            val product = products("INSURANCEBPJSTK").first()
            call.store()["registration:$id"] = mapOf(
                "id" to id, "account" to account, "status" to StringDecoder.getDecodedStringCached(REGISTRATION_PROCESSED),
                "message" to null, "beneficiaryNumber" to "%011d".format(id), "referenceNumberPartner" to "BPJSTK$id",
                "referenceProductCode" to call.json()["productCode"], "billerProductCode" to product["code"],
                "billerProductName" to product["name"], "productCategory" to categoryOf(product),
                "registUrl" to "${StandInBackend.url}pages/bpjstk-registration-$id", "totalMonth" to "1",
            )
            call.store()["registration:$account"] = id
            Json.ok(call.store()["registration:$id"])
        }
        router.get("/biller-service/registration/{id}") { call ->
            val registration = call.store()["registration:${call.param("id")}"] as? Map<*, *>
            if (registration == null || registration["account"] != call.account()) call.bad(404, "registration not found", "REGISTRATION_NOT_FOUND")
            else Json.ok(registration)
        }
        // The account's registration whose first payment is due (the app offers to pay whatever this answers): registered
        // by the partner and its number not yet paid.
        router.get("/biller-service/me/registration") { call ->
            val registration = call.store()["registration:${call.store()["registration:${call.account()}"]}"] as? Map<*, *>
            if (registration == null || registration["status"] != StringDecoder.getDecodedStringCached("26508") ||
                call.store()["paid:${registration["billerProductCode"]}:${registration["beneficiaryNumber"]}"] != null
            ) call.bad(404, "registration not found", "REGISTRATION_NOT_FOUND") else Json.ok(registration)
        }

        router.get("/biller-service/transactions/{id}") { call ->
            @Suppress("UNCHECKED_CAST")
            val trx = call.store()["transaction:${call.param("id")}"] as? Map<String, Any?>
            if (trx == null || trx["userAccount"] != call.account()) call.bad(404, "transaction not found", "TRANSACTION_NOT_FOUND")
            else Json.ok(trx)
        }
    }

    private const val REGISTRATION_PROCESSED = "26507"

    /** The partner reports registration [id] done: registered ("26508") or refused ("26509"). */
    @Suppress("UNCHECKED_CAST")
    fun completeRegistration(state: BackendState, id: Long, registered: Boolean) {
        val registration = state.records(FEATURE)["registration:$id"] as Map<String, Any?>
        state.records(FEATURE)["registration:$id"] = registration + ("status" to StringDecoder.getDecodedStringCached(if (registered) "26508" else "26509"))
    }

    /** Shaped as the app's TransactionDetail2 / PaymentTransaction (plus the account it belongs to). */
    private fun transaction(
        id: Long, account: String, number: String, productCode: String, product: Any?, price: Double, status: String,
    ): Map<String, Any?> = mapOf(
        "id" to id, "userId" to 0, "userAccount" to account, "beneficiaryNumber" to number,
        "referenceNumber" to productCode.trimEnd { it.isDigit() } + id, "productCode" to productCode,
        "partner" to mapOf<String, Any?>(), "product" to product, "customerName" to number, "serialNumber" to null,
        "basicPrice" to price, "serviceCharge" to 0.0, "margin" to 0.0, "minimumPayment" to price,
        "includedServiceChargeCollection" to 0.0, "includedServiceChargeAdmin" to 0.0, "fine" to 0.0, "tax" to 0.0,
        "farePrice" to price, "discount" to 0.0, "discountPercent" to 0.0, "totalPrice" to price, "status" to status,
        "correlationId" to "$id", "errorMessages" to "", "errorMessage" to "", "detailAdditionalData" to listOf(
            row("customerName", "Customer name", number, false), row("beneficiaryNumber", "Customer number", number, true),
            row("product", "Product", (product as? Map<*, *>)?.get("name") as? String, false),
        ),
    )

    /** A row of detailAdditionalData, shaped as the app's KeyValueItem (its flag under the name the app's Moshi reads too). */
    fun row(key: String, label: String, value: String?, copyable: Boolean) =
        mapOf("key" to key, "label" to label, "value" to value, "copyable" to copyable, "isCopyable" to copyable)
}
