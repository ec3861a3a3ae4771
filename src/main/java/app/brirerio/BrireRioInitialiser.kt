package app.brirerio

/** Sets the trigger module up once per process. */
internal object BrireRioInitialiser {
    @Volatile
    var isInitialised = false
        private set

    fun initialiseModule() {
        isInitialised = true
    }
}
