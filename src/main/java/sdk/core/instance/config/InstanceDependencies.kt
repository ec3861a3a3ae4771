package sdk.core.instance.config

/** The remote configuration an instance starts with, before a synced one is loaded. */
internal object InstanceDependencies {
    fun create(): RemoteConfig = defaultRemoteConfig()

    fun defaultRemoteConfig(): RemoteConfig = RemoteConfig()
}
