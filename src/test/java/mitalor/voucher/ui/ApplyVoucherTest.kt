package mitalor.voucher.ui

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthSession
import app.billing.transaction.Campaign
import app.billing.transaction.Coupon
import app.billing.transaction.CouponGrant
import app.billing.transaction.CouponStatus
import app.di.HomeActivity
import app.di.R
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.ui.checkout.model.PaymentSummary
import app.ui.checkout.model.VoucherData
import backend.StandInBackend
import backend.VoucherRoutes
import com.app.domain.category.ProductCategory
import mitalor.navigation.StarterArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.voucher.state.SavedStateKey

/** J128: choosing a voucher for a payment, in the running app against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ApplyVoucherTest {
    private val me = "081299990000"
    private lateinit var activity: HomeActivity
    private lateinit var cache: AuthCache

    @Before fun start() {
        StandInBackend.start()
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        cache = AuthCache(JsonConverter(), SharedPrefsProvider(ApplicationProvider.getApplicationContext()))
        cache.saveLoginCredential(AuthSession(account = me, newToken = StandInBackend.state.issueToken(me)))
        // The account holds one unused voucher of campaign 1 and one of campaign 2.
        StandInBackend.state.records("loyalty")[me] = VoucherRoutes.Wallet().apply {
            (1..2).forEach { id ->
                val campaign = Campaign(campaignId = id, title = "$id", finalPrice = 1_000.0 * id)
                coupons += Coupon(id = id, couponCode = "C$id", couponStatus = CouponStatus.ASSIGNED.name, assignedTo = me,
                    couponBatch = CouponGrant(id, campaign), partnerUrl = null, claimedAt = null)
            }
        }
    }

    @After fun stop() = StandInBackend.stop()

    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment

    private fun until(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun open(total: Double): ApplyVoucherFragment {
        host.navController.navigate(R.id.mitalor_navigation, StarterArgs(ProductCategory.ApplyVoucher, PaymentSummary("INQ1", total)).toBundle())
        until { host.childFragmentManager.primaryNavigationFragment is ApplyVoucherFragment }
        return host.childFragmentManager.primaryNavigationFragment as ApplyVoucherFragment
    }

    // A payment of 30.000 meets campaign 1's minimum (25.000) but not campaign 2's (50.000); the voucher chosen
    // goes back to the payment.
    @Test fun j128_theVouchersThatApplyCanBeChosenForThePayment() {
        val screen = open(30_000.0)
        until { screen.adapterEligibleVoucher.getDataSize() == 1 && screen.adapterNotEligibleVoucher.getDataSize() == 1 }
        assertEquals("1", screen.adapterEligibleVoucher.getItem(0).title)
        assertEquals("2", screen.adapterNotEligibleVoucher.getItem(0).title)

        screen.adapterEligibleVoucher.onCheckBoxChecked(0, screen.adapterEligibleVoucher.getItem(0))
        screen.requireView().findViewById<View>(R.id.btn_use_promo).findViewById<View>(R.id.label_button_vertical_top)
            .findViewById<View>(R.id.linearLayoutBtn).performClick()
        until { host.childFragmentManager.primaryNavigationFragment !is ApplyVoucherFragment }
        assertEquals(1, cache.selectedVoucher!!.id)
        val handed = host.navController.currentBackStackEntry!!.savedStateHandle.get<VoucherData>(SavedStateKey.SelectedVoucher.name)
        assertEquals(1, handed!!.id)
    }

    @Test fun aPaymentUnderEveryMinimumHasNoVoucherThatApplies() {
        val screen = open(10_000.0)
        until { screen.adapterNotEligibleVoucher.getDataSize() == 2 }
        assertEquals(0, screen.adapterEligibleVoucher.getDataSize())
    }
}
