package app.biller

import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import app.biller.model.BillerType
import app.di.BillerNavDirections2
import app.ui.biller.installment.InstallmentFifNominalViewModel
import backend.StandInBackend
import com.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J072 (Pay a FIF installment): a contract opened from the other-billers screen is inquired into the nominal screen; the nominal screen's view model, made by the app's Hilt view-model factory, checks a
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

    // J072: a contract is inquired and hands on to its nominal screen; an emptied contract number keeps Continue
    // off. The contract screen is opened from the other-billers screen by its action: the biller starter caches FIF's
    // operating hours, which the screen's notice splits with a hidden delimiter. (The nominal screen's payment runs in
    // RecurringBillsTest.j086_listedBillIsPaidThroughItsNominal.)
    @Test fun contractIsInquiredIntoTheNominalAndAnEmptyContractIsRefused() {
        app.open(BillerType.Other, R.id.navBillerOthersMain)
        app.host.navController.navigate(BillerNavDirections2.actToInstalmentFif(BillerType.InstallmentFif, "FIF"))
        app.on(R.id.navInstallmentFifFragment)
        val field = app.screen.findViewById<EditText>(R.id.inputContractNumber)
        field.setText("1100223344")
        field.setText("")
        app.idle()
        assertFalse(app.primary(R.id.btnContinue).isEnabled)
        field.setText("1100223344")
        app.press(R.id.btnContinue)
        app.on(R.id.navInstallmentFifNominalFragment)
    }
}
