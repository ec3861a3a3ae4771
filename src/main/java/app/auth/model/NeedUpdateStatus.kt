package app.auth.model

/** Whether the installed app must (UPDATEFORCE) or need not (UPDATED) be updated. */
enum class NeedUpdateStatus {
    UPDATED,
    UPDATEFORCE
}
