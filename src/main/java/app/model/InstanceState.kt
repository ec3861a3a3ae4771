package app.model

/** Whether an SDK instance has finished its initialisation; read from any thread. */
class InstanceState {
    @Volatile
    private var initialised = false

    fun isInitialized(): Boolean = initialised

    fun updateInitializationState(isInitialised: Boolean) {
        initialised = isInitialised
    }
}
