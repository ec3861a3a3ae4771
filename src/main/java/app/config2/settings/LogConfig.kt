package app.config2.settings

/**
 * Log settings of an SDK instance: the highest [level] that is printed (see LogLevels) and whether
 * logs are printed in release builds as well.
 */
data class LogConfig(
    val level: Int = 3,
    val isEnabledForReleaseBuild: Boolean = false
)
