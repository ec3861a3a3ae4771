/*
 * Fetches a bitmap for a URL and returns null for a blank URL. With the MEMORY strategy it checks
 * an in-memory cache first and stores new downloads there; otherwise it always downloads.
 */
package app.pushbase.core

import android.graphics.Bitmap

import app.strings.StringDecoder

import app.device.id.ContextUtils

import app.model.SdkInstance

class BitmapFetcher internal constructor(private val sdkInstance: SdkInstance) {

    private val tag = StringDecoder.getDecodedStringCached("88278")

    private val memoryCache: BitmapMemoryCache = BitmapMemoryCache(sdkInstance)

    fun getBitmapFromUrl(url: String, cacheStrategy: CacheStrategy): Bitmap? {
        if (url.isBlank()) {
            sdkInstance.logger.log { tag + StringDecoder.getDecodedStringCached("88099") }
            return null
        }

        if (cacheStrategy == CacheStrategy.MEMORY) {
            // On a cache miss, control falls through to the download below.
            memoryCache.getBitmapFromUrl(url)?.let {
                return it
            }
        }

        sdkInstance.logger.log { tag + StringDecoder.getDecodedStringCached("88196") + url }
        // A null download is returned as is and is not cached.
        return ContextUtils.downloadBitmap(url)?.also {
            if (cacheStrategy == CacheStrategy.MEMORY) {
                memoryCache.saveImageInMemoryCache(url, it)
            }
        }
    }
}
