/*
 * Pairs a nullable Android context with a nullable authorization token.
 */
package com.app.topup.data

import android.content.Context

data class WebViewTopUpAuth(
    val context: Context?,
    val authorizationToken: String?
)
