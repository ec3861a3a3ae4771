/*
 * Stand-in backend (see StandInBackend): the web pages that the app's web-view screens open (terms and
 * conditions, privacy, a voucher's claim page, a biller's guideline: /pages/{name}), served as HTML. A page the backend does not hold is a 404.
 */
package backend

import okhttp3.mockwebserver.MockResponse

object PageRoutes : FeatureRoutes {
    /** The pages the backend holds (voucher: the partner's page where a bought voucher is claimed). */
    val pages = setOf("tnc", "privacy", "voucher", "guideline")

    fun url(name: String) = "${StandInBackend.url}pages/$name"

    override fun register(router: Router) {
        router.get("/pages/{name}") { call ->
            val name = call.param("name")
            if (name !in pages) return@get Json.error(404, "no page $name", call.path)
            MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><head><title>$name</title></head><body id=\"$name\"></body></html>")
        }
    }
}
