/*
 * Keeps the home screen configuration as a single HomeScreenConfig in a singleton that only this
 * class can replace. On construction it takes the cached configuration from CacheSettings, or else
 * parses the bundled raw JSON resource. After a Remote Config fetch, getData either rebuilds every
 * part from FirebaseRemoteConfig values, with defaults for empty ones, and saves the result as
 * JSON, or, on a failed fetch, only swaps in a built-in top banner. Readers see whichever value
 * was assigned last.
 */
package app.network.di

import android.content.Context
import app.di.R
import app.di.core.cache.AuthCache
import app.di.core.cache.CacheSettings
import app.di.data.model.JsonConverter
import app.config.injection.HomeBanner
import app.config.injection.HomeScreenConfig
import app.config.injection.MenuConfig
import app.config.injection.PartnerList
import app.config.injection.TopBannerConfig
import app.strings.StringDecoder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.text.Charsets
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

@Singleton
class RemoteConfigRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val cacheSettings: CacheSettings,
    private val dataConvert: JsonConverter,
    val cache: AuthCache,
) {
    /**
     * Stays in effect only if init fails with an IOException before assigning: paylater on,
     * pilkada off, every other part empty.
     */
    var remoteConfigData: HomeScreenConfig = HomeScreenConfig(
        topBannerConfig = TopBannerConfig(),
        homeMenuConfig = MenuConfig(),
        investMenuConfig = MenuConfig(),
        loyaltyMenuConfig = MenuConfig(),
        isPaylaterActive = true,
        isPilkadaActive = false,
        partnerData = PartnerList()
    )
        private set

    init {
        try {
            // Falls back to the bundled default configuration when nothing is cached yet.
            remoteConfigData = cacheSettings.getNewRemoteConfiguration("jaldezo_v3_configuration")
                ?: context.resources.openRawResource(R.raw.jaldezo_v3_default_configuration).let { stream ->
                    val bytes = ByteArray(stream.available())
                    stream.read(bytes)
                    stream.close()
                    String(bytes, Charsets.UTF_8)
                }
                    .let {
                        // An empty resource string yields null without calling Moshi.
                        if (it.isNotEmpty()) Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(HomeScreenConfig::class.java)
                            .fromJson(it) else null
                    }!!
        } catch (e: IOException) {
            // A failed resource read or malformed JSON, which Moshi reports as an IOException,
            // leaves the initial value above in place.
            e.printStackTrace()
        }
    }

    /**
     * isSuccessful reports the outcome of a fetch made elsewhere; this method fetches nothing and
     * reads whatever values FirebaseRemoteConfig currently holds.
     */
    fun getData(isSuccessful: Boolean) {
        if (isSuccessful) {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // Each JSON-valued key follows one pattern: an empty string, which Remote Config
            // returns for an unset key, or a JSON null falls back to a default-constructed object.
            val topBanner = remoteConfig.getString(StringDecoder.getCachedString("52075")).let {
                    if (it.isNotEmpty()) Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(TopBannerConfig::class.java).fromJson(it) else null
                } ?: TopBannerConfig()
            // An empty banner list, including one from the default TopBannerConfig, is replaced by
            // a single built-in banner, so this path always ends with at least one banner.
            if (topBanner.banners.isEmpty()) {
                topBanner.banners = listOf(
                    HomeBanner(
                        image = StringDecoder.getCachedString("52078"),
                        title = StringDecoder.getCachedString("52079"),
                        ref = StringDecoder.getCachedString("52080"),
                        action = StringDecoder.getCachedString("52081"),
                        actionType = 0,
                        redirectType = StringDecoder.getCachedString("52082"),
                        null
                    )
                )
            }

            val homeMenu = remoteConfig.getString(StringDecoder.getCachedString("52083")).let {
                    if (it.isNotEmpty()) Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(MenuConfig::class.java).fromJson(it) else null
                } ?: MenuConfig()
            val investMenu = remoteConfig.getString(StringDecoder.getCachedString("52084")).let {
                    if (it.isNotEmpty()) Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(MenuConfig::class.java).fromJson(it) else null
                } ?: MenuConfig()
            val loyaltyMenu = remoteConfig.getString(StringDecoder.getCachedString("52085")).let {
                    if (it.isNotEmpty()) Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(MenuConfig::class.java).fromJson(it) else null
                } ?: MenuConfig()
            // Boolean flags are read directly; Remote Config returns false for an unset key.
            val isPaylaterActive = remoteConfig.getBoolean(StringDecoder.getCachedString("52086"))
            val isPilkadaActive = remoteConfig.getBoolean(StringDecoder.getCachedString("52087"))
            val partnerData =
                remoteConfig.getString(StringDecoder.getCachedString("52088")).let {
                    if (it.isNotEmpty()) Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(PartnerList::class.java)
                        .fromJson(it) else null
                } ?: PartnerList()

            // Arguments are positional, so their order must match HomeScreenConfig's constructor:
            // top banner, three menus, two flags, then partners.
            remoteConfigData = HomeScreenConfig(
                topBanner,
                homeMenu,
                investMenu,
                loyaltyMenu,
                isPaylaterActive,
                isPilkadaActive,
                partnerData
            )
            // The merged config is serialized with the same adapter type that init uses to parse
            // it, so a saved value keeps a readable shape.
            val json = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(HomeScreenConfig::class.java).toJson(remoteConfigData)
            try {
                cacheSettings.saveRemoteConfig(json, StringDecoder.getCachedString("52089"))
            } catch (e: IOException) {
                e.printStackTrace()
                val defaultTopBanners =
                    listOf(
                        HomeBanner(
                            image = StringDecoder.getCachedString("52090"),
                            title = StringDecoder.getCachedString("52091"),
                            ref = StringDecoder.getCachedString("52092"),
                            action = StringDecoder.getCachedString("52093"),
                            actionType = 0,
                            redirectType = StringDecoder.getCachedString("52094"),
                            null
                        )
                    )
                // Only the top banner is replaced; the menus, flags and partners from this fetch
                // stay in memory even though they were not saved.
                remoteConfigData.topBannerConfig = TopBannerConfig(banners = defaultTopBanners)
            }
        } else {
            // On a failed fetch the current config, cached or bundled, is kept except for its top
            // banner, which becomes this built-in banner.
            val defaultTopBanners =
                listOf(
                    HomeBanner(
                        image = StringDecoder.getCachedString("52095"),
                        title = StringDecoder.getCachedString("52096"),
                        ref = StringDecoder.getCachedString("52097"),
                        action = StringDecoder.getCachedString("52098"),
                        actionType = 0,
                        redirectType = StringDecoder.getCachedString("52099"),
                        null
                    )
                )
            remoteConfigData.topBannerConfig = TopBannerConfig(banners = defaultTopBanners)
        }
    }
}
