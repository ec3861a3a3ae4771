package app.pushbase.core

import android.graphics.Bitmap
import app.model.SdkInstance
import app.strings.StringDecoder

/**
 * In-memory bitmap cache.
 *
 * The cache is held in the companion object, so it is shared by all instances.
 */
internal class BitmapMemoryCache(
    val sdkInstance: SdkInstance
) {
    private val tag = StringDecoder.getDecodedStringCached("88574")

    companion object {
        // Keyed by the exact URL string; an entry leaves only through removeImageFromCache, and
        // nothing limits the map's size.
        private val memoryCache = HashMap<String, Bitmap>()
    }

    /**
     * Get bitmap from memory cache.
     * @param url The image URL used as cache key
     * @return The bitmap if cached, null otherwise
     */
    internal fun getBitmapFromUrl(url: String): Bitmap? {
        val bitmap = memoryCache[url]
        sdkInstance.logger.log {
            tag +
            StringDecoder.getDecodedStringCached("88414") + url +
            StringDecoder.getDecodedStringCached("88415") + (bitmap != null)
        }
        return bitmap
    }

    /**
     * Remove image from memory cache.
     * @param url The image URL to remove from cache
     */
    internal fun removeImageFromCache(url: String) {
        // A blank URL is only logged, and the map is not touched.
        if (url.isBlank()) {
            sdkInstance.logger.log { tag + StringDecoder.getDecodedStringCached("88433") }
            return
        }
        try {
            memoryCache.remove(url)
            sdkInstance.logger.log { tag + StringDecoder.getDecodedStringCached("88469") + url }
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(1, throwable) {
                tag + StringDecoder.getDecodedStringCached("88500")
            }
        }
    }

    /**
     * Save bitmap to memory cache.
     * @param url The image URL used as cache key
     * @param bitmap The bitmap to cache
     */
    internal fun saveImageInMemoryCache(url: String, bitmap: Bitmap) {
        // Saving under a URL that is already cached replaces the earlier bitmap.
        memoryCache[url] = bitmap
        sdkInstance.logger.log { tag + StringDecoder.getDecodedStringCached("88548") + url }
    }
}
