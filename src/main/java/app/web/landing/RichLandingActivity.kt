/*
 * Shows a URL taken from the launching intent in a WebView and closes itself whenever it cannot.
 * onCreate checks that the context is supported, reads the URL and an embedded flag from the
 * extras, loads the page and then installs a client that decides, link by link, whether to stay in
 * the WebView or hand the link off through an Intent. Any throwable during setup is logged and
 * ends the activity. Each lifecycle method calls ActivityLifecycleHooks before its super call.
 */
package app.web.landing

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import app.config2.R
import app.sdk.core.internal.config.JsBridgeConfig
import inapp.logging.SdkLogger
import app.device.id.ContextUtils
import app.bootstrap.ActivityLifecycleHooks
import app.strings.StringDecoder

class RichLandingActivity : FragmentActivity() {

    /**
     * Prefix added to every log message from this activity.
     */
    private val tag = StringDecoder.getDecodedStringCached("77951")

    override fun onCreate(savedInstanceState: Bundle?) {
        // The hook runs before super.onCreate, so it sees the activity before the framework
        // restores any saved state.
        ActivityLifecycleHooks.onActivityCreate(this, savedInstanceState)
        val urlKey = StringDecoder.getDecodedStringCached("77952")
        super.onCreate(savedInstanceState)
        try {
            val context = applicationContext
            // Finishing and returning here means no layout is inflated for an unsupported context.
            if (ContextUtils.isSupported(context).not()) {
                SdkLogger.log { tag + StringDecoder.getDecodedStringCached("77548") }
                finish()
                return
            }

            setContentView(R.layout.activity_moe_rich_landing)
            val webView: WebView = findViewById(R.id.moeRichLandingWebView)
            // A missing key finishes the activity silently at the else branch, while a present key
            // with a null or blank value is logged before finishing.
            if (intent.extras?.containsKey(urlKey) == true) {
                val intentUrl = intent.extras?.getString(urlKey)
                if (intentUrl.isNullOrBlank()) {
                    SdkLogger.log { tag + StringDecoder.getDecodedStringCached("77574") }
                    finish()
                    return
                }
                // Defaults to false when the extra is absent, so links open externally by default.
                val isEmbedded =
                    intent.extras?.getBoolean(StringDecoder.getDecodedStringCached("77954")) ?: false
                SdkLogger.log { tag + StringDecoder.getDecodedStringCached("77623") + isEmbedded }
                webView.loadUrl(intentUrl)
                // Whether JavaScript runs depends on the shared JsBridgeConfig, not on this
                // activity.
                webView.settings.javaScriptEnabled = JsBridgeConfig.jsConfig.isJavaScriptEnabled()
                webView.settings.builtInZoomControls = true
                webView.webViewClient = object : WebViewClient() {
                    // Returning false lets the WebView load the link itself, and returning true
                    // means the activity has handled it. For example, when embedded is true and
                    // the scheme matches one of the two decoded values, the result is false. When
                    // embedded is false, every link goes to an Intent.
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        return try {
                            SdkLogger.log { tag + StringDecoder.getDecodedStringCached("77686") + url }
                            val uri = Uri.parse(url)
                            val scheme = uri.scheme
                            // Embedded pages keep links of the two allowed schemes inside the WebView; all others open externally.
                            if (isEmbedded && (StringDecoder.getDecodedStringCached("77776") == scheme || StringDecoder.getDecodedStringCached("77777") == scheme)) {
                                false
                            } else {
                                // If startActivity throws, for example because nothing can handle
                                // the Intent, the catch returns false and the WebView tries to
                                // load the link instead.
                                val intent = Intent(StringDecoder.getDecodedStringCached("77778"), uri)
                                startActivity(intent)
                                true
                            }
                        } catch (ex: Throwable) {
                            SdkLogger.print(1, ex) { tag + StringDecoder.getDecodedStringCached("77723") }
                            false
                        }
                    }
                }
            } else {
                finish()
                return
            }
        } catch (ex: Throwable) {
            SdkLogger.print(1, ex) { tag + StringDecoder.getDecodedStringCached("77837") }
            SdkLogger.log { tag + StringDecoder.getDecodedStringCached("77872") }
            finish()
        }
    }

    override fun onPause() {
        // The hook runs before super.onPause, matching the order used in onCreate and onResume.
        ActivityLifecycleHooks.onActivityPause(this)
        super.onPause()
    }

    override fun onResume() {
        ActivityLifecycleHooks.onActivityResume(this)
        super.onResume()
    }

}
