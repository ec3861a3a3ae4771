package app.ui.voucher

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthSession
import app.core.event.Event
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The loyalty area (J122-J125, J127) run by the app's own view models, from the app's component, against the stand-in backend. */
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
                .saveLoginCredential(AuthSession(account = account))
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

    /** Stands for the fragment navigator: records which screen is open without creating the fragment. */
    @Navigator.Name("fragment")
    private class Screens : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    // J122, J123: the loyalty starter opens the loyalty home, which shows the points balance.
    @Test fun j123_starterOpensTheLoyaltyHomeWithThePointsBalance() {
        val nav = NavHostController(ApplicationProvider.getApplicationContext()).apply { navigatorProvider.addNavigator(Screens()) }
        nav.setGraph(R.navigation.nav_loyalty)
        nav.navigate(R.id.act_navMitalorStarter_to_navMitalorHomeFragment)
        assertEquals(R.id.navMitalorHomeFragment, nav.currentDestination!!.id)

        val home = vm(EventViewModel::class.java)
        home.requestBalancePoint()
        assertEquals(VoucherRoutes.START_POINTS.toString(), await(home.liveBalancePoint).content)
    }

    // J124: the catalogue lists the vouchers on sale; buying one takes its price from the points.
    @Test fun j124_buyingAVoucherFromTheCatalogueSpendsItsPoints() {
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

    // J125 and J127: the bought voucher is among my vouchers and the purchase in my point history.
    @Test fun j125_j127_aBoughtVoucherIsMineAndInThePointHistory() {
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

    @Test fun theCatalogueFilteredByACategoryListsOnlyThatCategory() {
        val catalogue = vm(BuyVoucherViewModel::class.java)
        catalogue.getVoucherCategories()
        val categories = await(catalogue.liveVoucherCategory).content!!
        assertTrue(categories.first().isSelected)
        assertNull(categories.first().categoryId)
        catalogue.loadVouchers(true, categoryId = 2)
        assertEquals(listOf(3), await(catalogue.liveReloadVoucherResult).content!!.map { it.id })
    }

    @Test fun aVoucherDetailTabShowsItsText() {
        val page = WebContentFragment.newInstance("how to get it")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        assertEquals("how to get it", page.requireView().findViewById<android.widget.TextView>(R.id.tv_text).text.toString())
    }
}
