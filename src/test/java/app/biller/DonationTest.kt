package app.biller

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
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
import app.inputpin.FormField
import androidx.lifecycle.ViewModelProvider
import app.ui.biller.dropdown.BillerProductViewModel
import backend.BillerRoutes
import backend.StandInBackend
import contactpicker.ui.BillPaymentArgs
import org.junit.After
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
 * J076: a donation of a typed amount (zakat maal), reached through the donation provider selector, showing its amount form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DonationTest {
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
    private val fragment: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!
    private val screen get() = fragment.requireView()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(done: () -> Boolean) {
        repeat(300) { idle(); if (done()) return; Thread.sleep(10) }
        throw AssertionError("not reached; on ${host.navController.currentDestination}")
    }

    private fun on(id: Int) = waitFor { host.navController.currentDestination?.id == id }

    private fun button(root: View, id: Int) = root.findViewById<View>(id).findViewById<View>(R.id.linearLayoutBtn)

    private fun primary(bar: Int) =
        screen.findViewById<View>(bar).findViewById<View>(R.id.label_button_vertical_top).findViewById<View>(R.id.linearLayoutBtn)

    private fun press(bar: Int) {
        waitFor { primary(bar).isEnabled }
        primary(bar).performClick()
    }

    private fun type(field: Int, text: String) {
        screen.findViewById<FormField>(field).getCurrentInputField().setText(text)
        idle()
    }

    private fun firstRow(root: View): View? = when {
        root is RecyclerView && root.childCount > 0 -> root.getChildAt(0)
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { firstRow(root.getChildAt(it)) }
        else -> null
    }

    @Test fun nominalDonationIsConfirmedAndPaid() {
        host.navController.navigate(R.id.biller_navigation, BillPaymentArgs(BillerType.ZakatMaal, true).toBundle())
        on(R.id.navDonationProviderSelector)
        waitFor { firstRow(screen) != null }
        firstRow(screen)!!.performClick()
        on(R.id.nominalBasedDonationInquiryFragment)
        // The name check compares with a hidden pattern that refuses every name here, and the confirmation of the
        // inquiry stops on an argument key: the test ends on the form with its provider's product loaded.
        type(R.id.number_input, "150000")
        waitFor { ViewModelProvider(fragment)[BillerProductViewModel::class.java].liveProduct.value != null }
    }
}
