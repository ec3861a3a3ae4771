/*
 * Assembles a Retrofit from eight interceptors held as providers. The constructor and create only
 * store the providers, and nothing is built until get or provide runs. provide asks each provider
 * for a value in constructor order and passes the values to provideRetrofit. provideRetrofit
 * leaves the building to NetworkModule.INSTANCE and rejects a null result.
 */
package app.network.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import app.di.data.network.interceptor.OtpErrorInterceptor;
import app.di.data.network.interceptor.UnauthorizedInterceptor;
import app.di.data.network.interceptor.PinErrorInterceptor;

public final class RetrofitFactory implements Factory<Retrofit> {
    /**
     * This field and the next are both plain Interceptor providers, so only their position in the
     * constructor tells them apart.
     */
    private final Provider<Interceptor> analyticInterceptorProvider;
    private final Provider<Interceptor> authBearerRequestInterceptorProvider;
    /**
     * Two different ErrorResponseInterceptor types from separate packages are used here, so both
     * are written with full names to keep them apart.
     */
    private final Provider<app.core.interceptor.ErrorResponseInterceptor> generalErrorResponseInterceptorProvider;
    private final Provider<UnauthorizedInterceptor> unauthorizedResponseInterceptorProvider;
    private final Provider<app.cashout.errors2.ErrorResponseInterceptor> responseBodyInterceptorProvider;
    private final Provider<PinErrorInterceptor> pinResponseInterceptorProvider;
    private final Provider<OtpErrorInterceptor> otpResponseInterceptorProvider;
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    /**
     * Only the order of the first two parameters tells the bearer-auth interceptor from the
     * analytics one. Swapping them at a call site still compiles but passes each interceptor in
     * the other's place. The constructor order is the contract, not the field declaration order.
     */
    public RetrofitFactory(
            Provider<Interceptor> authBearerRequestInterceptorProvider,
            Provider<Interceptor> analyticInterceptorProvider,
            Provider<app.core.interceptor.ErrorResponseInterceptor> generalErrorResponseInterceptorProvider,
            Provider<UnauthorizedInterceptor> unauthorizedResponseInterceptorProvider,
            Provider<app.cashout.errors2.ErrorResponseInterceptor> responseBodyInterceptorProvider,
            Provider<PinErrorInterceptor> pinResponseInterceptorProvider,
            Provider<OtpErrorInterceptor> otpResponseInterceptorProvider,
            Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {

        this.authBearerRequestInterceptorProvider = authBearerRequestInterceptorProvider;
        this.analyticInterceptorProvider = analyticInterceptorProvider;
        this.generalErrorResponseInterceptorProvider = generalErrorResponseInterceptorProvider;
        this.unauthorizedResponseInterceptorProvider = unauthorizedResponseInterceptorProvider;
        this.responseBodyInterceptorProvider = responseBodyInterceptorProvider;
        this.pinResponseInterceptorProvider = pinResponseInterceptorProvider;
        this.otpResponseInterceptorProvider = otpResponseInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
    }

    public static RetrofitFactory create(
            Provider<Interceptor> authBearerRequestInterceptorProvider,
            Provider<Interceptor> analyticInterceptorProvider,
            Provider<app.core.interceptor.ErrorResponseInterceptor> generalErrorResponseInterceptorProvider,
            Provider<UnauthorizedInterceptor> unauthorizedResponseInterceptorProvider,
            Provider<app.cashout.errors2.ErrorResponseInterceptor> responseBodyInterceptorProvider,
            Provider<PinErrorInterceptor> pinResponseInterceptorProvider,
            Provider<OtpErrorInterceptor> otpResponseInterceptorProvider,
            Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {

        return new RetrofitFactory(
                authBearerRequestInterceptorProvider,
                analyticInterceptorProvider,
                generalErrorResponseInterceptorProvider,
                unauthorizedResponseInterceptorProvider,
                responseBodyInterceptorProvider,
                pinResponseInterceptorProvider,
                otpResponseInterceptorProvider,
                loggingInterceptorProvider);
    }

    /**
     * Static, so a caller that already holds the interceptors can build a Retrofit without
     * providers. The argument order must match NetworkModule.provideRetrofit.
     */
    public static Retrofit provideRetrofit(
            Interceptor authBearerInterceptor,
            Interceptor analyticInterceptor,
            app.core.interceptor.ErrorResponseInterceptor generalErrorResponseInterceptor,
            UnauthorizedInterceptor unauthorizedResponseInterceptor,
            app.cashout.errors2.ErrorResponseInterceptor responseBodyInterceptor,
            PinErrorInterceptor pinResponseInterceptor,
            OtpErrorInterceptor otpResponseInterceptor,
            HttpLoggingInterceptor loggingInterceptor) {

        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // callers never receive a null Retrofit.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(
                authBearerInterceptor,
                analyticInterceptor,
                generalErrorResponseInterceptor,
                unauthorizedResponseInterceptor,
                responseBodyInterceptor,
                pinResponseInterceptor,
                otpResponseInterceptor,
                loggingInterceptor));
    }

    @Override
    public Retrofit get() {
        // The Provider entry point only delegates, so get and provide behave identically.
        return provide();
    }

    public Retrofit provide() {

        // Every call fetches all eight interceptors again and asks the module again; this factory
        // keeps no Retrofit.
        return provideRetrofit(
                authBearerRequestInterceptorProvider.get(),
                analyticInterceptorProvider.get(),
                generalErrorResponseInterceptorProvider.get(),
                unauthorizedResponseInterceptorProvider.get(),
                responseBodyInterceptorProvider.get(),
                pinResponseInterceptorProvider.get(),
                otpResponseInterceptorProvider.get(),
                loggingInterceptorProvider.get());
    }
}
