package sdk.analytics.lib.core.tracking.sync

/** Why the SDK syncs its tracked data (or logs the user out) at a given point. */
enum class LogoutReason {
    APP_FOREGROUND_PERIODIC_FLUSH,
    BACKGROUND_SYNC_RETRY,
    DELETE_USER,
    FORCE_LOGOUT,
    PUSH_NOTIFICATION_SYNC_DATA,
    SET_USER_ATTRIBUTE_UNIQUE_ID,
    SYNC_INTERACTION_DATA_METHOD_TRIGGERED,
    UN_REGISTER_USER,
    USER_LOGOUT,
    USER_SESSION_EXPIRED
}
