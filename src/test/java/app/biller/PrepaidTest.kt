/*
 * Drives airtime and data-package purchases in the running app through BillerHost: a home menu
 * entry opens the prepaid screen, number() types the phone number, and firstCard() turns the
 * product pager to a page and waits for its first card. An unknown operator's number shows an
 * error instead of products. Each payment is checked against the backend balance, and a second
 * test checks that the chosen pager page survives a trip to the confirmation and back.
 */
package app.biller

import android.view.View
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import app.di.R
import app.inputpin.NavLayoutView
import backend.BillerRoutes
import backend.StandInBackend
import home.ui.assertLabelled
import home.ui.tapHomeMenuEntry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Airtime and data packages, opened from home's menu, chosen for the typed number's operator, inquired and paid. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "h1600dp")
class PrepaidTest {
    /**
     * JUnit builds a new test instance per method, so each test gets its own host and backend
     * session.
     */
    private val app = BillerHost()

    @Before fun start() = app.start()

    @After fun stop() = app.stop()

    /**
     * Idles after typing so the screen can react to the number before the next step.
     */
    private fun number(text: String) {
        app.screen.findViewById<View>(R.id.input_va).findViewById<EditText>(R.id.phone_phone_number_actv).setText(text)
        app.idle()
    }

    /** The first product card of the pager's page [page], once listed. */
    private fun firstCard(page: Int): View {
        val pager = app.screen.findViewById<ViewPager2>(R.id.pager_prepaid)
        // Without smooth scrolling, the page switches at once rather than through an animation.
        pager.setCurrentItem(page, false)
        var card: View? = null
        app.waitFor {
            card = app.fragment.childFragmentManager.fragments.firstNotNullOfOrNull { f ->
                f.view?.takeIf { f.isResumed }?.findViewById<View>(R.id.biller_prepaid)?.let(app::firstRow)
            }
            card != null
        }
        // The card_content child is the part that gets the click, not the row itself.
        return card!!.findViewById(R.id.card_content)
    }

    @Test fun airtimeAndADataPackageArePaidAndAnUnknownOperatorIsRefused() {
        tapHomeMenuEntry(app.activity, "Pulsa")
        app.on(R.id.prepaid)
        assertLabelled(app.screen.findViewById(R.id.phone_contact_btn))
        // "0999123456" is not accepted: the error title shows and the product list stays hidden.
        number("0999123456")
        app.waitFor { app.screen.findViewById<View>(R.id.input_title_error).isShown }
        assertFalse(app.screen.findViewById<View>(R.id.content_products).isShown)

        number("081234567890")
        firstCard(0).performClick()
        app.on(R.id.confirmationWithComponentFragment)
        app.pay()
        // The first airtime product costs 10,000, so 10,000 has left the balance.
        assertEquals(BillerRoutes.INITIAL_BALANCE - 10_000, BillerRoutes.balance(StandInBackend.state, app.me), 0.0)

        tapHomeMenuEntry(app.activity, "Paket Data")
        app.on(R.id.prepaid)
        number("085712345678")
        // A data package, on page 1, asks for confirmation in a dialog before going to the
        // confirmation screen.
        firstCard(1).performClick()
        app.idle()
        assertLabelled(ShadowDialog.getLatestDialog().findViewById(R.id.closeBtn))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        app.on(R.id.confirmationWithComponentFragment)
        app.pay()
        // Cumulative: 10,000 for airtime plus 10,000 for the data package gives 20,000 gone.
        assertEquals(BillerRoutes.INITIAL_BALANCE - 20_000, BillerRoutes.balance(StandInBackend.state, app.me), 0.0)
    }

    // The tab the user chose is the page shown again on coming back from the confirmation.
    @Test fun theChosenTabIsShownAgainOnComingBackFromTheConfirmation() {
        tapHomeMenuEntry(app.activity, "Pulsa")
        app.on(R.id.prepaid)
        // Waits for both tabs to exist before tapping the second.
        app.waitFor { app.screen.findViewById<NavLayoutView>(R.id.biller_nav).getTabLayout().tabCount == 2 }
        app.screen.findViewById<NavLayoutView>(R.id.biller_nav).getTabLayout().getTabAt(1)!!.view.performClick()
        number("085712345678")
        firstCard(1).performClick()
        app.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        app.on(R.id.confirmationWithComponentFragment)
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.on(R.id.prepaid)
        app.idle()
        // Page 1, the tab chosen before the confirmation, is shown again after Back.
        assertEquals(1, app.screen.findViewById<ViewPager2>(R.id.pager_prepaid).currentItem)
    }
}
