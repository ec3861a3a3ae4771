package app.model

/** Whether the SDK is enabled for an instance (the app may switch it off). */
data class SdkStatus(val isEnabled: Boolean)
