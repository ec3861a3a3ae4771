package app.model

/** A sync call the server did not answer with data. */
internal class SyncFailure : SyncResult
