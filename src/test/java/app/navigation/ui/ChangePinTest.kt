/*
 * Each test starts StandInBackend with the account's current PIN, 135790, stored under
 * pin:<account> in its auth records, and stops the backend afterwards. Two tests call the PIN
 * endpoints through the app's own Retrofit client, with or without a bearer token. Two others
 * drive AuthViewModel, taken from a freshly built HomeActivity, through its steps.
 */
package app.navigation.ui

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.account.api.AuthRemoteSource
import app.auth.api.ApiClient
import app.auth.model.PinChangeRequest
import app.di.HomeActivity
import app.di.R
import app.ui.navigation.AuthViewModel
import backend.StandInBackend
import com.app.core.HttpInterceptorService
import app.network.auth.NetworkModule
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Changing the PIN from the profile; the current PIN is checked by the server, the new one by the steps' rules. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChangePinTest {
    private val account = "081234567890"

    @Before fun start() {
        StandInBackend.start()
        StandInBackend.state.records("auth")["pin:$account"] = "135790"
    }

    @After fun stop() = StandInBackend.stop()

    /**
     * Rebuilds the OkHttpClient of the app's Retrofit with one more interceptor. newBuilder keeps
     * the app's own interceptors. With a token, header() sets Authorization and replaces any
     * earlier value. With null, the request goes out without it, so the server sees no session.
     */
    private fun auth(token: String?): AuthRemoteSource {
        val retrofit = NetworkModule.provideRetrofit(NetworkModule.provideRequestInterceptor(HttpInterceptorService()), HttpLoggingInterceptor())
        val client = (retrofit.callFactory() as OkHttpClient).newBuilder().addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(if (token == null) request else request.newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        return AuthRemoteSource(retrofit.newBuilder().client(client).build().create(ApiClient::class.java))
    }

    /** The change-PIN screen's view model as the app's component builds it. */
    private fun viewModel(): AuthViewModel {
        // A new activity on each call means each test gets a fresh view model, starting at its
        // first step.
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        return ViewModelProvider(activity)[AuthViewModel::class.java]
    }

    @Test fun wrongCurrentPinIsRefusedAndTheRightOneChangesIt() = runBlocking {
        // Trace: the wrong PIN 111111 gets 400 both to validate and to change, while the stored
        // 135790 passes. After the change to 246802, validating 246802 gives 200, which shows the
        // server kept the new PIN.
        val auth = auth(StandInBackend.state.issueToken(account))
        assertEquals(400, auth.validateCustomerPin("111111").code())
        assertEquals(400, auth.changeCustomerPin(PinChangeRequest("111111", "246802", "246802")).code())
        assertEquals(200, auth.validateCustomerPin("135790").code())
        assertEquals(200, auth.changeCustomerPin(PinChangeRequest("135790", "246802", "246802")).code())
        assertEquals(200, auth.validateCustomerPin("246802").code())
    }

    @Test fun pinCallsWithoutSessionAreRefused() = runBlocking {
        // Without an Authorization header the server answers 401 even though the PIN is right.
        assertEquals(401, auth(null).validateCustomerPin("135790").code())
    }

    @Test fun newPinEqualToTheCurrentOneIsRejected() {
        val vm = viewModel()
        vm.validateNewPin("135790", "135790")
        // Idling the main looper runs whatever the view model posted there before the LiveData is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.string.profile_changepin_error_pin_sama, vm.liveNewPinError.value!!.content)
        // When the new PIN equals the current one, the step stays at OLD_PIN.
        assertEquals(AuthViewModel.Step.OLD_PIN, vm.step)
    }

    @Test fun repeatedPinMustMatchAndBackGoesOneStepBack() {
        val vm = viewModel()
        // Trace: a valid, different PIN moves to NEW_PIN_AGAIN. A repeat that differs (246803)
        // sets register_wrong_pin. One step back returns to NEW_PIN, and two more go past the
        // first step, which sets liveBackToLoginPinFragment.
        vm.validateNewPin("135790", "246802")
        assertEquals(AuthViewModel.Step.NEW_PIN_AGAIN, vm.step)
        vm.validateForm("246802", "246803")
        assertEquals(R.string.register_wrong_pin, vm.liveFormValidationError.value!!.content!!.errorId)
        vm.stepBackward()
        assertEquals(AuthViewModel.Step.NEW_PIN, vm.step)
        vm.stepBackward(); vm.stepBackward()
        assertNotNull(vm.liveBackToLoginPinFragment.value)
    }
}
