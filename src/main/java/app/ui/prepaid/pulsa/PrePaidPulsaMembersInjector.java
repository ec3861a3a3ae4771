/*
 * Dagger members injector for PrepaidBillerFragment. It keeps six providers, and for each
 * injectMembers call it takes one value from each provider and assigns it to the fragment. Five
 * values are set by the shared static helpers of the base activity and base biller injectors. The
 * pulsa card adapter is set by this class's static setter. create() builds the injector, and
 * injectMembers(Object) casts and delegates to the typed overload.
 */
package app.ui.prepaid.pulsa;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.dialog.WaitDialog;
import app.ui.components.HolderProvider;
import app.biller.errordialog.BillerErrorDialog;
import contactpicker.ui.BaseBillerActivityMembersInjector;
import app.ui.prepaid.adapter.PrepaidCardAdapter;
import app.di.core.cache.AuthCache;
import app.analytics.DefaultAnalyticsPublisher;

public final class PrePaidPulsaMembersInjector implements MembersInjector {
	private final Provider<HolderProvider> activityholderlistenerProvider;
	private final Provider<AuthCache> cacheProvider;
	private final Provider<WaitDialog> dlgWaitProvider;
	private final Provider<BillerErrorDialog> billerErrorDialogProvider;
	private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;
	private final Provider<PrepaidCardAdapter> productPulsaAdapterProvider;


	public PrePaidPulsaMembersInjector(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
									   Provider<WaitDialog> dlgWaitProvider, Provider<BillerErrorDialog>billerErrorDialogProvider,
									   Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider, Provider<PrepaidCardAdapter> productPulsaAdapterProvider) {
		this.activityholderlistenerProvider = activityholderlistenerProvider;
		this.cacheProvider = cacheProvider;
		this.dlgWaitProvider=dlgWaitProvider;
		this.billerErrorDialogProvider=billerErrorDialogProvider;
		this.apLogAnalyticProvider=apLogAnalyticProvider;
		this.productPulsaAdapterProvider=productPulsaAdapterProvider;
	}

	/**
	 * Returns a fresh injector on each call. Providers are stored unchecked, so a null provider
	 * only surfaces as an error during injectMembers.
	 */
	public static MembersInjector<PrepaidBillerFragment> create(Provider<HolderProvider> activityHolderListenerProvider, Provider<AuthCache> cacheProvider,
																Provider<WaitDialog> dlgWaitProvider, Provider<BillerErrorDialog> billerErrorDialogProvider,
																Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider, Provider<PrepaidCardAdapter> productPulsaAdapterProvider) {
		return new PrePaidPulsaMembersInjector(activityHolderListenerProvider, cacheProvider, dlgWaitProvider, billerErrorDialogProvider, apLogAnalyticProvider, productPulsaAdapterProvider);
	}

	public static void injectProductPulsaAdapter(PrepaidBillerFragment instance, PrepaidCardAdapter adapter) {
		// Direct field write with no null check, so a null adapter from the provider is stored.
		instance.productPulsaAdapter=adapter;
	}

	@Override
	public void injectMembers(Object instance) {
		// Throws ClassCastException for any object that is not a PrepaidBillerFragment, before any
		// field is set.
		injectMembers((PrepaidBillerFragment) instance);
	}

	public void injectMembers(PrepaidBillerFragment fragment) {
		// Each provider's get() is called once per injection, so sharing across fragments follows
		// the provider's scope. An exception partway through leaves the earlier fields set.
		BaseActivityMembersInjector.injectActivityHolderListener(fragment, activityholderlistenerProvider.get());
		BaseActivityMembersInjector.injectCache(fragment, cacheProvider.get());
		BaseBillerActivityMembersInjector.injectDlgWait(fragment, dlgWaitProvider.get());
		BaseBillerActivityMembersInjector.injectBillerErrorDialog(fragment, billerErrorDialogProvider.get());
		BaseBillerActivityMembersInjector.injectApLogAnalytic(fragment, apLogAnalyticProvider.get());
		injectProductPulsaAdapter(fragment, productPulsaAdapterProvider.get());
	}
}
