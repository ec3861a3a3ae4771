package mitalor.voucher.ui

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.biller.BillerHost
import app.billing.transaction.Campaign
import app.billing.transaction.Coupon
import app.billing.transaction.CouponGrant
import app.billing.transaction.CouponStatus
import app.di.R
import app.di.core.cache.AuthCache
import app.inputpin.CheckboxGroupView
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.ui.checkout.model.PaymentSummary
import app.ui.checkout.model.VoucherData
import backend.BillerRoutes
import backend.StandInBackend
import backend.VoucherRoutes
import com.app.domain.category.ProductCategory
import com.google.android.material.bottomsheet.BottomSheetDialog
import home.ui.assertLabelled
import home.ui.tapHomeMenuEntry
import mitalor.navigation.StarterArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ui.voucher.state.SavedStateKey

/** Choosing a voucher for a payment, in the running app against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ApplyVoucherTest {
    private val app = BillerHost("081299990000")
    private val me get() = app.me
    private lateinit var cache: AuthCache

    @Before fun start() {
        app.start()
        cache = AuthCache(JsonConverter(), SharedPrefsProvider(ApplicationProvider.getApplicationContext()))
        // The account holds one unused voucher of campaign 1 (1.000 cashback) and one of campaign 2 (2.000 off).
        StandInBackend.state.records("loyalty")[me] = VoucherRoutes.Wallet().apply {
            (1..2).forEach { id ->
                val campaign = Campaign(campaignId = id, title = "$id", finalPrice = 1_000.0 * id, discountAmount = if (id == 2) 2_000.0 else null)
                coupons += Coupon(id = id, couponCode = "C$id", couponStatus = CouponStatus.ASSIGNED.name, assignedTo = me,
                    couponBatch = CouponGrant(id, campaign), partnerUrl = null, claimedAt = null)
            }
        }
    }

    @After fun stop() = app.stop()

    private val host get() = app.host

    private fun until(done: () -> Boolean) = app.waitFor(done)

    private fun open(total: Double): ApplyVoucherFragment {
        host.navController.navigate(R.id.mitalor_navigation, StarterArgs(ProductCategory.ApplyVoucher, PaymentSummary("INQ1", total)).toBundle())
        until { host.childFragmentManager.primaryNavigationFragment is ApplyVoucherFragment }
        return host.childFragmentManager.primaryNavigationFragment as ApplyVoucherFragment
    }

    private val control get() = app.screen.findViewById<View>(R.id.btn_apply_voucher)
    private val eligible get() = app.screen.findViewById<View>(R.id.rv_mitalor_eligible_voucher)

    /** From the bill's confirmation, opens the voucher screen and waits for its [count] usable vouchers. */
    private fun openVoucherScreen(count: Int) {
        control.findViewById<View>(R.id.apply_voucher_jaldezo).performClick()
        app.on(R.id.navMitalorApplyVoucherFragment)
        until { (app.fragment as ApplyVoucherFragment).adapterEligibleVoucher.getDataSize() == count }
        layOutTall()
        // Usable vouchers listed: no "no voucher" empty state, and no "view more" under a section of two or fewer.
        assertFalse(app.screen.findViewById<View>(R.id.emptyLayout_apply_voucher).isShown)
        assertFalse(app.screen.findViewById<View>(R.id.btn_view_more_eligible).isShown)
    }

    /** The lists stand below the screen's other parts: the window is laid out tall enough to place their rows. */
    private fun layOutTall() = app.activity.window.decorView.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    /** A Telkom bill of 73.000 opened from home and confirmed. */
    private fun confirmABill() {
        tapHomeMenuEntry(app.activity, "Telkom")
        app.on(R.id.telkomInquiryFragment)
        app.productCodeLoaded()
        app.type(R.id.beneficiary_input, "0215550123")
        app.press(R.id.btn_check_bill)
        app.on(R.id.confirmationWithComponentFragment)
        assertTrue(control.findViewById<View>(R.id.apply_voucher_jaldezo).isShown)
    }

    /** The bill of [confirmABill]; its first usable voucher (titled [title], of [count]) chosen on its detail sheet. */
    private fun chooseOnABill(count: Int, title: String) {
        confirmABill()
        openVoucherScreen(count)
        app.firstRow(eligible)!!.findViewById<View>(R.id.tv_info).performClick()
        val sheet = { ShadowDialog.getShownDialogs().last { it is BottomSheetDialog }.window!!.decorView }
        until { sheet().findViewById<TextView>(R.id.tv_voucher_title)?.takeIf { it.isShown }?.text?.toString() == title }
        val choose = sheet().findViewById<View>(R.id.bottom_bar).findViewById<View>(R.id.label_button_vertical_top).findViewById<View>(R.id.linearLayoutBtn)
        assertTrue(choose.isShown)
        choose.performClick()
        app.press(R.id.btn_use_promo)
        app.on(R.id.confirmationWithComponentFragment)
        assertTrue(control.findViewById<View>(R.id.tv_total_voucher_used).isShown)
    }

    // From a bill: the confirmation's voucher control opens the voucher screen for it (both campaigns' minimums
    // met); the cashback voucher chosen on its detail sheet shows on the control, and the PIN pays the whole bill, the
    // voucher used.
    @Test fun aBillIsPaidWithTheVoucherChosenOnItsConfirmation() {
        chooseOnABill(2, "1")
        assertEquals(1, cache.selectedVoucher!!.countSelected)
        app.pay()
        assertEquals(BillerRoutes.INITIAL_BALANCE - 73_000.0, BillerRoutes.balance(StandInBackend.state, me), 0.0)
        assertEquals(CouponStatus.REDEEMED.name, (StandInBackend.state.records("loyalty")[me] as VoucherRoutes.Wallet).coupons[0].couponStatus)
    }

    // With the 2.000-off voucher the only one, chosen on the bill and the voucher screen opened again, it is shown
    // ticked; unticked, the screen goes on without a voucher: no discount on the confirmation, the whole bill paid.
    @Test fun aBillsOnlyVoucherChosenThenUntickedIsNotUsed() {
        val wallet = StandInBackend.state.records("loyalty")[me] as VoucherRoutes.Wallet
        wallet.coupons.removeAt(0)
        chooseOnABill(1, "2")
        openVoucherScreen(1)
        val box = { app.firstRow(eligible)!!.findViewById<CheckboxGroupView>(R.id.cb_select_voucher) }
        assertTrue(box().isShown && box().checkbox.isChecked)
        app.firstRow(eligible)!!.findViewById<View>(R.id.card_content).performClick()
        until { !box().checkbox.isChecked }
        app.press(R.id.btn_use_promo)
        app.on(R.id.confirmationWithComponentFragment)
        assertFalse(control.findViewById<View>(R.id.tv_total_voucher_used).isShown)
        app.pay()
        assertEquals(BillerRoutes.INITIAL_BALANCE - 73_000.0, BillerRoutes.balance(StandInBackend.state, me), 0.0)
        assertEquals(CouponStatus.ASSIGNED.name, wallet.coupons[0].couponStatus)
    }

    // With no voucher from the server, the bill's voucher screen shows its empty state, and no bar to use one.
    @Test fun aBillWithNoVoucherShowsTheEmptyState() {
        (StandInBackend.state.records("loyalty")[me] as VoucherRoutes.Wallet).coupons.clear()
        confirmABill()
        control.findViewById<View>(R.id.apply_voucher_jaldezo).performClick()
        app.on(R.id.navMitalorApplyVoucherFragment)
        until { app.screen.findViewById<View>(R.id.emptyLayout_apply_voucher).isShown }
        assertFalse(app.screen.findViewById<View>(R.id.btn_use_promo).isShown)
    }

    // A payment of 30.000 meets campaign 1's minimum (25.000) but not campaign 2's (50.000); the voucher chosen
    // goes back to the payment.
    @Test fun theVouchersThatApplyCanBeChosenForThePayment() {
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

    // Its vouchers can be read: a detail sheet, which its close button closes.
    @Test fun aPaymentUnderEveryMinimumHasNoVoucherThatApplies() {
        val screen = open(10_000.0)
        until { screen.adapterNotEligibleVoucher.getDataSize() == 2 }
        assertEquals(0, screen.adapterEligibleVoucher.getDataSize())
        layOutTall()
        app.firstRow(app.screen.findViewById(R.id.rv_mitalor_not_eligible_voucher))!!.findViewById<View>(R.id.tv_info).performClick()
        app.idle()
        val sheet = ShadowDialog.getShownDialogs().last { it is BottomSheetDialog }
        sheet.findViewById<View>(R.id.close_button).also { assertLabelled(it) }.performClick()
        until { !sheet.isShowing }
    }
}
