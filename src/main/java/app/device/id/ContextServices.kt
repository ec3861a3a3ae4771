package app.device.id

/** What the device's services allow the in-app module to do. */
object ContextServices {
    /** Images are decoded with the platform's BitmapFactory, present on every supported version. */
    @JvmStatic
    fun isImageLoadingSupported(): Boolean = runCatching { Class.forName("android.graphics.BitmapFactory") }.isSuccess
}
