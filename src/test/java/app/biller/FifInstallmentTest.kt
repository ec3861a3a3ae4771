package app.biller

import androidx.lifecycle.ViewModelProvider
import app.di.HomeActivity
import app.ui.biller.installment.InstallmentFifNominalViewModel
import backend.StandInBackend
import com.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J072 (Pay a FIF installment): the nominal screen's view model, made by the app's Hilt view-model factory, checks a
 * typed amount against the minimum payment and the total obligation (both ends inclusive) and gates Continue on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FifInstallmentTest {
    private lateinit var viewModel: InstallmentFifNominalViewModel

    @Before fun start() {
        StandInBackend.start()
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        viewModel = ViewModelProvider(activity)[InstallmentFifNominalViewModel::class.java]
    }

    @After fun stop() = StandInBackend.stop()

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
}
