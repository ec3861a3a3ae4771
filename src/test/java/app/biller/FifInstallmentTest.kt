package app.biller

import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import app.biller.model.BillerType
import app.di.BillerNavDirections2
import backend.BillerRoutes
import app.ui.biller.installment.InstallmentFifNominalViewModel
import backend.StandInBackend
import com.app.R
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
 * J072 (Pay a FIF installment): contracts opened from the other-billers screen are inquired and paid in full through the nominal
 * screen; the nominal screen's view model, made by the app's Hilt view-model factory, checks a
 * typed amount against the minimum payment and the total obligation (both ends inclusive) and gates Continue on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FifInstallmentTest {
    private val app = BillerHost()
    private lateinit var viewModel: InstallmentFifNominalViewModel

    @Before fun start() {
        app.start()
        viewModel = ViewModelProvider(app.activity)[InstallmentFifNominalViewModel::class.java]
    }

    @After fun stop() = app.stop()

    private fun check(amount: String): Pair<Boolean, Int> {
        viewModel.validateInputAmount(amount, 100000.0, 500000.0)
        val state = viewModel.liveValidateInputAmountData.value!!.content!!
        assertEquals(!state.isError && amount.isNotBlank(), viewModel.liveContinueButtonState.value!!.content)
        return state.isError to state.errorMessageId
    }

    @Test fun nominalIsCheckedAgainstMinimumAndTotal() {
        assertEquals(true to R.string.biller_confirmation_detail_label_input_nominal_payment_less_than, check("50000"))
        assertEquals(true to R.string.biller_confirmation_detail_label_input_nominal_payment_greater_than, check("600000"))
        assertEquals(false to R.string.jaldezo, check("100000"))
        assertEquals(false to R.string.jaldezo, check("500000"))
        assertEquals(false to R.string.jaldezo, check(" "))
    }

    // J072: two contracts are inquired and paid in full; an emptied contract number keeps Continue off. The contract screen is
    // opened from the other-billers screen by its action: the biller starter caches FIF's operating hours, which the screen's
    // notice splits with a hidden delimiter.
    @Test fun contractsArePaidInFullAndAnEmptyContractIsRefused() {
        listOf("1100223344", "1100223399").forEach { contract ->
            app.open(BillerType.Other, R.id.navBillerOthersMain)
            app.host.navController.navigate(BillerNavDirections2.actToInstalmentFif(BillerType.InstallmentFif, "FIF"))
            app.on(R.id.navInstallmentFifFragment)
            val field = app.screen.findViewById<EditText>(R.id.inputContractNumber)
            field.setText(contract)
            field.setText("")
            app.idle()
            assertFalse(app.primary(R.id.btnContinue).isEnabled)
            field.setText(contract)
            app.press(R.id.btnContinue)
            app.on(R.id.navInstallmentFifNominalFragment)
            app.press(R.id.btnContinue)
            app.on(R.id.confirmationWithComponentFragment)
            app.pay()
        }
        assertTrue(BillerRoutes.balance(StandInBackend.state, app.me) < BillerRoutes.INITIAL_BALANCE - 100_000)
    }
}
