package sdk.platform.core.model.environment

/** Which of the SDK server's environments an instance talks to; DEFAULT follows the app's build type. */
enum class SdkEnvironment { DEFAULT, LIVE, TEST }
