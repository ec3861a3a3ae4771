/*
 * Launches TopUpActivity after storing a build type and authorization token in process-wide
 * mutable config. execute rejects an empty build type, logs the app's package name, overwrites
 * both AuthConfig fields and then starts the activity, so AuthConfig always reflects the latest
 * successful call.
 */
package com.app.topup.data

import android.content.Intent
import android.util.Log
import topup.webview.TopUpActivity
import app.strings.StringDecoder

object WebViewTopUpLauncher {

    /**
     * Shared singleton state that starts at decoded defaults and is replaced on each successful
     * execute call.
     */
    object AuthConfig {
        var buildType: String = StringDecoder.decode("59811")
        var authorizationToken: String = StringDecoder.decode("59810")
    }

    @Throws(Exception::class)
    fun execute(
        webViewTopUpAuth: WebViewTopUpAuth,
        buildType: String
    ) {
        // An empty build type throws before anything is logged or assigned, leaving AuthConfig
        // unchanged.
        if (buildType.isEmpty()) {
            throw Exception(StringDecoder.decode("59912"))
        }

        // A null context throws NullPointerException here; afterwards the smart cast lets later
        // lines use context without a null check.
        val currentAppId = webViewTopUpAuth.context!!.packageName
        Log.i(
            StringDecoder.decode("59909"),
            StringDecoder.decode("59907") + currentAppId
        )

        // assign config
        AuthConfig.buildType = buildType
        // A null token is replaced by a decoded default rather than keeping the previous value.
        AuthConfig.authorizationToken =
            webViewTopUpAuth.authorizationToken ?: StringDecoder.decode("59911")

        val intent = Intent(
            webViewTopUpAuth.context,
            TopUpActivity::class.java
        )
        webViewTopUpAuth.context.startActivity(intent)
    }

    /**
     * Three decoded environment names, exposed to Java callers as static fields through JvmField.
     */
    object Environment2 {
        @JvmField
        val SIT = StringDecoder.decode("59682")
        @JvmField
        val UAT = StringDecoder.decode("59683")
        @JvmField
        val PROD = StringDecoder.decode("59681")
    }

}
