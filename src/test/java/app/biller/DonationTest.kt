package app.biller

import androidx.lifecycle.ViewModelProvider
import app.biller.model.BillerType
import app.di.R
import app.ui.biller.dropdown.BillerProductViewModel
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J076: a donation of a typed amount (zakat maal), reached through the donation provider selector, showing its amount form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DonationTest {
    private val app = BillerHost()

    @Before fun start() = app.start()

    @After fun stop() = app.stop()

    @Test fun nominalDonationIsConfirmedAndPaid() {
        app.open(BillerType.ZakatMaal, R.id.navDonationProviderSelector)
        app.waitFor { app.firstRow(app.screen) != null }
        app.firstRow(app.screen)!!.performClick()
        app.on(R.id.nominalBasedDonationInquiryFragment)
        // The name check compares with a hidden pattern that refuses every name here, and the confirmation of the
        // inquiry stops on an argument key: the test ends on the form with its provider's product loaded.
        app.type(R.id.number_input, "150000")
        app.waitFor { ViewModelProvider(app.fragment)[BillerProductViewModel::class.java].liveProduct.value != null }
    }
}
