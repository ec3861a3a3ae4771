package app.sdk.qris.core

import android.app.Activity
import android.content.Intent
import app.api.PaylaterFlowListener
import app.api.model.SessionConfig
import app.session.model.CacheAuthData

/**
 * Entry of the embedded QRIS SDK: the host app configures it once, then starts its flow with a
 * session; the SDK's screens read the settings back from here.
 */
object AppConfig {
    var environment: String? = null
        private set
    var token: String? = null
        private set
    var isCobrand: Boolean = false
        private set
    var paylaterEnabled: Boolean = false
        private set
    var paylaterComponentSwitcher: Boolean = false
        private set
    var merchantId: String? = null
        private set
    var merchantKey: String? = null
        private set
    var listener: PaylaterFlowListener? = null
    /** The account's QRIS features, as the feature list last reported them. */
    var paylaterOnUs: Boolean = false
    var paylaterOffUs: Boolean = false
    var qrisCpmEnable: Boolean = false
    var applyVoucherEnable: Boolean = false
    var isSnap: Boolean = false
        private set
    var newOtp: Boolean = false
        private set
    var sessionConfig: SessionConfig? = null
        private set
    var cacheAuthData: CacheAuthData? = null
        private set

    /** What the SDK's HTTP clients send with each request, and the current transaction. */
    object AppFlags {
        var environment: String = ""
        var appId: String = ""
        var appVersion: String = ""
        /** The signed-in user's token of the running session, sent after the authorization prefix. */
        var appCode: String = ""
        /** The token of the last QR inquiry; the receipt is looked up by it. */
        var transactionToken: String = ""
        /** Two header values that the payment-method module's client (ApiClient) sends; nothing sets them here. */
        var flagA: String = ""
        var flagD: String = ""
    }

    fun initialize(environment: String, token: String) {
        this.environment = environment
        this.token = token
        AppFlags.environment = environment
    }

    /** Started from inside a host app, the SDK runs in its co-branded form. */
    fun setCoBrand(host: Activity) {
        isCobrand = true
    }

    fun setup(merchantId: String, merchantKey: String, paylaterEnabled: Boolean, paylaterComponentSwitcher: Boolean) {
        this.merchantId = merchantId
        this.merchantKey = merchantKey
        this.paylaterEnabled = paylaterEnabled
        this.paylaterComponentSwitcher = paylaterComponentSwitcher
    }

    /** Opens the SDK's main screen for this session; its results go to the session's listener. */
    fun execute(session: SessionConfig, cache: CacheAuthData) {
        sessionConfig = session
        cacheAuthData = cache
        listener = session.listener
        isSnap = session.isSnap ?: false
        newOtp = session.newOtp ?: false
        AppFlags.appCode = session.authorizationToken.orEmpty()
        val context = session.context ?: return
        context.startActivity(
            Intent().setClassName(context, QR_MAIN_ACTIVITY)
                .addFlags(if (context is Activity) 0 else Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    private const val QR_MAIN_ACTIVITY = "app.jaldezo.QrMainActivity"
}
