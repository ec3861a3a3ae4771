package app.brirerio.data

/** The in-memory cache of the trigger module: the names of the events that trigger a campaign. */
class LocalDataStore {
    @Volatile
    private var triggerEvents: Set<String> = emptySet()

    fun getTriggerEvents(): Set<String> = triggerEvents

    fun setTriggerEvents(events: Set<String>) {
        triggerEvents = events
    }
}
