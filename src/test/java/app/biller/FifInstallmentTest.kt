package app.biller

import android.os.Looper
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.di.MainNavDirections
import app.ui.biller.installment.InstallmentFifNominalViewModel
import backend.BillerRoutes
import backend.StandInBackend
import com.app.R
import home.ui.HomeFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Pay a FIF installment: a contract opened from home through the biller starter is inquired into the nominal screen and paid; the nominal screen's view model, made by the app's Hilt view-model factory, checks a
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

    // A FIF contract paid before is tapped on home's recent list; the biller starter caches FIF's operating hours
    // (which the contract screen's notice splits) and opens the contract screen, where an emptied contract number keeps
    // Continue off; the typed contract is inquired into its nominal screen and its full bill is paid with the PIN. (A typed
    // amount cannot be read back: the money field strips its format with hidden patterns.)
    @Test fun contractFromHomeIsPaidInFullAndAnEmptyContractIsRefused() {
        StandInBackend.state.records("biller")["transaction:1"] = mapOf("id" to 1, "userAccount" to app.me, "status" to "SUCCESS",
            "productCode" to "INSTALLMENTFIF0", "beneficiaryNumber" to "1100000001", "product" to mapOf("name" to "FIF",
                "productCategory" to mapOf("code" to "INSTALLMENTFIF")))
        app.host.navController.navigate(MainNavDirections.actionGlobalNewNavHomeFragment())
        fun recent() = (app.fragment as? HomeFragment)?.view?.findViewById<RecyclerView>(R.id.recent_beneficiary_rv)
        app.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); (recent()?.childCount ?: 0) > 0 }
        recent()!!.getChildAt(0).performClick()
        app.on(R.id.navInstallmentFifFragment)

        val field = app.screen.findViewById<EditText>(R.id.inputContractNumber)
        field.setText("1100223344")
        field.setText("")
        app.idle()
        assertFalse(app.primary(R.id.btnContinue).isEnabled)
        field.setText("1100223344")
        app.press(R.id.btnContinue)
        app.on(R.id.navInstallmentFifNominalFragment)
        app.press(R.id.btnContinue)
        app.on(R.id.confirmationWithComponentFragment)
        app.pay()
        assertEquals(BillerRoutes.INITIAL_BALANCE - 94_000, BillerRoutes.balance(StandInBackend.state, app.me), 0.0)
    }
}
