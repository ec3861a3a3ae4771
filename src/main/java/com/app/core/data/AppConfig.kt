package com.app.core.data

import topup.webview.model.UserProfile

/** The top-up pages' settings: the account and top-up maximum that the host app hands in. */
object AppConfig {

    val cacheAuth = ProfileCache()

    /** Holds the last profile saved; load() is null until one is. */
    class ProfileCache {
        @Volatile
        private var profile: UserProfile? = null

        fun save(profile: UserProfile) {
            this.profile = profile
        }

        fun load(): UserProfile? = profile
    }
}
