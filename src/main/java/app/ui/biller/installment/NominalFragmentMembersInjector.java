/*
 * Dagger members injector that fills NominalFragment's injected fields from nine providers.
 * injectMembers first sets the fields inherited from the base activity and biller classes through
 * their own injectors, then sets the four fields declared on NominalFragment through the static
 * methods here. Those static setters write the fields directly and can be called without an
 * injector instance. Each injection calls get() once on every provider, so whether instances are
 * shared depends on how each provider is bound.
 */
package app.ui.biller.installment;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.WaitDialog;
import app.biller.errordialog.BillerErrorDialog;
import contactpicker.ui.BaseBillerActivityMembersInjector;
import app.ui.payment.shared.ConfirmationAdapter;
import app.ui.payment.shared.ConfirmationTotalAdapter;
import app.di.core.cache.AuthCache;
import app.di.data.model.JsonConverter;
import app.di.data.model.RemoteConfigRepository;
import app.analytics.DefaultAnalyticsPublisher;

public final class NominalFragmentMembersInjector implements MembersInjector<NominalFragment> {
    private final Provider<AuthCache> cacheProvider;
    private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;
    private final Provider<WaitDialog> dlgWaitProvider;
    private final Provider<JsonConverter> dataConvertProvider;
    private final Provider<BillerErrorDialog> billerErrorDialogProvider;
    private final Provider<HolderProvider> activityholderlistenerProvider;
    private final Provider<RemoteConfigRepository> apRemoteConfigProvider;
    private final Provider<ConfirmationAdapter> confirmationAdapterProvider;
    private final Provider<ConfirmationTotalAdapter> confirmationTotalAdapterProvider;

    /**
     * Parameter order differs from field declaration order: holder provider first, then cache,
     * wait dialog, error dialog, analytics, converter, config and the two adapters; create passes
     * its arguments through in this same order.
     */
    public NominalFragmentMembersInjector(Provider<HolderProvider> holderProvider, Provider<AuthCache> cacheProvider, Provider<WaitDialog> waitDialogProvider, Provider<BillerErrorDialog> billerErrorDialogProvider, Provider<DefaultAnalyticsPublisher> analyticsPublisherProvider, Provider<JsonConverter> converterProvider, Provider<RemoteConfigRepository> configRepositoryProvider, Provider<ConfirmationAdapter> adapterProvider, Provider<ConfirmationTotalAdapter> totalAdapterProvider) {
        this.activityholderlistenerProvider = holderProvider;
        this.cacheProvider = cacheProvider;
        this.dlgWaitProvider = waitDialogProvider;
        this.billerErrorDialogProvider = billerErrorDialogProvider;
        this.apLogAnalyticProvider = analyticsPublisherProvider;
        this.dataConvertProvider = converterProvider;
        this.apRemoteConfigProvider = configRepositoryProvider;
        this.confirmationAdapterProvider = adapterProvider;
        this.confirmationTotalAdapterProvider = totalAdapterProvider;
    }

    /**
     * Takes the same argument order as the constructor and builds a new injector on each call.
     */
    public static MembersInjector<NominalFragment> create(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider, Provider<WaitDialog> dlgWaitProvider, Provider<BillerErrorDialog> billerErrorDialogProvider, Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider, Provider<JsonConverter> dataConvertProvider, Provider<RemoteConfigRepository> apRemoteConfigProvider, Provider<ConfirmationAdapter> confirmationAdapterProvider, Provider<ConfirmationTotalAdapter> confirmationTotalAdapterProvider) {
        return new NominalFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, billerErrorDialogProvider, apLogAnalyticProvider, dataConvertProvider, apRemoteConfigProvider, confirmationAdapterProvider, confirmationTotalAdapterProvider);
    }

    /**
     * Each provider's get() runs once per call, so calling this twice on one fragment replaces
     * every field with what the providers return the second time.
     */
    public void injectMembers(NominalFragment instance) {
        // Inherited fields are set before the fragment's own; a provider that throws leaves every
        // later field unset.
        BaseActivityMembersInjector.injectActivityHolderListener(instance, this.activityholderlistenerProvider.get());
        BaseActivityMembersInjector.injectCache(instance, this.cacheProvider.get());
        BaseBillerActivityMembersInjector.injectDlgWait(instance, this.dlgWaitProvider.get());
        BaseBillerActivityMembersInjector.injectBillerErrorDialog(instance, this.billerErrorDialogProvider.get());
        BaseBillerActivityMembersInjector.injectApLogAnalytic(instance, this.apLogAnalyticProvider.get());
        // Fields declared on NominalFragment, set through this class's own static setters.
        injectDataConvert(instance, this.dataConvertProvider.get());
        injectApRemoteConfig(instance, this.apRemoteConfigProvider.get());
        injectConfirmationAdapter(instance, this.confirmationAdapterProvider.get());
        injectConfirmationTotalAdapter(instance, this.confirmationTotalAdapterProvider.get());
    }

    /**
     * A plain field write with no null check, so a null argument leaves the field null.
     */
    public static void injectApRemoteConfig(NominalFragment instance, RemoteConfigRepository apRemoteConfig) {
        instance.apRemoteConfig = apRemoteConfig;
    }

    public static void injectDataConvert(NominalFragment instance, JsonConverter dataConvert) {
        instance.dataConvert = dataConvert;
    }

    public static void injectConfirmationAdapter(NominalFragment instance, ConfirmationAdapter confirmationAdapter) {
        instance.confirmationAdapter = confirmationAdapter;
    }

    public static void injectConfirmationTotalAdapter(NominalFragment instance, ConfirmationTotalAdapter confirmationTotalAdapter) {
        instance.confirmationTotalAdapter = confirmationTotalAdapter;
    }
}
