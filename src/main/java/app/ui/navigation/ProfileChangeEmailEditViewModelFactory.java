/*
 * Dagger factory that builds a ProfileViewModel from eleven providers, one per constructor
 * argument. get() delegates to createViewModel, which asks every provider for a value on each call
 * and passes the values to newInstance. newInstance calls the ProfileViewModel constructor
 * directly and can be used without providers. The static create method does the same as the
 * constructor.
 */
package app.ui.navigation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.analytics.DefaultAnalyticsPublisher;
import app.di.common.DateTimeHelper;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;
import app.di.data.model.RemoteConfigRepository;
import app.account.api.AuthRemoteSource;
import app.account.api.UserRenovationRepository;
import app.client.features.identity.common.KycAnalyticsReporter;
import app.notification.LoginDeviceNotifier;

public final class ProfileChangeEmailEditViewModelFactory
	implements Factory
{
	/**
	 * Supplies the SavedStateHandle passed first to the view model; like every provider here, it
	 * is asked again on each createViewModel call.
	 */
	private final Provider<SavedStateHandle> savedStateHandleProvider;

	private final Provider<AuthCache> cacheAuthProvider;

	/**
	 * This has the same type as apLogAnalyticProvider, and the two are told apart only by argument
	 * position, so reordering the parameters still compiles but hands each value to the other
	 * constructor slot.
	 */
	private final Provider<DefaultAnalyticsPublisher> logAnalyticProvider;

	private final Provider<LoginDeviceNotifier> newLoginDeviceServiceProvider;

	private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

	private final Provider<UserRenovationRepository> userServiceProvider;

	private final Provider<AuthRemoteSource> authenticationNewApiServiceProvider;

	private final Provider<DateTimeHelper> dateTimeProvider;

	private final Provider<DeviceIdentity> deviceInfoProvider;

	private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

	private final Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider;

	/**
	 * Stores the providers without calling them; no value is fetched until get or createViewModel
	 * runs.
	 */
	public ProfileChangeEmailEditViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<AuthCache> cacheAuthProvider, Provider<DefaultAnalyticsPublisher> logAnalyticProvider, Provider<LoginDeviceNotifier> newLoginDeviceServiceProvider, Provider<RemoteConfigRepository> apRemoteConfigProvider, Provider<UserRenovationRepository> userServiceProvider, Provider<AuthRemoteSource> authenticationNewApiServiceProvider, Provider<DateTimeHelper> dateTimeProvider, Provider<DeviceIdentity> deviceInfoProvider, Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider, Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider)
	{
		this.savedStateHandleProvider = savedStateHandleProvider;
		this.cacheAuthProvider = cacheAuthProvider;
		this.logAnalyticProvider = logAnalyticProvider;
		this.newLoginDeviceServiceProvider = newLoginDeviceServiceProvider;
		this.apRemoteConfigProvider = apRemoteConfigProvider;
		this.userServiceProvider = userServiceProvider;
		this.authenticationNewApiServiceProvider = authenticationNewApiServiceProvider;
		this.dateTimeProvider = dateTimeProvider;
		this.deviceInfoProvider = deviceInfoProvider;
		this.apLogAnalyticProvider = apLogAnalyticProvider;
		this.kycEventAnalyticsSenderProvider = kycEventAnalyticsSenderProvider;
	}

	@Override // javax.inject.Provider
	public Object get()
	{
		// Each call builds a new ProfileViewModel; whether its dependencies are shared between
		// calls depends on how the providers are scoped.
		return createViewModel();
	}

	public static ProfileChangeEmailEditViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<AuthCache> cacheAuthProvider, Provider<DefaultAnalyticsPublisher> logAnalyticProvider, Provider<LoginDeviceNotifier> newLoginDeviceServiceProvider, Provider<RemoteConfigRepository> apRemoteConfigProvider, Provider<UserRenovationRepository> userServiceProvider, Provider<AuthRemoteSource> authenticationNewApiServiceProvider, Provider<DateTimeHelper> dateTimeProvider, Provider<DeviceIdentity> deviceInfoProvider, Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider, Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider)
	{
		// Returns a new factory on each call; the factory only holds references and does no work
		// until it is asked for a view model.
		return new ProfileChangeEmailEditViewModelFactory(savedStateHandleProvider, cacheAuthProvider, logAnalyticProvider, newLoginDeviceServiceProvider, apRemoteConfigProvider, userServiceProvider, authenticationNewApiServiceProvider, dateTimeProvider, deviceInfoProvider, apLogAnalyticProvider, kycEventAnalyticsSenderProvider);
	}

	public static ProfileViewModel newInstance(SavedStateHandle savedStateHandle, AuthCache cacheAuth, DefaultAnalyticsPublisher logAnalytic, LoginDeviceNotifier newLoginDeviceService, RemoteConfigRepository apRemoteConfig, UserRenovationRepository userService, AuthRemoteSource authenticationNewApiService, DateTimeHelper dateTime, DeviceIdentity deviceInfo, DefaultAnalyticsPublisher apLogAnalytic, KycAnalyticsReporter kycEventAnalyticsSender)
	{
		// Arguments follow the constructor's order: for example, logAnalytic goes third and
		// apLogAnalytic tenth, and both are DefaultAnalyticsPublisher.
		return new ProfileViewModel(savedStateHandle, cacheAuth, logAnalytic, newLoginDeviceService, apRemoteConfig, userService, authenticationNewApiService, dateTime, deviceInfo, apLogAnalytic, kycEventAnalyticsSender);
	}

	public ProfileViewModel createViewModel()
	{
		// Providers are asked in declaration order, one get each; an exception from any provider
		// stops construction before the view model exists.
		return newInstance(this.savedStateHandleProvider.get(), this.cacheAuthProvider.get(), this.logAnalyticProvider.get(), this.newLoginDeviceServiceProvider.get(), this.apRemoteConfigProvider.get(), this.userServiceProvider.get(), this.authenticationNewApiServiceProvider.get(), this.dateTimeProvider.get(), this.deviceInfoProvider.get(), this.apLogAnalyticProvider.get(), this.kycEventAnalyticsSenderProvider.get());
	}
}
