/*
 * Stand-in backend (see StandInBackend): the promotions and products that the home screen's "see all" lists
 * read (CatalogClient under /promotion-service/me), with their web pages (/promotion-pages/{id}). The backend
 * holds a small catalogue (records "promotion": "promotions", "products", "categories"), which a test may change;
 * pages are 1-based and cut to the limit the request asks for.
 */
package backend

import okhttp3.mockwebserver.MockResponse

object PromotionRoutes : FeatureRoutes {
    class Category(val id: String, val value: String)
    class Promotion(val id: String, val title: String)
    class Product(val id: String, val title: String, val categoryId: String)

    @Suppress("UNCHECKED_CAST")
    fun promotions(state: BackendState): MutableList<Promotion> = state.records("promotion")
        .getOrPut("promotions") { (1..7).map { Promotion("P$it", "Promo $it") }.toMutableList() } as MutableList<Promotion>

    @Suppress("UNCHECKED_CAST")
    fun categories(state: BackendState): MutableList<Category> = state.records("promotion")
        .getOrPut("categories") { mutableListOf(Category("C1", "Insurance"), Category("C2", "Vehicle")) } as MutableList<Category>

    @Suppress("UNCHECKED_CAST")
    fun products(state: BackendState): MutableList<Product> = state.records("promotion")
        .getOrPut("products") { (1..13).map { Product("R$it", "Product $it", if (it % 3 == 0) "C2" else "C1") }.toMutableList() } as MutableList<Product>

    fun pageUrl(id: String) = "${StandInBackend.url}promotion-pages/$id"

    private fun <T> BackendCall.page(all: List<T>): List<T> {
        val limit = query("limit")?.toIntOrNull()?.takeIf { it > 0 } ?: 10
        val page = query("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        return all.drop((page - 1) * limit).take(limit)
    }

    private fun BackendCall.unauthorized(): MockResponse = Json.error(401, "unauthorized", path, "UNAUTHORIZED")

    override fun register(router: Router) {
        // DataResponse of Campaign.
        router.get("/promotion-service/me/promotions") { call ->
            call.account() ?: return@get call.unauthorized()
            Json.ok(mapOf("message" to "", "data" to call.page(promotions(call.state)).map {
                mapOf("id" to it.id, "title" to it.title, "thumbnail" to pageUrl(it.id) + ".png", "webviewUrl" to pageUrl(it.id))
            }))
        }

        // List of CategoryItem.
        router.get("/promotion-service/me/product-categories") { call ->
            call.account() ?: return@get call.unauthorized()
            Json.ok(categories(call.state).map { mapOf("id" to it.id, "value" to it.value) })
        }

        // DataListResponse of Banner: every product, or those of the category asked for.
        router.get("/promotion-service/me/products") { call ->
            call.account() ?: return@get call.unauthorized()
            val category = call.query("categoryId")
            val chosen = products(call.state).filter { category == null || it.categoryId == category }
            if (category != null && categories(call.state).none { it.id == category }) {
                return@get Json.error(404, "no category $category", call.path)
            }
            Json.ok(mapOf("message" to "", "data" to call.page(chosen).map {
                mapOf("id" to it.id, "title" to it.title, "thumbnailUrl" to pageUrl(it.id) + ".png", "webviewUrl" to pageUrl(it.id),
                    "category" to mapOf("id" to it.categoryId))
            }))
        }

        router.get("/promotion-pages/{id}") { call ->
            val id = call.param("id")
            val title = promotions(call.state).firstOrNull { it.id == id }?.title ?: products(call.state).firstOrNull { it.id == id }?.title
                ?: return@get Json.error(404, "no page $id", call.path)
            MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><head><title>$title</title></head><body id=\"$id\"></body></html>")
        }
    }
}
