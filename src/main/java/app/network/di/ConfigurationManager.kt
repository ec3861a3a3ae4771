package app.network.di

import app.config.injection.HomeScreenConfig
import app.config.injection.MenuConfig
import app.config.injection.PartnerList
import app.config.injection.TopBannerConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the home screen configuration (menus, banners, partners) that Firebase Remote Config
 * serves; a failed activation or an empty value keeps the previous one.
 */
@Singleton
class ConfigurationManager @Inject constructor() {

    var remoteConfigData: HomeScreenConfig = HomeScreenConfig(
        TopBannerConfig(), MenuConfig(), MenuConfig(), MenuConfig(), false, false, PartnerList()
    )
        private set

    fun getData(isSuccessful: Boolean) {
        if (!isSuccessful) return
        val json = FirebaseRemoteConfig.getInstance().getString("jaldezo_v3_configuration")
        if (json.isNotEmpty()) {
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(HomeScreenConfig::class.java).fromJson(json)?.let { remoteConfigData = it }
        }
    }
}
