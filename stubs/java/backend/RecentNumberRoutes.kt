/*
 * Stand-in backend (see StandInBackend): the recent numbers a biller screen offers (BillerApi.getUniqueTransactions).
 * They are the numbers of the account's paid bills that the biller feature keeps (records "biller":
 * "transaction:<id>"), narrowed to a provider and a product when the screen names them.
 */
package backend

import okhttp3.mockwebserver.MockResponse

object RecentNumberRoutes : FeatureRoutes {

    override fun register(router: Router) {
        // PageResult of ProductRecord: newest first, each product and number once, at most `size` of them.
        router.get("/biller-service/transactions/me/unique-transaction") { call ->
            val account = call.account() ?: return@get Json.error(401, "unauthorized", call.path, "UNAUTHORIZED")
            val providerCode = call.query("providerCode")
            val productCode = call.query("productCode")
            val size = call.query("size")?.toIntOrNull() ?: Int.MAX_VALUE
            val records = call.state.records("biller").entries
                .filter { it.key.startsWith("transaction:") }
                .mapNotNull { it.value as? Map<*, *> }
                .filter { it["userAccount"] == account && it["status"] == "SUCCESS" }
                .filter { productCode.isNullOrEmpty() || it["productCode"] == productCode }
                .filter { providerCode.isNullOrEmpty() || providerOf(it).equals(providerCode, ignoreCase = true) }
                .sortedByDescending { (it["id"] as? Number)?.toLong() ?: 0L }
                .distinctBy { "${it["productCode"]}:${it["beneficiaryNumber"]}" }
                .take(size)
                .map(::productRecord)
            Json.ok(page(records))
        }
    }

    private fun providerOf(trx: Map<*, *>): String? =
        ((trx["product"] as? Map<*, *>)?.get("provider") as? Map<*, *>)?.get("code") as? String

    private fun productRecord(trx: Map<*, *>): Map<String, Any?> {
        val product = trx["product"] as? Map<*, *>
        val category = product?.get("productCategory") as? Map<*, *>
        val code = trx["productCode"] as? String
        return mapOf(
            "createdAt" to "", "updatedAt" to "", "id" to "${trx["id"]}", "userId" to 0,
            "productCode" to code, "productName" to (product?.get("name") ?: code),
            "productCategoryCode" to (category?.get("code") ?: code?.trimEnd { it.isDigit() }),
            "providerCode" to providerOf(trx), "beneficiaryNumber" to trx["beneficiaryNumber"],
            "beneficiaryName" to trx["customerName"],
        )
    }

    private fun page(items: List<Any?>): Map<String, Any?> = mapOf(
        "pageable" to mapOf("offset" to 0, "pageNumber" to 0, "pageSize" to items.size, "paged" to true, "unpaged" to false),
        "sort" to mapOf("empty" to true, "sorted" to false, "unsorted" to true), "content" to items, "totalElements" to items.size, "totalPages" to 1, "number" to 0, "size" to items.size,
        "numberOfElements" to items.size, "last" to true, "first" to true, "empty" to items.isEmpty(),
    )
}
