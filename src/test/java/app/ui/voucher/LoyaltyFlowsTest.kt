package app.ui.voucher

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.core.text2.CurrencyFormatter
import home.ui.pullDown
import home.ui.inDialog
import home.ui.tapCentre
import home.ui.tapWindowAt
import home.ui.tapHomeMenuEntry
import app.inputpin.ButtonView
import app.inputpin.ListItemView
import app.inputpin.NavLayoutView
import app.billing.transaction.CouponStatus
import backend.PageRoutes
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthSession
import app.di.HomeActivity
import app.di.R
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.mitalor.ui.voucherdetail.VoucherViewModel
import app.mitalor.ui.voucherdetail.WebContentFragment
import backend.StandInBackend
import backend.VoucherRoutes
import mitalor.point.history.HistoryViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.time.LocalDate

/** The loyalty area run by the app's own view models, from the app's component, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LoyaltyFlowsTest {
    private val account = "081277776666"

    @Before fun start() { StandInBackend.start() }

    @After fun stop() = StandInBackend.stop()

    /** The app started at its launcher activity, then signed in as [account]. */
    private val activity by lazy {
        Robolectric.buildActivity(HomeActivity::class.java).setup().get().also {
            AuthCache(JsonConverter(), SharedPrefsProvider(ApplicationProvider.getApplicationContext()))
                .saveLoginCredential(AuthSession(account = account, newToken = StandInBackend.state.issueToken(account)))
        }
    }

    private fun <T : ViewModel> vm(type: Class<T>): T = ViewModelProvider(activity)[type]

    private fun <T> await(live: LiveData<T>): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            live.value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("nothing posted")
    }

    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment

    /** The screen shown, laid out as on a phone (the tabs and lists place their rows when laid out). */
    private fun view(): View {
        activity.window.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 4000)
        }
        return host.childFragmentManager.primaryNavigationFragment!!.requireView()
    }

    private fun until(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (runCatching(done).getOrDefault(false)) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun at(screen: Int) = until { host.navController.currentDestination?.id == screen }

    /** Row [index] of the voucher list [list] on the screen. */
    private fun row(list: Int, index: Int): View? = view().findViewById<View>(list)?.findViewById<RecyclerView>(R.id.recycler_view)?.getChildAt(index)

    /**
     * The list [list] pulled down by touch until it shows its row [index]: its screen's own reload ran, and its spinner is
     * then gone; a tap on the blank area below its rows (halfway to the screen's bottom) crashes nothing.
     */
    private fun pull(list: Int, index: Int) {
        val shown = view().findViewById<View>(list)
        pullDown(shown)
        until { row(list, index) != null }
        assertFalse((shown.parent as SwipeRefreshLayout).isRefreshing)
        assertTrue(shown.isShown && shown.height > 0)
        val rows = shown.findViewById<RecyclerView>(R.id.recycler_view)
        val bottom = { it: View -> IntArray(2).also(it::getLocationInWindow)[1] + it.height }
        val x = IntArray(2).also(shown::getLocationInWindow)[0] + shown.width / 2f
        val y = (bottom(rows.getChildAt(rows.childCount - 1)) + bottom(view())) / 2f
        tapWindowAt(shown, x, y)
    }

    /** The list [list] shows its [count] rows, each whole, as the window lays it out (the test lays out nothing here). */
    private fun rowsWhole(list: Int, count: Int) = until {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        val rows = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(list).findViewById<RecyclerView>(R.id.recycler_view)
        rows.adapter!!.itemCount == count && rows.childCount == count && (0 until count).all { rows.getChildAt(it).run { top >= 0 && bottom <= rows.height } }
    }

    /** The pager's slide to the tab chosen, drawn as frames are (the host draws none: they are stepped here). */
    private fun slide() = repeat(60) {
        view().findViewById<ViewPager>(R.id.mitalor_viewpager)?.computeScroll()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }

    /** Tab [index] of the tab bar [tabs] tapped, its pager slid there. */
    private fun openTab(tabs: Int, index: Int) {
        view().findViewById<NavLayoutView>(tabs).getTabLayout().getTabAt(index)!!.view.performClick()
        slide()
    }

    private fun tap(button: ButtonView) {
        until { !button.btnDisabled }
        button.findViewById<View>(R.id.linearLayoutBtn).performClick()
    }

    /** Home opened, then its loyalty entry tapped: the loyalty home. */
    private fun openLoyaltyFromHome() {
        tapHomeMenuEntry(activity, "Vouchers")
        at(R.id.navMitalorHomeFragment)
    }

    // By taps from home's loyalty entry: the home shows the points; with nothing on sale the catalogue shows its
    // empty state, and, pulled once vouchers are on sale, lists them; my vouchers, none yet, show theirs, whose button
    // leads back to the catalogue, now listed with no empty state; a voucher dearer than them cannot be bought;
    // one the points cover is bought and is then among my vouchers (no empty state), which, pulled, also list one handed over
    // after that load; the bought one's page opens the partner's claim page.
    @Test fun aVoucherIsBoughtAndUsedByTaps() {
        StandInBackend.state.records("loyalty")[VoucherRoutes.SOLD_OUT] = true
        openLoyaltyFromHome()
        val points = activity.getString(R.string.mitalor_user_point, CurrencyFormatter.format(VoucherRoutes.START_POINTS.toString()))
        until { view().findViewById<TextView>(R.id.tv_mitalor_banner_poin).text.toString() == points }
        val notFound = { tab: Class<*> -> host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .first { tab.isInstance(it) }.requireView().findViewById<View>(R.id.voucher_not_found) }
        until { notFound(BuyVoucherFragment::class.java).isShown }
        StandInBackend.state.records("loyalty").remove(VoucherRoutes.SOLD_OUT)
        pull(R.id.rv_mitalor_buy_voucher, 2)
        view().findViewById<NavLayoutView>(R.id.mitalor_nav).getTabLayout().getTabAt(1)!!.view.performClick()
        val home = host.childFragmentManager.primaryNavigationFragment!!
        val toCatalogue = { notFound(MyVoucherFragment::class.java).findViewById<ButtonView>(R.id.vertical_button_primary) }
        until { toCatalogue().isShown }
        tap(toCatalogue())
        until { host.childFragmentManager.primaryNavigationFragment !== home &&
            view().findViewById<ViewPager>(R.id.mitalor_viewpager).currentItem == 0 }

        until { row(R.id.rv_mitalor_buy_voucher, 2) != null }
        assertFalse(notFound(BuyVoucherFragment::class.java).isShown)
        row(R.id.rv_mitalor_buy_voucher, 2)!!.performClick()
        at(R.id.mitalorVoucherDetailFragment)
        until { view().findViewById<View>(R.id.not_enough_point_text).isShown }
        assertTrue(view().findViewById<ButtonView>(R.id.btn_buy).btnDisabled)
        activity.onBackPressedDispatcher.onBackPressed()

        at(R.id.navMitalorHomeFragment)
        until { row(R.id.rv_mitalor_buy_voucher, 0) != null }
        row(R.id.rv_mitalor_buy_voucher, 0)!!.performClick()
        at(R.id.mitalorVoucherDetailFragment)
        tap(view().findViewById(R.id.btn_buy))
        until { inDialog(R.id.horizontal_button_primary) != null }
        tap(inDialog(R.id.horizontal_button_primary) as ButtonView)
        until { inDialog(R.id.btnOkFirst) != null }
        inDialog(R.id.btnOkFirst)!!.performClick()

        at(R.id.navMitalorHomeFragment)
        until { row(R.id.rv_mitalor_my_voucher, 1) != null }
        assertFalse(notFound(MyVoucherFragment::class.java).isShown)
        val wallet = StandInBackend.state.records("loyalty").values.filterIsInstance<VoucherRoutes.Wallet>().single()
        synchronized(wallet) { wallet.coupons += wallet.coupons.single().copy(id = 0, couponCode = "C0") }
        slide()
        pull(R.id.rv_mitalor_my_voucher, 2)
        row(R.id.rv_mitalor_my_voucher, 1)!!.performClick()
        at(R.id.navMitalorMyVoucherWebviewFragment)
        until { shadowOf(view().findViewById<WebView>(R.id.webview)).lastLoadedUrl == PageRoutes.url("voucher") }
        assertEquals(VoucherRoutes.START_POINTS - 2_500, StandInBackend.state.records("loyalty").values.filterIsInstance<VoucherRoutes.Wallet>().single().points)
    }

    // By taps: of two bought vouchers, none used yet, my voucher history shows its empty state, whose button leads
    // back to the loyalty home; the one the partner then redeemed leaves my vouchers for my voucher history (opened by
    // the list's history row), listed with no empty state, and the other, redeemed then, is listed there on a pull; my
    // vouchers then show their empty state and their history card (shown, laid out) still opens the history, listing both.
    @Test fun aRedeemedVoucherIsInMyVoucherHistoryByTaps() {
        val detail = vm(VoucherViewModel::class.java)
        detail.requestBuyVoucher(1)
        await(detail.liveRedeemVoucherSuccess)
        detail.requestBuyVoucher(2)
        until { StandInBackend.state.records("loyalty").values.filterIsInstance<VoucherRoutes.Wallet>().single().coupons.size == 2 }
        val wallet = StandInBackend.state.records("loyalty").values.filterIsInstance<VoucherRoutes.Wallet>().single()
        // My vouchers' history card (its label too) or, byRow, the list's history row shows its pictures and opens the history.
        val toHistory = { loaded: Int, byRow: Boolean ->
            view().findViewById<NavLayoutView>(R.id.mitalor_nav).getTabLayout().getTabAt(1)!!.view.performClick()
            until { view().findViewById<View>(loaded).isShown }
            val card = if (byRow) row(R.id.rv_mitalor_my_voucher, 0)!! else view().findViewById<View>(R.id.cl_voucher_history_card)
            assertTrue(card.isShown && card.height > 0)
            listOf(R.id.iv_voucher_history, R.id.iv_next_btn).forEach { assertNotNull(card.findViewById<ImageView>(it).drawable) }
            if (!byRow) assertEquals(activity.getString(R.string.mitalor_voucher_history),
                (card.findViewById<ViewGroup>(R.id.ll_voucher_history_card).getChildAt(0) as TextView).text.toString())
            card.performClick()
            at(R.id.navMitalorVoucherHistoryFragment)
        }
        val empty = { view().findViewById<View>(R.id.voucher_not_found) }

        openLoyaltyFromHome()
        toHistory(R.id.rv_mitalor_my_voucher, false)
        until { empty().isShown && empty().findViewById<View>(R.id.vertical_button_primary).isShown }
        tap(empty().findViewById(R.id.vertical_button_primary))
        at(R.id.navMitalorHomeFragment)

        synchronized(wallet) { wallet.coupons[0] = wallet.coupons[0].copy(couponStatus = CouponStatus.REDEEMED.name) }
        toHistory(R.id.rv_mitalor_my_voucher, true)
        until { row(R.id.rv_mitalor_history_voucher, 0) != null }
        val history = view().findViewById<View>(R.id.rv_mitalor_history_voucher).findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(1, history.adapter!!.itemCount)
        assertFalse(empty().isShown)
        synchronized(wallet) { wallet.coupons[1] = wallet.coupons[1].copy(couponStatus = CouponStatus.REDEEMED.name) }
        pull(R.id.rv_mitalor_history_voucher, 1)

        activity.onBackPressedDispatcher.onBackPressed()
        at(R.id.navMitalorHomeFragment)
        toHistory(R.id.emptyLayout_mitalor_my_voucher, false)
        until { row(R.id.rv_mitalor_history_voucher, 1) != null }
        assertEquals(2, view().findViewById<View>(R.id.rv_mitalor_history_voucher).findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }

    // By taps with the network lost: the loyalty home's first loads fail; the catalogue and my vouchers then
    // stop their shimmer and show their lists (behind the lost-connection sheet), and my vouchers' history row, with no
    // voucher listed, still opens my voucher history.
    @Test fun failedFirstLoadsStopWaitingAndTheHistoryRowStillOpens() {
        activity
        StandInBackend.stop()
        openLoyaltyFromHome()
        val tab = { type: Class<*> -> host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .first { type.isInstance(it) }.requireView() }
        listOf(BuyVoucherFragment::class.java to R.id.rv_mitalor_buy_voucher, MyVoucherFragment::class.java to R.id.rv_mitalor_my_voucher)
            .forEach { (type, list) ->
                until { tab(type).findViewById<View>(R.id.rv_mitalor_buy_voucher_shimmer).visibility == View.GONE }
                assertTrue(tab(type).findViewById<View>(list).isShown)
            }
        view().findViewById<NavLayoutView>(R.id.mitalor_nav).getTabLayout().getTabAt(1)!!.view.performClick()
        until { row(R.id.rv_mitalor_my_voucher, 0) != null }
        row(R.id.rv_mitalor_my_voucher, 0)!!.performClick()
        at(R.id.navMitalorVoucherHistoryFragment)
    }

    // By taps on a phone-sized window: the loyalty home shows the points; its points button opens my points; the
    // history lists the purchase, and the expiry tab the points left, neither row with an error text; after a second
    // purchase and a later grant, each tab, pulled, lists its new row, all its rows whole.
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @Test fun myPointsShowTheirHistoryAndExpiryByTaps() {
        val detail = vm(VoucherViewModel::class.java)
        detail.requestBuyVoucher(1)
        await(detail.liveRedeemVoucherSuccess)

        openLoyaltyFromHome()
        val points = activity.getString(R.string.mitalor_user_point, CurrencyFormatter.format((VoucherRoutes.START_POINTS - 2_500).toString()))
        until { view().findViewById<TextView>(R.id.tv_mitalor_banner_poin).text.toString() == points }
        assertTrue(listOf(R.id.tv_mitalor_banner_poin, R.id.tv_mitalor_toolbar_poin).map { view().findViewById<View>(it) }.all { it.isShown && it.height > 0 })
        tap(view().findViewById(R.id.btn_mitalor_lihat_riwayat_poin))
        at(R.id.navMitalorPointMainFragment)
        until { row(R.id.rv_mitalor_point_history, 0) != null }
        val history = row(R.id.rv_mitalor_point_history, 0)!!.findViewById<ListItemView>(R.id.mitalor_history_point_list)
        assertEquals("1", history.getListTitle())
        assertTrue(history.findViewById<TextView>(R.id.content_additional).run { isShown && text.isNotBlank() })
        assertFalse(history.findViewById<View>(R.id.error_message).isShown)

        openTab(R.id.tab_point_main, 1)
        until { row(R.id.rv_mitalor_point_expiry, 0) != null }
        val expiry = row(R.id.rv_mitalor_point_expiry, 0)!!.findViewById<ListItemView>(R.id.mitalor_expiry_point_list)
        assertEquals(points, expiry.getListTitle())
        // The row shows when those points expire.
        assertTrue(expiry.findViewById<TextView>(R.id.trailing_title).run { isShown && text.isNotBlank() })
        assertFalse(expiry.findViewById<View>(R.id.error_message).isShown)

        val wallet = StandInBackend.state.records("loyalty").values.filterIsInstance<VoucherRoutes.Wallet>().single()
        detail.requestBuyVoucher(1)
        until { synchronized(wallet) { wallet.history.size } == 2 }
        synchronized(wallet) { wallet.grants += VoucherRoutes.Grant(1_000, LocalDate.now().plusDays(1)) }
        pull(R.id.rv_mitalor_point_expiry, 1)
        rowsWhole(R.id.rv_mitalor_point_expiry, 2)
        openTab(R.id.tab_point_main, 0)
        pull(R.id.rv_mitalor_point_history, 1)
        rowsWhole(R.id.rv_mitalor_point_history, 2)
    }

    // The catalogue lists the vouchers on sale; buying one takes its price from the points.
    @Test fun buyingAVoucherFromTheCatalogueSpendsItsPoints() {
        val catalogue = vm(BuyVoucherViewModel::class.java)
        catalogue.loadVouchers(true)
        val vouchers = await(catalogue.liveReloadVoucherResult).content!!
        assertEquals(3, vouchers.size)

        val detail = vm(VoucherViewModel::class.java)
        detail.requestCheckBalance(vouchers.first().price!!)
        assertEquals(VoucherRoutes.START_POINTS.toDouble(), await(detail.liveSufficientBalancePoint), 0.0)
        detail.requestBuyVoucher(vouchers.first().id)
        await(detail.liveRedeemVoucherSuccess)

        val home = vm(EventViewModel::class.java)
        home.requestBalancePoint()
        assertEquals((VoucherRoutes.START_POINTS - vouchers.first().price!!.toLong()).toString(), await(home.liveBalancePoint).content)
    }

    // The bought voucher is among my vouchers and the purchase in my point history.
    @Test fun aBoughtVoucherIsMineAndInThePointHistory() {
        val mine = vm(MyVoucherViewModel::class.java)
        mine.loadVouchers(true)
        await(mine.liveShowEmptyMessage)

        val detail = vm(VoucherViewModel::class.java)
        detail.requestBuyVoucher(2)
        await(detail.liveRedeemVoucherSuccess)

        mine.loadVouchers(true)
        // The stand-in names each campaign by its id.
        assertEquals(listOf("2"), await(mine.liveReloadVoucherResult).content!!.map { it.name })

        val history = vm(HistoryViewModel::class.java)
        history.getPointHistoryList(true)
        assertEquals(1, await(history.liveReloadPointHistoryResult).content!!.size)
    }

    @Test fun aVoucherDearerThanThePointsIsRefusedAndCostsNothing() {
        val detail = vm(VoucherViewModel::class.java)
        detail.requestCheckBalance(12_000.0)
        assertEquals(VoucherRoutes.START_POINTS.toDouble(), await(detail.liveInsufficientBalancePoint), 0.0)
        detail.requestBuyVoucher(3)
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertNull(detail.liveRedeemVoucherSuccess.value)

        val home = vm(EventViewModel::class.java)
        home.requestBalancePoint()
        assertEquals(VoucherRoutes.START_POINTS.toString(), await(home.liveBalancePoint).content)
    }

    // By taps on a phone-sized window: the catalogue's three category chips stand side by side in the window, the
    // first (all) chosen; a finger's tap on the third lists only its voucher. Back then leaves for home and its bottom menu.
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @Test fun theCatalogueFilteredByACategoryListsOnlyThatCategory() {
        openLoyaltyFromHome()
        val chips = { view().findViewById<View>(R.id.rv_mitalor_category).findViewById<RecyclerView>(R.id.recycler_view) }
        until { chips().childCount == 3 && row(R.id.rv_mitalor_buy_voucher, 2) != null }
        assertTrue(chips().getChildAt(2).run { isShown && IntArray(2).also(::getLocationInWindow)[0] + width <= view().width })
        assertTrue(chips().getChildAt(0).isSelected)
        tapCentre(chips().getChildAt(2))
        until { row(R.id.rv_mitalor_buy_voucher, 1) == null && row(R.id.rv_mitalor_buy_voucher, 0)!!
            .findViewById<TextView>(R.id.mitalor_buy_voucher_title).text.toString() == "3" }
        assertTrue(chips().getChildAt(2).isSelected)
        activity.onBackPressedDispatcher.onBackPressed()
        until { host.navController.currentDestination?.id == R.id.homeFragment && activity.findViewById<View>(R.id.bottomAppbar).isShown }
    }

    @Test fun aVoucherDetailTabShowsItsText() {
        val page = WebContentFragment.newInstance("how to get it")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        assertEquals("how to get it", page.requireView().findViewById<android.widget.TextView>(R.id.tv_text).text.toString())
    }
}
