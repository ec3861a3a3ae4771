package app.model

/** A width and a height in pixels, changed in place while an in-app's views are sized. */
data class EngineContext(@JvmField var width: Int, @JvmField var height: Int)
