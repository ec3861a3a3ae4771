package app.di

import app.config2.SdkConfig
import app.core.common.device.DeviceIdentity
import app.core.text2.TransactionLabels
import app.di.data.model.RemoteConfigRepository
import javax.inject.Inject

/**
 * The wallet's application: BaseApplication builds the component and injects these fields before
 * AppBase.onCreate runs.
 */
class JaldeZoApplication : BaseApplication() {

    @Inject
    lateinit var stringResource: TransactionLabels

    @Inject
    lateinit var apRemoteConfig: RemoteConfigRepository

    @Inject
    lateinit var deviceInfo: DeviceIdentity

    /** The marketing SDK's default instance starts with the app, under the app's package as its app id. */
    override fun onCreate() {
        super.onCreate()
        SdkConfig.initialiseDefaultInstance(SdkConfig.SdkConfigBuilder(this, packageName).build())
    }
}
