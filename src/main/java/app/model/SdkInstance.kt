/*
 * Ties one instance's metadata and init config to a replaceable remote config, a logger tagged
 * with the instance id, and a task handler built on that logger.
 */
package app.model

import sdk.platform.core.instance.environment.InitConfig
import inapp.logging.LogAdapter
import inapp.logging.SdkLogger
import sdk.core.instance.config.RemoteConfig
import app.strings.StringDecoder
import app.task.DefaultTaskHandler
import app.task.TaskHandler

class SdkInstance(
    val instanceMeta: InstanceMeta,
    val initConfig: InitConfig,
    config: RemoteConfig,
) {
    /**
     * Readable anywhere but replaced only through updateRemoteConfig, so code outside the module
     * cannot swap it.
     */
    var remoteConfig = config
        private set
    @JvmField
    val logger: SdkLogger = SdkLogger.with(
        StringDecoder.getDecodedStringCached("82431"),
        instanceMeta.instanceId,
        setOf(LogAdapter(initConfig.log))
    )
    /**
     * Must stay declared after logger, since initializers run in order and an earlier position
     * would pass null.
     */
    val taskHandler: TaskHandler = DefaultTaskHandler(logger)

    internal fun updateRemoteConfig(config: RemoteConfig) {
        remoteConfig = config
    }
}
