/*
 * Saves a deep link's first path segment and full URL to AuthCache when the URI scheme matches.
 * Later it hands back the stored screen, and each stored link is returned at most once.
 */
package app.di.cache

import android.net.Uri
import app.network.di.DeepLinkScreen
import app.strings.StringDecoder
import app.di.core.cache.AuthCache
import javax.inject.Inject

class DeepLinkHandler @Inject constructor(private val cacheAuth: AuthCache) {

    fun requestPendingDeepLink(): DeepLinkScreen? {
        val deepLinkData = cacheAuth.getDeepLinkData()

        return if (deepLinkData.hasData()) {
            // The cache is cleared before parsing. An unknown screen key is still consumed, and
            // later calls return null.
            cacheAuth.clearDeepLinkData()

            try {
                DeepLinkScreen.forKey(deepLinkData.screen)
            } catch (_: IllegalArgumentException) {
                // Error fetch screen from pending deep link
                null
            }
        } else {
            null
        }
    }

    fun saveDeepLink(uri: Uri) {
        if (uri.scheme == StringDecoder.getDecodedStringCached("53666")){
            // A URI with no path segments saves nothing.
            uri.pathSegments?.firstOrNull()?.let { screenDetail ->
                cacheAuth.saveDeepLinkData(DeepLinkData(screenDetail))
                cacheAuth.saveUrlDeepLink(uri.toString())
            }
        }
    }

}
