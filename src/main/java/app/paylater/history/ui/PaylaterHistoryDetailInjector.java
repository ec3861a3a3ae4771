/*
 * Fills the dependency fields of a PayLaterHistoryDetailFragment from eight providers held since
 * construction. injectMembers pulls one value from each provider and writes it into the fragment.
 * The holder listener and cache go through the shared BaseActivityMembersInjector helpers, and the
 * other six go through this class's static setters. Those setters need no injector instance and
 * can be called on their own. Each setter assigns a fragment field directly, so those fields must
 * be reachable from this package.
 */
package app.paylater.history.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogSheetInfo;
import app.billing.ui.history.detail.BillerDetailAdapter;
import app.billing.ui.history.detail.PaymentDetailAdapter;
import app.di.common.ShareHelper;
import app.di.core.cache.AuthCache;
import app.di.data.model.RemoteConfigRepository;
import app.di.core.image.ImageConverter;

public final class PaylaterHistoryDetailInjector implements MembersInjector<PayLaterHistoryDetailFragment> {
    /**
     * Providers are kept instead of their values, so every injectMembers call asks each binding
     * again. Whether that yields a new object or a shared one depends on the binding, not on this
     * class.
     */
    private final Provider<HolderProvider> activityholderlistenerProvider;
    private final Provider<AuthCache> cacheProvider;
    private final Provider<BillerDetailAdapter> transactionAdapterProvider;
    private final Provider<PaymentDetailAdapter> paymentAdapterProvider;
    private final Provider<ImageConverter> imageHelperProvider;
    private final Provider<ShareHelper> shareIntentHelperProvider;
    private final Provider<DialogSheetInfo> dlgSheetInfoProvider;
    private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

    /**
     * Only stores the providers. Nothing is fetched until injectMembers runs, so building an
     * injector never touches the bindings.
     */
    public PaylaterHistoryDetailInjector(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider, Provider<BillerDetailAdapter> transactionAdapterProvider, Provider<PaymentDetailAdapter> paymentAdapterProvider, Provider<ImageConverter> imageHelperProvider, Provider<ShareHelper> shareIntentHelperProvider, Provider<DialogSheetInfo> dlgSheetInfoProvider, Provider<RemoteConfigRepository> apRemoteConfigProvider) {
        this.activityholderlistenerProvider = activityholderlistenerProvider;
        this.cacheProvider = cacheProvider;
        this.transactionAdapterProvider = transactionAdapterProvider;
        this.paymentAdapterProvider = paymentAdapterProvider;
        this.imageHelperProvider = imageHelperProvider;
        this.shareIntentHelperProvider = shareIntentHelperProvider;
        this.dlgSheetInfoProvider = dlgSheetInfoProvider;
        this.apRemoteConfigProvider = apRemoteConfigProvider;
    }

    /**
     * Static entry point equivalent to the constructor. It returns the interface type, so callers
     * depend only on MembersInjector.
     */
    public static MembersInjector<PayLaterHistoryDetailFragment> create(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider, Provider<BillerDetailAdapter> transactionAdapterProvider, Provider<PaymentDetailAdapter> paymentAdapterProvider, Provider<ImageConverter> imageHelperProvider, Provider<ShareHelper> shareIntentHelperProvider, Provider<DialogSheetInfo> dlgSheetInfoProvider, Provider<RemoteConfigRepository> apRemoteConfigProvider) {
        return new PaylaterHistoryDetailInjector(activityholderlistenerProvider, cacheProvider, transactionAdapterProvider, paymentAdapterProvider, imageHelperProvider, shareIntentHelperProvider, dlgSheetInfoProvider, apRemoteConfigProvider);
    }

    @Override
    public void injectMembers(PayLaterHistoryDetailFragment fragment) {
        // Shared base-fragment fields are set first, then the fields specific to this fragment.
        // Each provider's get runs exactly once per injection, in this order, so if one provider
        // throws, the fields after it stay unset.
        BaseActivityMembersInjector.injectActivityHolderListener(fragment, activityholderlistenerProvider.get());
        BaseActivityMembersInjector.injectCache(fragment, cacheProvider.get());
        injectTransactionAdapter(fragment, transactionAdapterProvider.get());
        injectPaymentAdapter(fragment, paymentAdapterProvider.get());
        injectImageHelper(fragment, imageHelperProvider.get());
        injectShareIntentHelper(fragment, shareIntentHelperProvider.get());
        injectDialogSheetInfo(fragment, dlgSheetInfoProvider.get());
        injectApRemoteConfig(fragment, apRemoteConfigProvider.get());
    }

    /**
     * Assigns the argument as given with no null check, so passing null clears the field.
     */
    public static void injectTransactionAdapter(PayLaterHistoryDetailFragment instance, BillerDetailAdapter transactionAdapter) {
        instance.transactionAdapter = transactionAdapter;
    }

    public static void injectPaymentAdapter(PayLaterHistoryDetailFragment instance, PaymentDetailAdapter paymentAdapter) {
        instance.paymentAdapter = paymentAdapter;
    }

    public static void injectImageHelper(PayLaterHistoryDetailFragment instance, ImageConverter imageHelper) {
        instance.imageHelper = imageHelper;
    }

    public static void injectShareIntentHelper(PayLaterHistoryDetailFragment instance, ShareHelper shareIntentHelper) {
        instance.shareIntentHelper = shareIntentHelper;
    }

    public static void injectDialogSheetInfo(PayLaterHistoryDetailFragment instance, DialogSheetInfo dlgSheetInfo) {
        instance.dlgSheetInfo = dlgSheetInfo;
    }

    public static void injectApRemoteConfig(PayLaterHistoryDetailFragment instance, RemoteConfigRepository apRemoteConfig) {
        instance.apRemoteConfig = apRemoteConfig;
    }
}
