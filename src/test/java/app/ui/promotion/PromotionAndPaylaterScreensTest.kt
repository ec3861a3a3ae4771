package app.ui.promotion

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.auth.session.AuthSession
import app.core.event.Event
import app.di.HomeActivity
import app.di.MainNavDirections
import app.di.R
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.navigation.ui.PaylaterMaintenanceFragment
import app.paylater.ui.HelpCenterFragment
import app.paylater.ui.PaylaterHomeFragment
import app.ui.account.profile.CustomerProfile
import backend.PromotionRoutes
import backend.StandInBackend
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import home.ui.assertPageAbove
import home.ui.pullDown
import home.ui.scrollToAndTap
import home.ui.tapCentre
import home.ui.tapHomeMenuEntry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * All promotions, one promotion's page, all products by category, PayLater maintenance notice,
 * PayLater help center: in the running app against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PromotionAndPaylaterScreensTest {
    private val me = "081277778888"
    private lateinit var activity: HomeActivity
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
    private val screen get() = host.childFragmentManager.primaryNavigationFragment

    /** Home's configuration, with [menu] the home menu's entries. */
    private fun configuration(menu: String = "") = """{"top_banner_config":{"banners":[]},"home_menu_config":{"menu":[$menu]},
        "other_menu_config":{"menu":[]},"transfer_menu_config":{"menu":[]},"is_full_rollout":true,"enable_recent_beneficiary":true,
        "partner_in_app_config":{"partners":[]}}"""

    @Before fun start() {
        StandInBackend.start()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("jaldezo_v3_configuration" to configuration()))
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AuthCache(JsonConverter(), SharedPrefsProvider(activity)).apply {
            saveLoginCredential(AuthSession(account = me, newToken = StandInBackend.state.issueToken(me)))
            saveUserData(CustomerProfile(name = "Ani Putri", phoneNumber = "62" + me.drop(1)))
        }
    }

    @After fun stop() {
        StandInBackend.stop()
        FirebaseRemoteConfig.setServerValues(null)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap()).also { FirebaseRemoteConfig.getInstance().activate() }
    }

    private fun until(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun <T> next(live: LiveData<Event<T>>, ask: () -> Unit): T? {
        val before = live.value
        ask()
        until { live.value != null && live.value !== before }
        return live.value!!.content
    }

    /** The shown row [index] of [list], once laid out. */
    private fun row(list: RecyclerView, index: Int): View {
        list.scrollToPosition(index)
        until { list.findViewHolderForAdapterPosition(index)?.itemView?.isShown == true }
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    // The promotions tab shows the first five promotions; scrolled to its end (on a screen shorter than five) it
    // reads the next page, whose spinner goes once it is shown; pulled down at its top, it lists a promotion added since,
    // the spinner gone; a title opens its page. (At xxhdpi, as phones are: the list's bottom margin is 200 px.)
    @Config(qualifiers = "h400dp-xxhdpi")
    @Test fun promotionsTabListsThePromotionsAndOpensOne() {
        host.navController.navigate(MainNavDirections.actionGlobalNewNavHomeFragment())
        until { host.navController.currentDestination?.id == R.id.homeFragment }
        activity.findViewById<View>(R.id.bottomnavview).findViewById<View>(R.id.navHomeAllPromotionFragment).performClick()
        until { screen is PromotionShowAllFragment }
        val list = screen as PromotionShowAllFragment
        until { list.adapter.itemCount == 5 }
        val rows = list.requireView().findViewById<View>(R.id.rv_promotions).findViewById<RecyclerView>(R.id.recycler_view)
        row(rows, 0)
        rows.scrollBy(0, 1000)
        until { list.adapter.itemCount == 7 }
        assertFalse(list.requireView().findViewById<View>(R.id.waitMore).isShown) // the next page's spinner ends with it
        PromotionRoutes.promotions(StandInBackend.state).add(0, PromotionRoutes.Promotion("P0", "Promo 0"))
        row(rows, 0)
        val pull = list.requireView().findViewById<SwipeRefreshLayout>(R.id.srl_promotion)
        pullDown(list.requireView().findViewById(R.id.rv_promotions))
        until { list.adapter.datas.firstOrNull()?.id == "P0" && !pull.isRefreshing }
        assertEquals("Promo 0", row(rows, 0).findViewById<TextView>(R.id.tv_title_promo_info).text.toString())
        row(rows, 2).findViewById<View>(R.id.tv_title_promo_info).performClick()
        until { screen is HomePromotionInfoItemFragment }
        assertEquals(PromotionRoutes.pageUrl("P2"), (screen as HomePromotionInfoItemFragment).url)
    }

    // A promotion's page opens on its link, above its button in the window, which opens the button's link in a browser tab.
    @Test fun aPromotionsPageShowsItsLinkAndButton() {
        val url = PromotionRoutes.pageUrl("P2")
        host.navController.navigate(MainNavDirections.actionGlobalHomePromotionInfoItemFragment("P2", "Promo 2", url, "true", "Join", "$url#join"))
        until { screen is HomePromotionInfoItemFragment }
        val page = screen as HomePromotionInfoItemFragment
        until { shadowOf(page.webviewView).lastLoadedUrl == url }
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.btm).visibility)
        val bar = page.requireView().findViewById<View>(R.id.bottom_bar)
        assertPageAbove(bar, page.webviewView)
        tapCentre(bar.findViewById<View>(R.id.label_button_vertical_top).findViewById(R.id.linearLayoutBtn))
        assertEquals("$url#join", shadowOf(activity).nextStartedActivity.dataString)
    }

    // On a phone-sized window: home's Products entry: all products, ten a page (pulled down, with a product added
    // since, the spinner gone), then those of the category whose chip, beside the first in the window, a finger taps.
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @Test fun productsOfEveryOrOneCategory() {
        tapHomeMenuEntry(activity, "Products")
        until { screen is ProductDetailFragment }
        val page = screen as ProductDetailFragment
        until { page.adapterProductInfo.itemCount == 10 && page.adapterProductCategory.itemCount == 2 }
        PromotionRoutes.products(StandInBackend.state).add(0, PromotionRoutes.Product("R0", "Product 0", "C1"))
        val pull = page.requireView().findViewById<SwipeRefreshLayout>(R.id.srl_product)
        pullDown(page.requireView().findViewById(R.id.rv_product))
        until { page.adapterProductInfo.getDatas().firstOrNull()?.id == "R0" && !pull.isRefreshing }
        assertEquals("Product 0", row(pull.findViewById(R.id.recycler_view), 0).findViewById<TextView>(R.id.title).text.toString())
        val chip = page.requireView().findViewById<View>(R.id.rv_category).findViewById<RecyclerView>(R.id.recycler_view).getChildAt(1)
        tapCentre(chip)
        until { page.adapterProductInfo.getDatas().map { it.id } == listOf("R3", "R6", "R9", "R12") }
        assertEquals("C2", page.adapterProductCategory.getSelectedItem()?.categoryId)
    }

    @Test fun productsOfAnUnknownCategoryAreAnError() {
        val vm = ViewModelProvider(activity)[HomeAllProductViewModel::class.java]
        next(vm.liveError) { vm.requestProductInfo("C9", true) }
        assertNull(vm.liveReloadProductInfo.value)
    }

    // Home's PayLater entry, while the server has it under maintenance, opens the maintenance notice, which sends the
    // user to pay the partner's installments as a bill.
    @Test fun maintenanceNoticeLeadsToTheBillers() {
        FirebaseRemoteConfig.setServerValues(mapOf("jaldezo_v3_configuration" to configuration("""{"name":"PayLater","deeplink":"53666://wallet/Paylater",
            "icon":"","isShown":true,"isUnderMaintenance":true,"isEnabled":true,"showReminder":false,"children":[],
            "badge":{"text":"","textColor":"","badgeColor":"","isShown":false}}""")))
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get() // started anew, the app fetches them
        tapHomeMenuEntry(activity, "PayLater")
        until { screen is PaylaterMaintenanceFragment }
        screen!!.requireView().findViewById<View>(R.id.labelDirectToBiller).performClick()
        until { host.navController.currentDestination?.parent?.id == R.id.biller_navigation }
    }

    // Home's PayLater entry, for an active account its PayLater home, whose help link at its foot (scrolled to and
    // tapped by a finger on the host's small window) opens the help center's web page.
    @Test fun paylaterHomeOpensTheHelpCenter() {
        StandInBackend.state.records("paylater")["status:$me"] = "ACTIVE"
        tapHomeMenuEntry(activity, "PayLater")
        until { screen is PaylaterHomeFragment && screen!!.isResumed }
        scrollToAndTap(screen!!.requireView().findViewById(R.id.label_info))
        until { screen is HelpCenterFragment }
        val help = screen as HelpCenterFragment
        until { shadowOf(help.webviewView).lastLoadedUrl != null }
        assertEquals(help.url, shadowOf(help.webviewView).lastLoadedUrl)
        assertTrue(help.url.isNotEmpty())
    }
}
