package app.payment.method.config

import android.content.Context
import app.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import unnamed.PaylaterRepository
import unnamed.RemoteDataSource

/**
 * The payment-method module's settings, set up by the screen that hosts it (the QRIS confirmation) and
 * read back by its view model and its HTTP client.
 */
object AppConfigHolder {

    var config: AppConfig? = null
        private set

    fun setup(config: AppConfig) {
        this.config = config
    }

    /** The service that the module's HTTP client (ApiClient) calls: the SDK's default environment. */
    val currentEnv: Env
        get() = Env(StringDecoder.decode("56285"))

    class Env(val baseUrl: String)

    class AppConfig(
        val context: Context,
        val apiVersion: String?,
        val serviceModeConfig: ServiceModeConfig,
        val serviceMode: ServiceMode?,
        /** The signed-in session's token, which the SDK's entry keeps. */
        val accessToken: String? = app.sdk.qris.core.AppConfig.AppFlags.appCode,
        val paylaterEnable: Boolean = app.sdk.qris.core.AppConfig.paylaterEnabled,
    )

    enum class ServiceModeConfig { Qris }

    /** Where the module's balance and PayLater data come from. */
    enum class ServiceMode {
        QRIS {
            override fun createDataSource(): RemoteDataSource = PaylaterRepository(Dispatchers.IO)
        };

        abstract fun createDataSource(): RemoteDataSource

        companion object {
            fun findByName(name: String): ServiceMode? = entries.firstOrNull { it.name.lowercase() == name }
        }
    }
}
