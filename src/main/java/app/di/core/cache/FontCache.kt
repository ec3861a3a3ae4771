/*
 * Loads typefaces from app asset paths and keeps each loaded one in a process-wide map, so repeat
 * lookups skip asset decoding.
 */
package app.di.core.cache

import android.content.Context
import android.graphics.Typeface

object FontCache {
    private val fontCache = mutableMapOf<String, Typeface>()

    fun getFontFace(fontName: String, context: Context): Typeface? {
        return if (fontCache.containsKey(fontName))
            fontCache[fontName]!!
        else {
            try {
                Typeface.createFromAsset(context.assets, fontName)!!.also {
                    fontCache[fontName] = it
                }
            } catch (e: Exception) {
                // A font that fails to load returns null and is not cached, so every later call
                // retries it.
                null
            }
        }
    }
}
