package app.config.injection

import app.di.data.model.RemoteConfigRepository
import app.network.di.ConfigurationManager
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Manages fetching and activation of [com.google.firebase.remoteconfig.FirebaseRemoteConfig] while using an injected
 * [ConfigurationManager] and [RemoteConfigRepository].
 *
 * Also, sets the required configuration settings.
 */
@Singleton
class FirebaseRemoteConfigWrapper @Inject constructor() {

    @Inject
    lateinit var configurationManager: ConfigurationManager

    @Inject
    lateinit var remoteConfig: RemoteConfigRepository

    /**
     * Set the `config` settings: a minimum fetch interval of one hour and a fetch timeout of ten seconds.
     */
    init {
        // This runs before Dagger injects the fields, so it must not touch configurationManager or
        // remoteConfig.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600L)
            .setFetchTimeoutInSeconds(10L)
            .build()
        // These settings apply to the shared instance, and the call is not awaited.
        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(configSettings)
    }

    /**
     * Fetches the remote `config`. If the fetch succeeds, the `config` is activated and the activation result is
     * passed to `getData` on both [configurationManager] and [remoteConfig] before [onComplete] is invoked.
     * If the fetch fails, [onComplete] is invoked directly.
     *
     * @param onComplete Invoked once the fetch (and activation, if any) has finished.
     */
    fun fetchData(onComplete: () -> Unit) {
        // Within the one-hour minimum interval, fetch may return cached values instead of
        // contacting the server.
        FirebaseRemoteConfig.getInstance().fetch()
            .addOnCompleteListener { onFetchResult(onComplete, this, it) }
    }

    private companion object {
        private fun onFetchResult(
            onComplete: () -> Unit,
            remoteConfig: FirebaseRemoteConfigWrapper,
            task: Task<Void>,
        ) {
            activateConfig(onComplete, remoteConfig, task)
        }

        private fun onActivateResult(
            remoteConfig: FirebaseRemoteConfigWrapper,
            onComplete: () -> Unit,
            activationTask: Task<Boolean>,
        ) {
            finishActivation(remoteConfig, onComplete, activationTask)
        }

        private fun finishActivation(
            remoteConfig: FirebaseRemoteConfigWrapper,
            onComplete: () -> Unit,
            activationTask: Task<Boolean>,
        ) {
            // isSuccessful reports whether activation completed, not its Boolean result saying
            // whether values changed; both receive the same flag, even false.
            remoteConfig.configurationManager.getData(activationTask.isSuccessful)
            remoteConfig.remoteConfig.getData(activationTask.isSuccessful)
            // Invoked last, after both getData calls.
            onComplete.invoke()
        }

        private fun activateConfig(
            onComplete: () -> Unit,
            remoteConfig: FirebaseRemoteConfigWrapper,
            fetchTask: Task<Void>,
        ) {
            if (fetchTask.isSuccessful) {
                FirebaseRemoteConfig.getInstance()
                    .activate()
                    .addOnCompleteListener { onActivateResult(remoteConfig, onComplete, it) }
            } else {
                // A failed fetch skips activation and neither getData is called; onComplete still
                // runs exactly once.
                onComplete.invoke()
            }
        }
    }
}
