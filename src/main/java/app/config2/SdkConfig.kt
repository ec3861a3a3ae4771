package app.config2

import android.app.Application
import sdk.platform.core.instance.environment.InitConfig
import sdk.platform.core.instance.environment.SdkInitialiser

/** What the app initialises the marketing SDK with: its application, the account's app id and the settings. */
class SdkConfig(val builder: SdkConfigBuilder) {

    class SdkConfigBuilder(val application: Application, val appId: String) {
        val initConfig = InitConfig(appId)

        fun build(): SdkConfig = SdkConfig(this)
    }

    companion object {
        /** Initialises the default instance; its work continues on the instance's own thread. */
        @JvmStatic
        fun initialiseDefaultInstance(sdkConfig: SdkConfig) {
            SdkInitialiser().initialiseSdk(sdkConfig, true)
        }
    }
}
