/*
 * Turns the injected Retrofit instance into a typed HTTP client for each of five service
 * interfaces, so callers can inject those interfaces directly. Each provider only calls
 * retrofit.create, so all five share that Retrofit's base URL, OkHttp client and converter.
 */
package app.network.di2

import app.jaldezo.transfer.AuthApi
import app.jaldezo.transfer.BankApi
import com.app.data.remote.api.CardApi
import app.jaldezo.transfer.CashoutTransferClient
import com.app.data.remote.api.FinanceTransferApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object ApiServiceModule {

    /**
     * Dagger binds by return type, so this supplies BankApi whatever the method name says, and the
     * other providers likewise supply their declared return types.
     */
    @Provides
    fun provideAuthService(
        retrofit: Retrofit
    ): BankApi {
        return retrofit.create(BankApi::class.java)
    }

    @Provides
    fun provideOtpService(
        retrofit: Retrofit
    ): FinanceTransferApi {
        return retrofit.create(FinanceTransferApi::class.java)
    }

    @Provides
    fun provideCardService(
        retrofit: Retrofit
    ): CardApi {
        return retrofit.create(CardApi::class.java)
    }

    @Provides
    fun provideProfileService(
        retrofit: Retrofit
    ): AuthApi {
        return retrofit.create(AuthApi::class.java)
    }

    @Provides
    fun provideBankService(
        retrofit: Retrofit
    ): CashoutTransferClient {
        return retrofit.create(CashoutTransferClient::class.java)
    }
}
