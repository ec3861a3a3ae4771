package app.model

/** Identity of an SDK instance: its app id, whether it is the default instance and its environment. */
data class InstanceMeta(
    val instanceId: String,
    val isDefaultInstance: Boolean,
    private val testEnvironment: Boolean
) {
    fun isTestEnvironment(): Boolean = testEnvironment
}
