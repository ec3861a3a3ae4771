package home.ui

import app.network.auth.NetworkModule
import backend.StandInBackend
import com.app.core.HttpInterceptorService
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BalanceApi
import unnamed.PaymentApi

// A plain Application until the manifest's app.di.JaldeZoApplication is in the build (core); HomeFragment is not yet.
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class HomeBackendTest {
    @Before fun start() { StandInBackend.start() }

    @After fun stop() = StandInBackend.stop()

    /** The app's Retrofit, sending [token] as the signed-in session would. */
    private fun <T> api(type: Class<T>, token: String?): T {
        val retrofit = NetworkModule.provideRetrofit(
            NetworkModule.provideRequestInterceptor(HttpInterceptorService()), HttpLoggingInterceptor()
        )
        val client = (retrofit.callFactory() as OkHttpClient).newBuilder().addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(if (token == null) request else request.newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        return retrofit.newBuilder().client(client).build().create(type)
    }

    @Test
    fun homeBalanceIsTheSignedInAccountsWalletBalance() = runBlocking {
        val token = StandInBackend.state.issueToken("081234567890")
        StandInBackend.state.records("biller")["balance:081234567890"] = 250_000.0
        assertEquals(250_000.0, api(BalanceApi::class.java, token).getBalance().body()!!.balance, 0.0)
        assertEquals(250_000.0, api(PaymentApi::class.java, token).fetchBalance().body()!!.balance, 0.0)
    }

    @Test
    fun balanceWithoutSessionIsRefused() = runBlocking {
        assertEquals(401, api(BalanceApi::class.java, null).getBalance().code())
    }
}
