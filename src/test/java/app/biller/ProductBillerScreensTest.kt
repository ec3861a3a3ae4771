package app.biller

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthSession
import app.biller.model.BillerType
import app.di.HomeActivity
import app.di.R
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.ui.biller.presenter.BillerMenuAdapter
import backend.StandInBackend
import home.ui.scrollToAndTap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The menu of other billers opened in the running app from home's menu. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ProductBillerScreensTest {
    private val me = "6281234567890"
    private lateinit var activity: HomeActivity

    @Before fun start() {
        StandInBackend.start()
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AuthCache(JsonConverter(), SharedPrefsProvider(ApplicationProvider.getApplicationContext()))
            .saveLoginCredential(AuthSession(account = me, newToken = StandInBackend.state.issueToken(me)))
    }

    @After fun stop() = StandInBackend.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment

    private fun screen() = host.childFragmentManager.primaryNavigationFragment!!.requireView()

    /** The biller's home menu entry tapped; the biller starter routes to its first screen. */
    private fun open(type: BillerType, destination: Int): View {
        tapBiller(activity, type)
        waitFor { host.navController.currentDestination?.id == destination }
        return screen()
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(300) { idle(); if (done()) return; Thread.sleep(10) }
        throw AssertionError("not reached; on ${host.navController.currentDestination}")
    }

    // The other-billers entry opens the menu; every biller group the remote config turns on is listed.
    @Test
    fun otherBillersMenuListsTheEnabledBillers() {
        val menu = open(BillerType.Other, R.id.navBillerOthersMain)
        fun count(id: Int) = menu.findViewById<RecyclerView>(id).adapter!!.itemCount
        assertEquals(4, count(R.id.rv_installment))
        assertEquals(3, count(R.id.rv_insurance))
        assertEquals(1, count(R.id.rv_tax))
        assertTrue(count(R.id.rv_biller) >= 8)
        // On the small window the installment tiles lie below the fold: a finger drags them in and taps ACC.
        val installments = menu.findViewById<RecyclerView>(R.id.rv_installment)
        val acc = (installments.adapter as BillerMenuAdapter).datas.indexOfFirst { it.menuType == BillerType.InstallmentAcc }
        scrollToAndTap(installments.findViewHolderForAdapterPosition(acc)!!.itemView)
        waitFor { host.navController.currentDestination?.id == R.id.navInstallmentAccFragment }
    }
}
