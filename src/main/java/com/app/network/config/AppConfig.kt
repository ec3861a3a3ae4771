package com.app.network.config

/** The authorization token that the wallet's requests carry, as the app last set it. */
object AppConfig {
    @Volatile
    var token: String? = null
        private set

    fun setAuthorizationToken(token: String) {
        this.token = token
    }
}
