package app.biller

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.biller.model.BillerType
import app.di.R
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.ui.account.profile.CustomerProfile
import app.ui.biller.dropdown.BillerProductViewModel
import backend.BillerRoutes
import backend.StandInBackend
import home.ui.assertReadsDown
import home.ui.tapCentre
import home.ui.tapHomeMenuEntry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A donation of a typed amount (zakat maal), reached through the donation provider selector, confirmed in its intention
 * dialog and paid.
 * A donation by product (infaq, wakaf, zakat fitrah, qurban), reached from home's menus, chosen and paid, or refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "h1600dp")
class DonationTest {
    private val app = BillerHost()

    @Before fun start() {
        app.start()
        AuthCache(JsonConverter(), SharedPrefsProvider(ApplicationProvider.getApplicationContext()))
            .saveUserData(CustomerProfile(name = "Ani Putri", phoneNumber = app.me))
    }

    @After fun stop() = app.stop()

    @Config(qualifiers = "w320dp-h470dp")
    @Test fun nominalDonationIsConfirmedAndPaid() {
        openDonation("ZakatMaal", R.id.nominalBasedDonationInquiryFragment)
        // The donor's name is left empty: the name check compares with a hidden pattern that refuses every typed name.
        app.type(R.id.number_input, "150000")
        app.waitFor { ViewModelProvider(app.fragment)[BillerProductViewModel::class.java].liveProduct.value != null }
        // Pay asks for the donor's intention in a dialog at the window's width: picture, title, message, then its two
        // buttons; a finger's tap on the first closes it, on the second inquires and opens the confirmation, paid there.
        fun intention(): Dialog {
            app.press(R.id.bottom_bar)
            app.waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.btn_confirmed) != null } }
            return ShadowDialog.getShownDialogs().last { it.isShowing }
        }
        val dialog = intention()
        val parts = assertReadsDown(dialog, app.activity, R.id.iv_icon, R.id.tv_title, R.id.tv_description, R.id.btn_canceled, R.id.btn_confirmed)
        tapCentre(parts[3].findViewById(R.id.linearLayoutBtn))
        assertFalse(dialog.isShowing)
        intention().also { tapCentre(it.findViewById<View>(R.id.btn_confirmed).findViewById(R.id.linearLayoutBtn)) }
        app.on(R.id.confirmationWithComponentFragment)
        app.pay()
        assertEquals(BillerRoutes.INITIAL_BALANCE - 150_000, BillerRoutes.balance(StandInBackend.state, app.me), 0.0)
    }

    // Open as the app is re-created (the phone turned), the intention dialog, whose texts and listener are not kept,
    // closes.
    @Test fun intentionDialogOpenAsTheAppIsRecreatedCloses() {
        openDonation("ZakatMaal", R.id.nominalBasedDonationInquiryFragment)
        app.type(R.id.number_input, "150000")
        app.press(R.id.bottom_bar)
        app.waitFor { !noIntentionDialog() }
        // The amount is cleared first: the money field cannot read back the amount it formatted (a hidden format).
        app.type(R.id.number_input, "")
        app.recreate()
        app.waitFor { app.host.childFragmentManager.primaryNavigationFragment?.view != null }
        assertTrue(noIntentionDialog())
    }

    /** Home's Other Bills, then the donation [name] of its donation grid, then the first provider listed: the product screen [screen]. */
    private fun openDonation(name: String, screen: Int) {
        tapHomeMenuEntry(app.activity, "Other Bills")
        app.on(R.id.navBillerOthersMain)
        var item: View? = null
        app.waitFor {
            val grid = app.screen.findViewById<RecyclerView>(R.id.rv_donation)
            item = (0 until grid.childCount).map(grid::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.title).text == name }
            item != null
        }
        item!!.performClick()
        firstProvider(screen)
    }

    private fun firstProvider(screen: Int) {
        app.on(R.id.navDonationProviderSelector)
        app.waitFor { app.firstRow(app.screen) != null }
        app.firstRow(app.screen)!!.performClick()
        app.on(screen)
    }

    /** The first product card that the provider's list shows. */
    private fun firstProduct(): View {
        app.waitFor { app.firstRow(app.screen.findViewById(R.id.biller_product_list)) != null }
        return app.firstRow(app.screen.findViewById(R.id.biller_product_list))!!.findViewById(R.id.card_content)
    }

    /** Lets an inquiry, had one been sent, come back and move on. */
    private fun settle() = repeat(50) { app.idle(); Thread.sleep(10) }

    private fun noIntentionDialog() = app.fragment.childFragmentManager.fragments.none { it is androidx.fragment.app.DialogFragment }

    private val nameError get() = app.screen.findViewById<View>(R.id.input_field).findViewById<TextView>(R.id.error_message)

    @Test fun productDonationIsPaidWithoutANameAndATypedNameIsRefused() {
        openDonation("Infaq", R.id.navProductBasedDonationInquiryFragment)
        // A typed donor name is checked with a hidden pattern, which refuses it: the tap inquires nothing.
        app.type(R.id.input_field, "Ahmad")
        assertTrue(nameError.isShown)
        firstProduct().performClick()
        settle()
        assertEquals(R.id.navProductBasedDonationInquiryFragment, app.host.navController.currentDestination?.id)

        app.type(R.id.input_field, "")
        firstProduct().performClick()
        app.on(R.id.confirmationWithComponentFragment)
        app.pay()
        assertEquals(BillerRoutes.INITIAL_BALANCE - 10_000, BillerRoutes.balance(StandInBackend.state, app.me), 0.0)
    }

    @Test fun zakatFitrahAndQurbanRefuseTheNamesBeforeInquiring() {
        tapHomeMenuEntry(app.activity, "Zakat")
        firstProvider(R.id.navZakatFitrahInquiryFragment)
        // The form reads top to bottom: the provider's picture and name, the section title, the products, the name, the info.
        firstProduct()
        val tops = listOf(R.id.toolbar, R.id.provider_icon, R.id.selector_title, R.id.biller_product_list, R.id.input_field,
            R.id.text_info).map { IntArray(2).also(app.screen.findViewById<View>(it)::getLocationInWindow)[1] }
        assertEquals(tops.sorted().distinct(), tops)
        // The product is for one person: two names are refused by their count, one name by the hidden name pattern.
        app.type(R.id.input_field, "Ahmad, Budi")
        firstProduct().performClick()
        assertTrue(nameError.isShown && noIntentionDialog())
        val countRefusal = nameError.text.toString()
        app.type(R.id.input_field, "Ahmad")
        firstProduct().performClick()
        assertTrue(nameError.isShown && noIntentionDialog())
        assertNotEquals(countRefusal, nameError.text.toString())
        settle()
        assertEquals(R.id.navZakatFitrahInquiryFragment, app.host.navController.currentDestination?.id)

        openDonation("Qurban", R.id.navQurbanInquiryFragment)
        app.type(R.id.input_field, "Ahmad")
        assertTrue(nameError.isShown)
        firstProduct().performClick()
        settle()
        assertTrue(nameError.isShown)
        assertEquals(R.id.navQurbanInquiryFragment, app.host.navController.currentDestination?.id)
    }
}
