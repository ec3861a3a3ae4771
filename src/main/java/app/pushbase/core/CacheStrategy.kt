package app.pushbase.core

/**
 * Where BitmapFetcher may keep a downloaded image: MEMORY reads and fills its memory cache, NONE
 * downloads every time.
 */
enum class CacheStrategy {
    NONE,
    MEMORY
}
