package app.sdk.core.internal.config

import app.sdk.config2.config.JsConfig

/**
 * Process-wide SDK settings shared by every instance; setJsConfig replaces [jsConfig].
 */
object JsBridgeConfig {

    @JvmStatic
    var jsConfig: JsConfig = JsConfig(true)
}
