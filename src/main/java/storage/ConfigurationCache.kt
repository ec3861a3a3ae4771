package storage

/** In-memory state of one SDK instance for the running process. */
internal class ConfigurationCache {
    /** A paused instance tracks and sends nothing until it is resumed. */
    @Volatile
    var isPaused: Boolean = false
}
