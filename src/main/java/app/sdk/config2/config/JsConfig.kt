package app.sdk.config2.config

/**
 * Whether the SDK's web views (rich landing pages) run JavaScript.
 */
class JsConfig(private val javaScriptEnabled: Boolean) {

    fun isJavaScriptEnabled(): Boolean = javaScriptEnabled
}
