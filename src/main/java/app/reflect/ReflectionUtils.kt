package app.reflect

/** Loads the SDK's optional modules by class name. */
object ReflectionUtils {
    @JvmStatic
    fun forName(className: String): Class<*> = Class.forName(className)
}
