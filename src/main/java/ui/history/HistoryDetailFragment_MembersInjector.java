/*
 * Fills the injectable fields of a TransactionDetailFragment from nine providers that are stored
 * at construction. Each injectMembers call runs get() on every provider once, in a fixed order.
 * The two inherited fields go first, through BaseActivityMembersInjector, and the seven fragment
 * fields follow through the static setters here. Those setters write the fields directly, so the
 * fields must be visible to this package. Whether get() gives a new or a shared object depends on
 * each provider's binding.
 */
package ui.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogSheetInfo;
import app.di.common.ShareHelper;
import app.di.core.cache.AuthCache;
import app.di.core.image.ImageConverter;
import app.di.data.model.JsonConverter;
import app.di.data.model.RemoteConfigRepository;
import app.ui.factories.context.HistoryAdapter2;
import app.ui.factories.context.BillerHistoryDetailAdapter;

public final class HistoryDetailFragment_MembersInjector implements MembersInjector<TransactionDetailFragment> {
    /**
     * Source for the inherited holder-listener field, which is applied by
     * BaseActivityMembersInjector rather than by a setter here.
     */
    private final Provider<HolderProvider> activityholderlistenerProvider;

    /**
     * Source for the inherited cache field, which is also applied by BaseActivityMembersInjector.
     */
    private final Provider<AuthCache> cacheProvider;

    /**
     * Two separate adapter providers: this one feeds the HistoryAdapter2 field and the next feeds
     * the BillerHistoryDetailAdapter field. Their distinct types stop them from being swapped
     * silently.
     */
    private final Provider<HistoryAdapter2> transactionAdapterProvider;

    private final Provider<BillerHistoryDetailAdapter> paymentAdapterProvider;

    private final Provider<ImageConverter> imageHelperProvider;

    private final Provider<ShareHelper> shareIntentHelperProvider;

    private final Provider<DialogSheetInfo> dlgSheetInfoProvider;

    private final Provider<JsonConverter> dataConvertProvider;

    private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

    /**
     * Only stores the providers; none is queried until injectMembers, so dependencies are resolved
     * at injection time, not when the injector is built.
     */
    public HistoryDetailFragment_MembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
                                                 Provider<AuthCache> cacheProvider,
                                                 Provider<HistoryAdapter2> transactionAdapterProvider,
                                                 Provider<BillerHistoryDetailAdapter> paymentAdapterProvider,
                                                 Provider<ImageConverter> imageHelperProvider,
                                                 Provider<ShareHelper> shareIntentHelperProvider,
                                                 Provider<DialogSheetInfo> dlgSheetInfoProvider,
                                                 Provider<JsonConverter> dataConvertProvider,
                                                 Provider<RemoteConfigRepository> apRemoteConfigProvider) {
        this.activityholderlistenerProvider = activityholderlistenerProvider;
        this.cacheProvider = cacheProvider;
        this.transactionAdapterProvider = transactionAdapterProvider;
        this.paymentAdapterProvider = paymentAdapterProvider;
        this.imageHelperProvider = imageHelperProvider;
        this.shareIntentHelperProvider = shareIntentHelperProvider;
        this.dlgSheetInfoProvider = dlgSheetInfoProvider;
        this.dataConvertProvider = dataConvertProvider;
        this.apRemoteConfigProvider = apRemoteConfigProvider;
    }

    /**
     * Builds a new injector on every call with nothing cached; the parameters are in the same
     * order as the constructor's.
     */
    public static MembersInjector<TransactionDetailFragment> create(Provider<HolderProvider> activityholderlistenerProvider,
                                                                    Provider<AuthCache> cacheProvider,
                                                                    Provider<HistoryAdapter2> transactionAdapterProvider,
                                                                    Provider<BillerHistoryDetailAdapter> paymentAdapterProvider,
                                                                    Provider<ImageConverter> imageHelperProvider,
                                                                    Provider<ShareHelper> shareIntentHelperProvider,
                                                                    Provider<DialogSheetInfo> dlgSheetInfoProvider,
                                                                    Provider<JsonConverter> dataConvertProvider,
                                                                    Provider<RemoteConfigRepository> apRemoteConfigProvider) {
        return new HistoryDetailFragment_MembersInjector(activityholderlistenerProvider, cacheProvider, transactionAdapterProvider, paymentAdapterProvider, imageHelperProvider, shareIntentHelperProvider, dlgSheetInfoProvider, dataConvertProvider, apRemoteConfigProvider);
    }

    /**
     * Static setters let a single field be assigned without an injector instance; each one
     * overwrites the field with no null check.
     */
    public static void setPaymentAdapter(TransactionDetailFragment instance, BillerHistoryDetailAdapter paymentAdapter) {
        instance.paymentAdapter = paymentAdapter;
    }

    public static void setShareIntentHelper(TransactionDetailFragment instance, ShareHelper shareIntentHelper) {
        instance.shareIntentHelper = shareIntentHelper;
    }

    public static void setApRemoteConfig(TransactionDetailFragment instance, RemoteConfigRepository apRemoteConfig) {
        instance.apRemoteConfig = apRemoteConfig;
    }

    public static void setDataConvert(TransactionDetailFragment instance, JsonConverter dataConvert) {
        instance.dataConvert = dataConvert;
    }

    public static void setImageHelper(TransactionDetailFragment instance, ImageConverter imageHelper) {
        instance.imageHelper = imageHelper;
    }

    public static void setTransactionAdapter(TransactionDetailFragment instance, HistoryAdapter2 transactionAdapter) {
        instance.transactionAdapter = transactionAdapter;
    }

    public static void setDlgSheetInfo(TransactionDetailFragment instance, DialogSheetInfo dlgSheetInfo) {
        instance.dlgSheetInfo = dlgSheetInfo;
    }

    /**
     * Calling this twice replaces every field with what the providers return the second time,
     * because each provider is queried again on each call.
     */
    public void injectMembers(TransactionDetailFragment instance) {
        // Inherited fields are set before the fragment's own, matching the order of the provider
        // parameters.
        BaseActivityMembersInjector.injectActivityHolderListener(instance, this.activityholderlistenerProvider.get());
        BaseActivityMembersInjector.injectCache(instance, this.cacheProvider.get());
        HistoryDetailFragment_MembersInjector.setTransactionAdapter(instance, this.transactionAdapterProvider.get());
        HistoryDetailFragment_MembersInjector.setPaymentAdapter(instance, this.paymentAdapterProvider.get());
        HistoryDetailFragment_MembersInjector.setImageHelper(instance, this.imageHelperProvider.get());
        HistoryDetailFragment_MembersInjector.setShareIntentHelper(instance, this.shareIntentHelperProvider.get());
        HistoryDetailFragment_MembersInjector.setDlgSheetInfo(instance, this.dlgSheetInfoProvider.get());
        HistoryDetailFragment_MembersInjector.setDataConvert(instance, this.dataConvertProvider.get());
        // After this last write, every injected field holds a provider value; a field is null only
        // if its provider returned null.
        HistoryDetailFragment_MembersInjector.setApRemoteConfig(instance, this.apRemoteConfigProvider.get());
    }
}
