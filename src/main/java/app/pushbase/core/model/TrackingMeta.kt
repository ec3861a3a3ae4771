package app.pushbase.core.model

/** Which part of a push template a tracked action came from: the template, its card and widget. */
data class TrackingMeta(val templateName: String, val cardId: Int, val widgetId: Int)
