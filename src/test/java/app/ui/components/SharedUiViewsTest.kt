/*
 * Checks the shared views one at a time in HostActivity, themed with Theme_JaldeZo and running
 * under a plain Application. Each test builds a view with an empty attribute set and makes it the
 * whole content of the activity through shown(). It then drives the view through its public
 * methods or its binding's inner views and asserts visibility, enabled state, text and drawables.
 * The PinDialog tests show a dialog over the activity instead and read it back through
 * ShadowDialog.
 */
package app.ui.components

import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.config.OtpInputView
import app.inputpin.BottomBarView
import app.resources.styles.BottomBarStyle
import app.di.R
import app.ui.dialog.WaitDialog
import app.billing.transaction.BalanceType
import app.ui.checkout.model.VoucherData
import app.ui.listener.KeyboardHider
import app.strings.StringDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The shared views in a plain activity under the app's MaterialComponents theme. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedUiViewsTest {

    /** The app's activities hide the soft keyboard for the dialogs (HolderProvider's cast). */
    class HostActivity : AppCompatActivity(), KeyboardHider {
        /**
         * Empty: the tests only need the activity to be a KeyboardHider, not to hide anything.
         */
        override fun hideKeyboard(view: View?) {}
    }

    /**
     * Assigned in setUp before each test.
     */
    private lateinit var activity: AppCompatActivity
    /**
     * A getter, so each read builds a new empty AttributeSet.
     */
    private val attrs get() = Robolectric.buildAttributeSet().build()

    @Before
    fun setUp() {
        val controller = Robolectric.buildActivity(HostActivity::class.java)
        // The theme is set before setup() runs onCreate, so views inflated later resolve their
        // attributes from it.
        controller.get().setTheme(R.style.Theme_JaldeZo)
        activity = controller.setup().get()
    }

    /**
     * Wraps the view in a new FrameLayout and sets that as the content, attaching the view to the
     * window. Each call replaces what was shown before, and the same view is returned so the test
     * can chain on it.
     */
    private fun <T : View> shown(view: T): T = view.also {
        activity.setContentView(FrameLayout(activity).apply { addView(it) })
    }

    @Test
    fun continueButtonDisablesItselfWhileItsActionRunsAndShowsErrors() {
        val button = shown(ContinueButton(activity, attrs))
        var clicks = 0
        button.onClick { clicks++ }
        // performClick returns true only when a click listener ran.
        assertTrue(button.binding.compButtonErrorLabelBtnPay.performClick())
        assertEquals(1, clicks)
        // After one click the button turns itself off and stays off until setState(true).
        assertFalse(button.binding.compButtonErrorLabelBtnPay.isEnabled)
        button.setState(true)
        assertTrue(button.binding.compButtonErrorLabelBtnPay.isEnabled)

        button.showError("not enough")
        assertEquals(View.VISIBLE, button.binding.labelErrorMsg.visibility)
        assertEquals("not enough", button.binding.labelErrorMsg.text.toString())
        button.hideError()
        assertEquals(View.GONE, button.binding.labelErrorMsg.visibility)
    }

    // Icons set after construction reach both layouts' buttons: primary on horizontal right and vertical top.
    @Test
    fun bottomBarIconsSetLaterShowOnTheirOwnButtons() {
        // HORIZONTAL is set before the icons, yet the loop also expects the vertical layout's
        // buttons to carry them.
        val bar = shown(BottomBarView(activity, attrs)).apply { bottomBarStyle = BottomBarStyle.HORIZONTAL }
        // Four distinct drawable objects, checked by identity with assertSame.
        val icons = List(4) { ColorDrawable(it) }
        bar.buttonPrimaryLeftIcon = icons[0]
        bar.buttonPrimaryRightIcon = icons[1]
        bar.buttonSecondaryLeftIcon = icons[2]
        bar.buttonSecondaryRightIcon = icons[3]
        // Pairs each button id with its first icon index: primary buttons take icons 0 and 1,
        // secondary buttons take 2 and 3, as left and right.
        for ((button, first) in listOf(R.id.label_button_horizontal_right to 0, R.id.label_button_vertical_top to 0,
                R.id.label_button_horizontal_left to 2, R.id.label_button_vertical_bottom to 2)) {
            val view = bar.findViewById<View>(button)
            assertSame(icons[first], view.findViewById<ImageView>(R.id.leftIcon).drawable)
            assertSame(icons[first + 1], view.findViewById<ImageView>(R.id.rightIcon).drawable)
        }
    }

    @Test
    fun otpInputTakesAtMostSixDigitsAndResets() {
        val otp = shown(OtpInputView(activity, attrs))
        // Eight digits go in and six are kept, so 78 is dropped from the end.
        otp.setText("12345678")
        assertEquals("123456", otp.text.toString())
        // The error is set first, so resetInput is checked starting from an error state.
        otp.setError(true)
        otp.resetInput()
        assertEquals("", otp.text.toString())
    }

    @Test
    fun paymentMethodReportsThePickedCardAndShowsBalanceErrors() {
        val view = shown(PaymentMethodView(activity, attrs))
        // With setPaymentMethod(true, true) the wallet card starts checked, and picking another
        // card unchecks it.
        view.setPaymentMethod(true, true)
        var picked: PaymentMethodView.PaymentMethod? = null
        view.onPaymentSelected { picked = it }
        assertTrue(view.binding.payMethodJaldezo.cardRadioBtnChecked)

        // The click goes to the paylater card's stroke view, and the listener receives Paylater.
        view.binding.payMethodPaylater.binding.apCardStroke.performClick()
        assertEquals(PaymentMethodView.PaymentMethod.Paylater, picked)
        assertTrue(view.binding.payMethodPaylater.cardRadioBtnChecked)
        assertFalse(view.binding.payMethodJaldezo.cardRadioBtnChecked)

        view.setBalance("Rp10.000")
        assertEquals("Rp10.000", view.binding.payMethodJaldezo.cardDescriptionText.toString())
        view.showErrorJaldezo("insufficient")
        assertEquals(View.VISIBLE, view.binding.payMethodJaldezo.binding.errorMessage.visibility)
        view.hidePaylaterMethod()
        assertEquals(View.GONE, view.binding.payMethodPaylater.visibility)
    }

    @Test
    fun pinDialogShowsARefusedPinAndCloses() {
        // Both fields are set before show() is called.
        val pinDialog = PinDialog(activity).apply {
            activityHolder = HolderProvider(activity)
            dlgWait = WaitDialog(activity)
        }
        pinDialog.show { }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Delete is pressed while no digit has been entered.
        dialog.findViewById<View>(R.id.btn_delete).performClick()
        pinDialog.showErrorValidation("wrong PIN")
        val label = dialog.findViewById<TextView>(R.id.text_pin_validation)
        assertEquals(View.VISIBLE, label.visibility)
        assertEquals("wrong PIN", label.text.toString())
        // hide() dismisses the same dialog that ShadowDialog returned, so its isShowing becomes
        // false.
        pinDialog.hide()
        assertFalse(dialog.isShowing)
    }

    // A PIN locked for an hour or more tells the whole wait in minutes: 3600 s is 60 minutes, 3700 s about 62.
    @Test
    fun pinLockOfAnHourOrMoreIsToldInWholeMinutes() {
        val minutes = StringDecoder.decode("51153")
        // No host fields are set and show() is never called; showPinLockValidation returns the
        // text directly.
        val pinDialog = PinDialog(activity)
        assertEquals("60$minutes", pinDialog.showPinLockValidation(3600.0))
        // 3700 / 60 is about 61.67, and the expected value is 62, so the fraction is rounded
        // rather than dropped.
        assertEquals("62$minutes", pinDialog.showPinLockValidation(3700.0))
    }

    @Test
    fun voucherRowShowsTheChosenVoucherAndResets() {
        val view = shown(VoucherApplyView(activity, attrs))
        val count = view.findViewById<TextView>(R.id.tv_total_voucher_used)
        assertEquals(View.GONE, count.visibility)
        // The first child, the apply row, starts hidden until setApplyVoucherVisible(true) is
        // called.
        assertEquals(View.GONE, view.getChildAt(0).visibility)
        view.setApplyVoucherVisible(true)
        assertEquals(View.VISIBLE, view.getChildAt(0).visibility)
        var clicks = 0
        view.onClick { clicks++ }
        view.findViewById<View>(R.id.apply_voucher_jaldezo).performClick()
        assertEquals(1, clicks)

        // countSelected is 1 here, and once the voucher is shown the count label becomes visible.
        val voucher = VoucherData(1, "HEMAT", BalanceType.BALANCE, "Hemat", "", "", 5000.0, "Rp5.000", "", "",
            cashbackInfo = "Cashback Rp5.000", countSelected = 1, imageThumbnail = "", paymentMethodInfo = emptyList())
        view.showSelectedVoucherInfo(voucher)
        assertEquals("Cashback Rp5.000", view.findViewById<TextView>(R.id.tv_cashback_info).text.toString())
        assertEquals(View.VISIBLE, count.visibility)
        // Resetting hides the count label again.
        view.resetSelectedVoucherInfo()
        assertEquals(View.GONE, count.visibility)
    }
}
