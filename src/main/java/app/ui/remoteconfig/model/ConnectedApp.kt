package app.ui.remoteconfig.model

import com.squareup.moshi.Json

/**
 * One app (merchant) linked to the account. url is the merchant logo's path, empty when it has none;
 * isSnap tells a link made through the SNAP open-API binding from a plain one: each is ended through
 * its own call.
 */
data class ConnectedApp(
    @Json(name = "id") val id: String,
    @Json(name = "merchantName") val merchantName: String,
    @Json(name = "url") val url: String = "",
    @Json(name = "updatedAt") val updatedAt: String = "",
    @Json(name = "isSnap") val isSnap: Boolean = false
)

/** The account's connected apps. */
data class ConnectedAppList(
    @Json(name = "content") val content: List<ConnectedApp>? = null
)
