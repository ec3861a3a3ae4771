/*
 * Dagger members injector for BillerPrepaidFragment. It holds one Provider per dependency and, on
 * each injectMembers call, takes a get() from every provider and writes the result into the
 * fragment. Five values go through shared static setters on BaseActivityMembersInjector and
 * BaseBillerActivityMembersInjector, and the paket adapter goes through this class's own setter.
 * create() is the factory entry point. The untyped injectMembers(Object) casts its argument and
 * forwards to the typed overload.
 */
package app.ui.prepaid.paket;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.dialog.WaitDialog;
import app.ui.components.HolderProvider;
import app.biller.errordialog.BillerErrorDialog;
import contactpicker.ui.BaseBillerActivityMembersInjector;
import app.ui.prepaid.adapter.PrepaidDescriptionAdapter;
import app.di.core.cache.AuthCache;
import app.analytics.DefaultAnalyticsPublisher;

public final class PrePaidPaketDataMembersInjector implements MembersInjector {
	private final Provider<HolderProvider> activityholderlistenerProvider;
	private final Provider<AuthCache> cacheProvider;
	private final Provider<WaitDialog> dlgWaitProvider;
	private final Provider<BillerErrorDialog> billerErrorDialogProvider;
	private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;
	private final Provider<PrepaidDescriptionAdapter> productPaketDataAdapterProvider;


	public PrePaidPaketDataMembersInjector(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
										   Provider<WaitDialog> dlgWaitProvider, Provider<BillerErrorDialog> billerErrorDialogProvider,
										   Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider, Provider<PrepaidDescriptionAdapter> productPaketDataAdapterProvider) {
		this.activityholderlistenerProvider = activityholderlistenerProvider;
		this.cacheProvider = cacheProvider;
		this.dlgWaitProvider=dlgWaitProvider;
		this.billerErrorDialogProvider=billerErrorDialogProvider;
		this.apLogAnalyticProvider=apLogAnalyticProvider;
		this.productPaketDataAdapterProvider=productPaketDataAdapterProvider;
	}

	/**
	 * Builds a new injector around the given providers on every call. No validation is done, so a
	 * null provider only fails later, inside injectMembers.
	 */
	public static MembersInjector<BillerPrepaidFragment> create(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
																Provider<WaitDialog> dlgWaitProvider, Provider<BillerErrorDialog> billerErrorDialogProvider,
																Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider, Provider<PrepaidDescriptionAdapter> productPaketDataAdapterProvider) {
		return new PrePaidPaketDataMembersInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, billerErrorDialogProvider, apLogAnalyticProvider, productPaketDataAdapterProvider);
	}

	public static void injectProductPaketDataAdapter(BillerPrepaidFragment instance, PrepaidDescriptionAdapter adapter) {
		// Writes the field directly, with no null check, so a null from the provider is stored as
		// is.
		instance.productPaketDataAdapter=adapter;
	}

	@Override
	public void injectMembers(Object instance) {
		// Any argument that is not a BillerPrepaidFragment throws ClassCastException here, before
		// any field is set.
		injectMembers((BillerPrepaidFragment) instance);
	}

	public void injectMembers(BillerPrepaidFragment fragment) {
		// get() runs once per dependency per injection, so whether two fragments share an instance
		// depends on each provider's scope. A failing get() leaves the earlier fields already set.
		BaseActivityMembersInjector.injectActivityHolderListener(fragment, activityholderlistenerProvider.get());
		BaseActivityMembersInjector.injectCache(fragment, cacheProvider.get());
		BaseBillerActivityMembersInjector.injectDlgWait(fragment, dlgWaitProvider.get());
		BaseBillerActivityMembersInjector.injectBillerErrorDialog(fragment, billerErrorDialogProvider.get());
		BaseBillerActivityMembersInjector.injectApLogAnalytic(fragment, apLogAnalyticProvider.get());
		injectProductPaketDataAdapter(fragment, productPaketDataAdapterProvider.get());
	}
}
