package app.model

/** The SDK's remote configuration as its server sent it (JSON text). */
internal data class ConfigData(val payload: String)
