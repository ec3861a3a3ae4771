package app.cashout

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthSession
import app.cashout.ui.CashoutStarterFragmentArgs
import app.di.HomeActivity
import app.di.R
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.CashoutType
import app.di.data.model.JsonConverter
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

/** The cash-withdrawal screens opened in the running app (manifest's application, HomeActivity's nav host). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CashoutScreensTest {
    private val me = "6281234567890"
    private lateinit var activity: HomeActivity

    @Before fun start() {
        StandInBackend.start()
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AuthCache(JsonConverter(), SharedPrefsProvider(ApplicationProvider.getApplicationContext()))
            .saveLoginCredential(AuthSession(account = me, newToken = StandInBackend.state.issueToken(me)))
    }

    @After fun stop() = StandInBackend.stop()

    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment

    // J104: with no withdrawal in progress, the withdraw starter asks the server and opens the ATM / partner-store choice.
    @Test fun withdrawWithoutActiveReservationOpensTheCashoutTypeChoice() {
        host.navController.navigate(R.id.cashout_navigation, CashoutStarterFragmentArgs(CashoutType.WITHDRAW).toBundle())
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (host.navController.currentDestination?.id == R.id.cashoutTypeFragment) return
            Thread.sleep(10)
        }
        assertEquals(R.id.cashoutTypeFragment, host.navController.currentDestination?.id)
    }
}
