/*
 * Routes a deeplink from its navigation arguments: one fixed identifier goes straight to the
 * confirmation screen. Any other identifier is looked up among the partners in remote
 * configuration, stored in the auth cache, and then used to open the partner in-app navigation.
 * The status bar is set to blue.
 */
package app.payment.ui

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di.R
import app.network.di.ConfigurationManager
import app.di.core.cache.AuthCache
import app.strings.StringDecoder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PartnerRedirectFragment :
    HiltPaymentChannelStarterFragment(
        R.layout.user_starter
    ) {

    @Inject
    lateinit var cacheAuth: AuthCache

    @Inject
    lateinit var remoteConfig: ConfigurationManager

    private val args by navArgs<DeeplinkArgs>()

    override fun initComponent() {
        // The identifier is compared with a decoded constant, and a match skips both the partner
        // lookup and the cache write.
        if(args.deeplinkIdentifier == StringDecoder.getDecodedStringCached("44694")) {
            navigate(
                PartnerInAppDirections.actToConfirmation()
            )
        } else {
            // first throws NoSuchElementException when no configured partner has this identifier;
            // if several match, the earliest in the list is used.
            val partner = remoteConfig.remoteConfigData.partnerInAppConfig.partners.first{
                it.deeplinkIdentifier == args.deeplinkIdentifier
            }

            // The cache is written before the navigation call, so it already holds this partner's
            // url and name when the destination starts.
            cacheAuth.saveDataPartnerInApp(partner.url, partner.name)

            findNavController().navigate(
                PartnerInAppDirections.actNewOtherFragmentToPartnerInAppNavigation(
                    "${partner.url}" + StringDecoder.getDecodedStringCached("44695"),
                    partner.name,
                    partner.isReady
                )
            )
        }
    }

    override fun initStatusBar() {
        useBlueStatusBar()
    }
}
