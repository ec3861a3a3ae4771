package app.ui.installment

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthSession
import app.biller.model.BillerType
import app.di.HomeActivity
import app.di.R
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import backend.BillerRoutes
import backend.StandInBackend
import contactpicker.ui.BillPaymentArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * J074: a Maucash installment, opened as the biller starter routes to it: the contract number counts from 10 to 20
 * characters, its inquiry opens the confirmation, and the bill is paid with the PIN.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "h1600dp")
class MaucashInstallmentTest {
    private val me = "081277770000"
    private lateinit var activity: HomeActivity

    @Before fun start() {
        StandInBackend.start()
        StandInBackend.state.records("auth")["pin:$me"] = "123456"
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AuthCache(JsonConverter(), SharedPrefsProvider(ApplicationProvider.getApplicationContext()))
            .saveLoginCredential(AuthSession(account = me, newToken = StandInBackend.state.issueToken(me)))
    }

    @After fun stop() = StandInBackend.stop()

    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
    private val screen get() = host.childFragmentManager.primaryNavigationFragment!!.requireView()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(done: () -> Boolean) {
        repeat(300) { idle(); if (done()) return; Thread.sleep(10) }
        throw AssertionError("not reached; on ${host.navController.currentDestination}")
    }

    private fun on(id: Int) = waitFor { host.navController.currentDestination?.id == id }

    private fun primary(bar: Int) =
        screen.findViewById<View>(bar).findViewById<View>(R.id.label_button_vertical_top).findViewById<View>(R.id.linearLayoutBtn)

    private fun contract(number: String): Boolean {
        screen.findViewById<EditText>(R.id.inputContractNumber).setText(number)
        idle()
        return primary(R.id.btnContinue).isEnabled
    }

    @Test fun maucashInstallmentIsInquiredAndPaid() {
        host.navController.navigate(R.id.biller_navigation, BillPaymentArgs(BillerType.InstallmentMaucash, true).toBundle())
        on(R.id.navInstallmentMaucashFragment)
        assertFalse(contract("123456789"))
        assertFalse(contract("1".repeat(21)))
        assertTrue(contract("1".repeat(20)))
        assertTrue(contract("1234567890"))
        primary(R.id.btnContinue).performClick()
        on(R.id.confirmationWithComponentFragment)

        waitFor { primary(R.id.btn_continue).isEnabled }
        primary(R.id.btn_continue).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        listOf(R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four, R.id.btn_five, R.id.btn_six)
            .forEach { dialog.findViewById<View>(it).performClick() }
        on(R.id.billerPaymentResultFragment)
        assertTrue(BillerRoutes.balance(StandInBackend.state, me) < BillerRoutes.INITIAL_BALANCE)
        assertEquals(BillerType.InstallmentMaucash.productCode, StandInBackend.state.records("biller").values
            .filterIsInstance<Map<*, *>>().first { it["status"] == "SUCCESS" }["productCode"])
    }
}
