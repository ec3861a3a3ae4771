package com.app.feature.mitalor.ui.voucherhistory

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthSession
import app.di.HomeActivity
import app.di.R
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.mitalor.ui.voucherdetail.VoucherViewModel
import app.ui.voucher.MyVoucherViewModel
import backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J126: my voucher history, from the loyalty home, by the app's own view model against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class VoucherHistoryTest {
    @Before fun start() { StandInBackend.start() }

    @After fun stop() = StandInBackend.stop()

    private val activity by lazy {
        Robolectric.buildActivity(HomeActivity::class.java).setup().get().also {
            AuthCache(JsonConverter(), SharedPrefsProvider(ApplicationProvider.getApplicationContext()))
                .saveLoginCredential(AuthSession(account = "081277775555"))
        }
    }

    private fun <T> await(live: LiveData<T>): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            live.value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("nothing posted")
    }

    @Navigator.Name("fragment")
    private class Screens : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Test fun j126_historyOpensFromTheLoyaltyHomeAndListsOnlyUsedVouchers() {
        val nav = NavHostController(ApplicationProvider.getApplicationContext()).apply { navigatorProvider.addNavigator(Screens()) }
        nav.setGraph(R.navigation.nav_loyalty)
        nav.navigate(R.id.act_navMitalorStarter_to_navMitalorHomeFragment)
        nav.navigate(R.id.action_navMitalorHomeFragment_to_navMitalorVoucherHistoryFragment)
        assertEquals(R.id.navMitalorVoucherHistoryFragment, nav.currentDestination!!.id)

        val detail = ViewModelProvider(activity)[VoucherViewModel::class.java]
        detail.requestBuyVoucher(2)
        await(detail.liveRedeemVoucherSuccess)
        val mine = ViewModelProvider(activity)[MyVoucherViewModel::class.java]
        mine.loadVouchers(true)
        assertEquals(1, await(mine.liveReloadVoucherResult).content!!.size)

        // The bought voucher is not used yet, so the history stays empty.
        val history = ViewModelProvider(activity)[VoucherHistoryViewModel::class.java]
        history.loadVouchers(true)
        await(history.liveShowEmptyMessage)
    }
}
