package app.model

/** What a sync call with the SDK's server gave: its data ([DataWrapper]) or a failure ([SyncFailure]). */
sealed interface SyncResult
