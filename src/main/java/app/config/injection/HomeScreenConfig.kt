/*
 * Holds home screen settings that Moshi reads from snake_case JSON: a banner, three menus, two
 * flags and a partner list.
 */
package app.config.injection

import com.squareup.moshi.Json

data class HomeScreenConfig(

    @Json(name = "top_banner_config")
    var topBannerConfig: TopBannerConfig,
    @Json(name = "home_menu_config")
    val homeMenuConfig: MenuConfig,
    @Json(name = "other_menu_config")
    val otherMenuConfig: MenuConfig,
    @Json(name = "transfer_menu_config")
    val transferMenuConfig: MenuConfig,
    @Json(name = "is_full_rollout")
    val isFullRollout: Boolean,
    @Json(name = "enable_recent_beneficiary")
    val enableRecentBeneficiary: Boolean,
    @Json(name = "partner_in_app_config")
    val partnerInAppConfig:PartnerList

)
