/*
 * Runs a Maucash installment through BillerHost from its opening to payment. Contract numbers are
 * typed to find when Continue turns on, and the last one accepted is inquired. After paying, the
 * backend's balance and biller records are checked.
 */
package app.ui.installment

import android.widget.EditText
import app.biller.BillerHost
import app.biller.model.BillerType
import app.di.R
import backend.BillerRoutes
import backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A Maucash installment, opened as the biller starter routes to it: the contract number counts from 10 to 20
 * characters, its inquiry opens the confirmation, and the bill is paid with the PIN.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "h1600dp")
class MaucashInstallmentTest {
    private val app = BillerHost()

    @Before fun start() = app.start()

    @After fun stop() = app.stop()

    /**
     * Reads Continue only after app.idle(), so the result reflects the text just typed; each call
     * replaces the field's whole text.
     */
    private fun contract(number: String): Boolean {
        app.screen.findViewById<EditText>(R.id.inputContractNumber).setText(number)
        app.idle()
        return app.primary(R.id.btnContinue).isEnabled
    }

    @Test fun maucashInstallmentIsInquiredAndPaid() {
        app.open(BillerType.InstallmentMaucash, R.id.navInstallmentMaucashFragment)
        // 9 and 21 characters fall just outside the range and 20 sits at its top; the 10-character
        // number is typed last, so it is the one Continue sends.
        assertFalse(contract("123456789"))
        assertFalse(contract("1".repeat(21)))
        assertTrue(contract("1".repeat(20)))
        assertTrue(contract("1234567890"))
        app.primary(R.id.btnContinue).performClick()
        app.on(R.id.confirmationWithComponentFragment)
        app.pay()
        assertTrue(BillerRoutes.balance(StandInBackend.state, app.me) < BillerRoutes.INITIAL_BALANCE)
        // first throws when no biller record has status SUCCESS, so a payment that was not
        // recorded fails here too.
        assertEquals(BillerType.InstallmentMaucash.productCode, StandInBackend.state.records("biller").values
            .filterIsInstance<Map<*, *>>().first { it["status"] == "SUCCESS" }["productCode"])
    }
}
