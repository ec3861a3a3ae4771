package app.ui.security.event

/**
 * The security broadcasts the app listens for, each under the action key it is sent with; each is
 * logged as an analytics event of its own name.
 */
enum class SecurityEvent(val key: String) {
    ROOTED_DEVICE("ROOTED_DEVICE"),
    DEVELOPER_OPTIONS_ENABLED("DEVELOPER_OPTIONS_ENABLED"),
    SSL_VALIDATION_FAILED("SSL_VALIDATION_FAILED"),
    SSL_NON_SSL_CONNECTION("SSL_NON_SSL_CONNECTION"),
    UNHANDLED_EVENT("UNHANDLED_EVENT");

    val eventName: String get() = name.lowercase()

    companion object {
        fun fromKey(key: String): SecurityEvent = entries.firstOrNull { it.key == key } ?: UNHANDLED_EVENT
    }
}
