package sdk.platform.core.internal.tracking.session

/**
 * The id of the user session in progress, written into every event payload; null while no
 * session has started.
 */
object SessionHelper {

    @Volatile
    internal var sessionId: String? = null

    fun getSessionId(): String? = sessionId
}
