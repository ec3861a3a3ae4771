package home.ui

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.auth.session.AuthSession
import app.di.HomeActivity
import app.di.MainNavDirections
import app.di.R
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.inputpin.CheckboxGroupView
import app.jaldezo.QrMainActivity
import app.sdk.qris.core.AppConfig
import app.di.data.model.JsonConverter
import app.ui.account.profile.CustomerProfile
import app.strings.StringDecoder
import backend.PaymentChannelRoutes
import backend.StandInBackend
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Home opens every service by taps: from the signed-in HomeActivity, each entry of the home menu
 * and of the full menu that the remote configuration serves, the balance card's buttons, a recent
 * beneficiary, the banners and the bottom tabs open their service's first screen; so does a deep link the
 * app is opened with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomeTapsTest {
    private val account = "081234567890"
    private lateinit var controller: ActivityController<HomeActivity>
    private lateinit var activity: HomeActivity
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
    private val here get() = host.navController.currentDestination?.id ?: 0
    private val screen get() = host.childFragmentManager.primaryNavigationFragment!!.requireView()

    @Before fun start() {
        StandInBackend.start()
        AuthCache(JsonConverter(), SharedPrefsProvider(RuntimeEnvironment.getApplication())).apply {
            saveUserData(CustomerProfile(name = "Ani Putri", phoneNumber = account))
            saveLoginCredential(AuthSession(account = account, newToken = StandInBackend.state.issueToken(account)))
        }
        StandInBackend.state.records("biller")["transaction:1"] = mapOf("id" to 1, "userAccount" to account, "status" to "SUCCESS",
            "productCode" to "PDAM0", "beneficiaryNumber" to "0400123456", "product" to mapOf("name" to "PDAM", "productCategory" to mapOf("code" to "PDAM")))
    }

    @After fun stop() = StandInBackend.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun idleUntil(done: () -> Boolean) {
        repeat(300) { idle(); if (done()) return; Thread.sleep(10) }
    }

    /** The destination once it has stayed put a while (starter screens forward at once). */
    private fun settled(): String {
        var last = -1
        var same = 0
        repeat(300) {
            idle()
            if (here == last) { if (++same >= 25) return name(last) } else { last = here; same = 0 }
            Thread.sleep(20)
        }
        return name(last)
    }

    private fun name(id: Int) = activity.resources.getResourceEntryName(id)

    private fun openHome(intent: Intent? = null) {
        controller = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        activity = controller.get()
        host.navController.navigate(MainNavDirections.actionGlobalNewNavHomeFragment())
        idleUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
    }

    private fun backTo(id: Int) {
        host.navController.popBackStack(id, false)
        idleUntil { here == id && host.childFragmentManager.primaryNavigationFragment?.view != null }
    }

    /** The entries a menu list shows, by name, each with the view a user taps (the list is looked up anew: back rebuilds it). */
    private fun entries(list: () -> RecyclerView): Map<String, () -> View> {
        idleUntil { (list().adapter?.itemCount ?: 0) > 0 }
        return (0 until list().adapter!!.itemCount).associate { i ->
            row(list, i).findViewById<TextView>(R.id.tv_menu_name).text.toString() to { row(list, i) }
        }
    }

    private fun row(list: () -> RecyclerView, i: Int): View {
        list().scrollToPosition(i)
        idleUntil { list().findViewHolderForAdapterPosition(i) != null } // back rebuilds the list
        return list().findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Taps each entry, answers where each one led, and goes back to [from] between. */
    private fun tapEach(from: Int, entries: Map<String, () -> View>): Map<String, String> = entries.mapValues { (_, view) ->
        runCatching {
            while (shadowOf(activity).nextStartedActivity != null) Unit // launches recorded before this tap
            view().performClick()
            settled().let { at -> if (shadowOf(activity).nextStartedActivity != null) "another app" else at }
        }.getOrElse { "failed: $it" }.also { backTo(from) }
    }

    /** The first screen of each biller that the configuration serves, by its entry's name. */
    private val billers = mapOf("Pulsa" to "prepaid", "Paket Data" to "prepaid", "Pulsa Postpaid" to "pulsaPostpaidInquiryFragment", "PLN Postpaid" to "navPlnProductType",
        "Telkom" to "telkomInquiryFragment", "PDAM" to "navPdamInquiry", "Pay TV" to "navInternetTvCableProductChoose",
        "Gas" to "navGasProductChoose", "BPJS" to "bpjsInquiryFragment", "BPJS TK" to "navBpjsTkInquiryFragment",
        "Astralife" to "navAstraLifeInquiry", "PBB" to "pbbInquiryFragment", "TAF" to "navInstallmentTafFragment",
        "Voucher Game" to "navVoucherGameProductChoose", "Zakat" to "navDonationProviderSelector", "Other Bills" to "navBillerOthersMain")

    @Test fun homeMenuEntriesOpenTheirScreens() {
        openHome()
        val opened = tapEach(R.id.homeFragment, entries { screen.findViewById(R.id.rv_menu) })
        assertEquals(billers + mapOf("Top Up" to "homeTopUpFragment", "Transfer Member" to "transferMemberMainFragment",
            "Transfer Bank" to "navTransferAltoBankMainFragment", "Cash Out" to "cashoutTypeFragment",
            "PayLater" to "paylaterLandingAdvertisementFragment", "Vouchers" to "navMitalorHomeFragment", "Inbox" to "inboxMainFragment",
            "KYC" to "kycLandingPageFragment", "BJJ" to "welcomePageFragmentBjj", "Recurring Bills" to "recurringLandingFragment",
            "Promotions" to "navHomeAllPromotionFragment", "Products" to "navHomeAllProductFragment",
            "Referral" to "navProfileReferralCodeFragment", "Goers" to "partnerWebViewFragment", "FDR" to "partnerWebViewFragment",
            "All Menu" to "otherMenuFragment"), opened)
    }

    // On a phone, home fills the window between its top bar and the bottom menu at the window's foot; a finger's drag up
    // shows the balance card's sticky copy, which keeps the touches on it; further drags below it bring 'Top Up' into
    // sight, and a finger's tap opens it.
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @Test fun topUpOpensByAFingerOnAPhoneAfterTheStickyCardShows() {
        openHome()
        fun y(v: View) = IntArray(2).also(v::getLocationInWindow)[1]
        val scroll = screen.findViewById<View>(R.id.ns_home)
        val sticky = screen.findViewById<View>(R.id.ly_sticky)
        val tabs = activity.findViewById<View>(R.id.bottomnavview)
        assertEquals(activity.window.decorView.height, y(tabs) + tabs.height)
        assertTrue(y(activity.findViewById(R.id.imgIcon)) >= y(tabs))
        val end = y(scroll) + scroll.height
        assertTrue(end <= y(tabs))
        val topUp = entries { screen.findViewById(R.id.rv_menu) }.getValue("Top Up")
        val mid = { y(topUp()) + topUp().height / 2 }
        drag(scroll, end - 100f, -300f)
        idle()
        assertTrue(sticky.isShown)
        // The first menu entry drawn up under the sticky card's blank part beside its top-up picture: a finger there opens nothing.
        val pic = sticky.findViewById<View>(R.id.img_topup)
        val first = { screen.findViewById<RecyclerView>(R.id.rv_menu).getChildAt(0) }
        val blank = y(pic) + pic.height / 2
        repeat(10) { (blank - y(first()) - first().height / 2).let { if (it < -40) { drag(scroll, end - 100f, it.toFloat()); idle() } } }
        assertTrue(blank in y(first()) until y(first()) + first().height)
        tapWindowAt(scroll, (pic.width + first().width) / 2f, blank.toFloat())
        assertEquals("homeFragment", settled())
        repeat(20) { if (mid() > end - 100) { drag(scroll, end - 100f, -200f); idle() } }
        assertTrue(mid() in y(sticky) + sticky.height until end)
        tapWindowAt(scroll, IntArray(2).also(topUp()::getLocationInWindow)[0] + topUp().width / 2f, mid().toFloat())
        assertEquals("homeTopUpFragment", settled())
    }

    // On the host's small window (320x470 dp) the balance card's sticky copy leaves home's content room below it: drags
    // there still scroll, and a menu entry far below the first screen is brought into sight and opens by a finger's tap.
    @Test fun bjjOpensByAFingerOnASmallWindowAfterTheStickyCardShows() {
        openHome()
        fun y(v: View) = IntArray(2).also(v::getLocationInWindow)[1]
        val scroll = screen.findViewById<View>(R.id.ns_home)
        val sticky = screen.findViewById<View>(R.id.ly_sticky)
        val end = y(scroll) + scroll.height
        val bjj = entries { screen.findViewById(R.id.rv_menu) }.getValue("BJJ")
        val mid = { y(bjj()) + bjj().height / 2 }
        repeat(20) { if (mid() > end - 20) { drag(scroll, end - 20f, -100f); idle() } }
        assertTrue(sticky.isShown)
        assertTrue(mid() in y(sticky) + sticky.height until end)
        tapWindowAt(scroll, IntArray(2).also(bjj()::getLocationInWindow)[0] + bjj().width / 2f, mid().toFloat())
        assertEquals("welcomePageFragmentBjj", settled())
    }

    @Test fun cardButtonsRecentBeneficiaryAndBannersOpenTheirScreens() {
        openHome()
        val card = { screen.findViewById<View>(R.id.comp_infoCard) }
        val opened = mutableMapOf<String, String>()
        fun open(label: String, tap: () -> Unit) {
            opened[label] = runCatching { tap(); settled() }.getOrElse { "failed: $it" }.also { backTo(R.id.homeFragment) }
        }
        open("top-up") { card().findViewById<View>(R.id.img_topup).also { assertLabelled(it) }.performClick() }
        open("kyc") { card().findViewById<View>(R.id.btn_kyc_status).performClick() }
        open("transfer") {
            card().findViewById<View>(R.id.img_transfer).also { assertLabelled(it) }.performClick()
            idleUntil { activity.supportFragmentManager.fragments.any { it is DialogFragment } }
            val sheet = activity.supportFragmentManager.fragments.first { it is DialogFragment }.requireView()
            entries { sheet.findViewById<View>(R.id.component_menu).findViewById(R.id.rv_menu) }.getValue("Transfer Member")().performClick()
        }
        open("recent") {
            val recent = screen.findViewById<RecyclerView>(R.id.recent_beneficiary_rv)
            idleUntil { recent.childCount > 0 }
            recent.getChildAt(0).performClick()
        }
        open("top banner") {
            val banners = screen.findViewById<RecyclerView>(R.id.rv_top_banner)
            idleUntil { banners.childCount > 0 }
            banners.getChildAt(0).performClick()
        }
        open("all promotions") { screen.findViewById<View>(R.id.promotion_viewall_text).performClick() }
        assertEquals(mapOf("top-up" to "homeTopUpFragment", "kyc" to "kycLandingPageFragment", "transfer" to "transferMemberMainFragment",
            "recent" to "navPdamInquiry", "top banner" to "navHomeAllPromotionFragment", "all promotions" to "navHomeAllPromotionFragment"), opened)
    }

    // The transfer sheet open as the app is re-created (the phone turned): the sheet, whose menu and listener are not
    // kept, closes, and the transfer button, tapped twice before it shows, opens it again once, and it leads on.
    @Test fun transferSheetOpenAsTheAppIsRecreatedClosesAndOpensAgain() {
        openHome()
        val sheets = { activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>() }
        val transfer = { screen.findViewById<View>(R.id.comp_infoCard).findViewById<View>(R.id.img_transfer) }
        transfer().performClick()
        idleUntil { sheets().isNotEmpty() }
        activity = controller.recreate().get()
        idleUntil { host.childFragmentManager.primaryNavigationFragment?.view != null }
        assertEquals(listOf("homeFragment", "[]"), listOf(settled(), sheets().toString()))
        repeat(2) { transfer().performClick() }
        idleUntil { sheets().isNotEmpty() }
        entries { sheets().single().requireView().findViewById<View>(R.id.component_menu).findViewById(R.id.rv_menu) }.getValue("Transfer Member")().performClick()
        assertEquals("transferMemberMainFragment", settled())
    }

    /** Each tab's title the bottom menu shows lies whole beside the QRIS button, none under it. */
    private fun assertTitlesClearOfQris() {
        val qris = activity.findViewById<View>(R.id.backgroundQris)
        fun box(v: View) = IntArray(2).also(v::getLocationInWindow).let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        textViews(activity.findViewById(R.id.bottomnavview)).filter { it.isShown && it.text.isNotEmpty() }.forEach {
            assertTrue("${it.text} ${box(it)} under ${box(qris)}", qris.isShown && !Rect.intersects(box(it), box(qris)) && it.layout.getEllipsisCount(0) == 0)
        }
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun bottomTabsOpenFromEveryTab() {
        openHome()
        assertTitlesClearOfQris()
        val tabs = activity.findViewById<View>(R.id.bottomnavview)
        // Each tab is tapped by a finger on the title it shows.
        val opened = listOf(R.string.promotion, R.string.profile, R.string.history, R.string.profile, R.string.home,
            R.string.profile).map { title ->
            tapKeyShowing(tabs, activity.getString(title))
            settled().also { assertTitlesClearOfQris() }
        }
        assertEquals(listOf("navHomeAllPromotionFragment", "profileFragment", "navHistoryListFragmentV2", "profileFragment",
            "homeFragment", "profileFragment"), opened)
        // A finger on the QRIS button, in the tabs' middle gap, opens the QRIS SDK; its settings outlive the test: none left behind.
        tapCentre(activity.findViewById(R.id.imgIcon))
        assertEquals(QrMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        AppConfig.setup("", "", false, false)
    }

    // After a sign-in through the screens (onboarding, phone number, PIN) each tab opens at its first tap, also once home
    // has opened another tab's screen, and going between the tabs keeps one copy of each tab's screen on the back stack.
    @Test fun tabsOpenAtTheirFirstTapAfterASignInThroughTheScreens() {
        StandInBackend.state.records("auth")["pin:62${account.drop(1)}"] = "135790"
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*arrayOf("51098", "51100", "51097", "51099").map(StringDecoder::getDecodedStringCached).toTypedArray())
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idleUntil { here == R.id.navBoardingFragment }
        tapCentre(activity.findViewById<View>(R.id.btnLogin).findViewById(R.id.linearLayoutBtn))
        idleUntil { activity.findViewById<View>(R.id.input_phone_number) != null }
        activity.findViewById<EditText>(R.id.input_phone_number).setText(account.drop(1))
        tapCentre(activity.findViewById<CheckboxGroupView>(R.id.buttonCheckbox).checkbox)
        tapCentre(activity.findViewById<View>(R.id.btnContinue).findViewById(R.id.linearLayoutBtn))
        idleUntil { here == R.id.navLoginPinFragment }
        "135790".forEach { tapKeyShowing(activity.findViewById(R.id.cpKeyboardPinView), "$it") }
        idleUntil { here != R.id.navLoginPinFragment } // the sign-in's requests are answered and the PIN screen is left
        assertEquals("homeFragment", settled())
        val tabs = activity.findViewById<View>(R.id.bottomnavview)
        fun tap(vararg titles: Int) = titles.map { tapKeyShowing(tabs, activity.getString(it)); settled() }
        val opened = tap(R.string.promotion, R.string.history, R.string.profile, R.string.home, R.string.history, R.string.home)
        assertEquals(listOf("navHomeAllPromotionFragment", "navHistoryListFragmentV2", "profileFragment", "homeFragment",
            "navHistoryListFragmentV2", "homeFragment"), opened)
        // Promotions opened by home's menu and the profile by home's top bar stand above home: the 'home' tab opens home.
        entries { screen.findViewById(R.id.rv_menu) }.getValue("Promotions")().performClick()
        val fromMenu = listOf(settled()) + tap(R.string.home, R.string.profile, R.string.promotion, R.string.history, R.string.home)
        assertEquals(listOf("navHomeAllPromotionFragment", "homeFragment", "profileFragment", "navHomeAllPromotionFragment",
            "navHistoryListFragmentV2", "homeFragment"), fromMenu)
        tapCentre(screen.findViewById<View>(R.id.topAppBar).findViewById(R.id.trailingIcon))
        val fromBar = listOf(settled()) + tap(R.string.home, R.string.history, R.string.profile, R.string.home)
        val stack = host.navController.currentBackStack.value.map { name(it.destination.id) }
        assertEquals(listOf("profileFragment", "homeFragment", "navHistoryListFragmentV2", "profileFragment", "homeFragment"), fromBar)
        assertEquals(stack.distinct(), stack)
    }

    // On a phone, home scrolled to its end (the balance card's sticky copy shows) is left by that card's transfer entry:
    // the chosen bank transfer opens, and nothing that home's scrolling posted reads home's view once it is gone.
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun stickyCardsTransferOpensBankTransferFromAScrolledHome() {
        openHome()
        assertTitlesClearOfQris()
        val scroll = screen.findViewById<View>(R.id.ns_home)
        val sticky = screen.findViewById<View>(R.id.ly_sticky)
        repeat(10) { if (scroll.canScrollVertically(1)) drag(scroll, IntArray(2).also(scroll::getLocationInWindow)[1] + scroll.height - 100f, -600f); idle() }
        tapCentre(sticky.findViewById(R.id.img_transfer))
        idleUntil { activity.supportFragmentManager.fragments.any { it is DialogFragment } }
        val sheet = activity.supportFragmentManager.fragments.first { it is DialogFragment }.requireView()
        tapCentre(entries { sheet.findViewById<View>(R.id.component_menu).findViewById(R.id.rv_menu) }.getValue("Transfer Bank")())
        assertEquals("navTransferAltoBankMainFragment", settled())
    }

    /** An active PayLater account finds its PayLater history from the history tab. */
    @Test fun historyTabOpensThePaylaterHistory() {
        StandInBackend.state.records("paylater")["status:$account"] = "ACTIVE"
        openHome()
        idleUntil { AuthCache(JsonConverter(), SharedPrefsProvider(activity)).paylaterStatus != null }
        activity.findViewById<View>(R.id.bottomnavview).findViewById<View>(R.id.history_navigation).performClick()
        idleUntil { here == R.id.navHistoryListFragmentV2 && host.childFragmentManager.primaryNavigationFragment?.view != null }
        screen.findViewById<View>(R.id.tv_paylater_nav).performClick()
        assertEquals("navPaylaterHistoryListFragment", settled())
    }

    /** A partner's order link that the app is opened with opens the order's payment. */
    @Test fun appOpenedWithAPartnerOrderLinkOpensTheOrder() {
        PaymentChannelRoutes.openSession(StandInBackend.state, "S1", "Toko Mitra", "INV-1", 25_000.0)
        openHome(Intent(Intent.ACTION_VIEW, Uri.parse("53666://wallet/PaymentChannel?${StringDecoder.decode("45520")}=S1")))
        assertEquals("paymentChannelConfirmationFragment", settled())
        idleUntil { screen.findViewById<TextView>(R.id.tv_merchant_name).text.toString() == "Toko Mitra" }
        assertEquals("Toko Mitra", screen.findViewById<TextView>(R.id.tv_merchant_name).text.toString())
    }
}
