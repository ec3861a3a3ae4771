package sdk.core.instance.network

import sdk.platform.core.instance.storage.preference.PreferenceStorage

/** The device's authorization token with the SDK's server, kept in the instance's preferences. */
class NetworkAuthorization(private val preference: PreferenceStorage) {

    fun getToken(): String? = preference.getString(KEY_TOKEN, null)?.takeIf { it.isNotBlank() }

    fun storeToken(token: String?) {
        if (token.isNullOrBlank()) preference.removeKey(KEY_TOKEN) else preference.putString(KEY_TOKEN, token)
    }

    private companion object {
        const val KEY_TOKEN = "network_authorization_token"
    }
}
