/*
 * Fetches campaign images two ways. Bitmaps go through ImageCache, keyed by campaign id and URL;
 * they are downloaded on a miss and saved back. GIFs are files under the app cache's inapp folder,
 * one subfolder per campaign.
 */
package com.sdk.inapp.internal.image

import android.content.Context
import android.graphics.Bitmap
import app.device.id.ContextUtils
import app.model.SdkInstance
import inapp.image.cache.ImageCache
import java.io.File

/** Gets a campaign's images: from the campaign's image cache, else downloaded and cached there. */
class ImageManager(context: Context, private val sdkInstance: SdkInstance) {
    private val cache = ImageCache(context, sdkInstance)
    private val directory = File(context.cacheDir, "inapp")

    fun getImageFromUrl(context: Context, url: String?, campaignId: String): Bitmap? {
        // A null or blank URL returns null without touching the cache; a failed download also
        // returns null and caches nothing.
        if (url.isNullOrBlank()) return null
        cache.getImageFromUrl(campaignId, url)?.let { return it }
        val bitmap = ContextUtils.downloadBitmap(url) ?: return null
        cache.saveImage(campaignId, url, bitmap)
        return bitmap
    }

    /** The GIF at [url], downloaded once into the campaign's folder. */
    fun getGifFromUrl(url: String?, campaignId: String): File? {
        if (url.isNullOrBlank()) return null
        // The name comes from the URL's hash code, so a repeated URL in one campaign maps to the
        // same file and is fetched once.
        val file = File(File(directory, campaignId), url.hashCode().toString() + ".gif")
        if (file.exists()) return file
        return try {
            file.parentFile?.mkdirs()
            java.net.URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            file
        } catch (e: Throwable) {
            // Removes a partly written file so the exists() check does not return it later.
            file.delete()
            sdkInstance.logger.log(1, e) { "getGifFromUrl(): $campaignId" }
            null
        }
    }
}
