/*
 * Fills twelve fields of a HomeActivity from Dagger Provider instances. Each field has a matching
 * Provider kept in a final field, set once by the constructor or by the static create factory,
 * which passes its arguments through unchanged. injectMembers calls get() on every provider and
 * hands each result to a static injectXxx helper that writes exactly one field of the activity.
 * Because the helpers are public and static, a single field can also be set without an injector
 * instance. The activity fields cannot be private, since these helpers assign them directly from
 * this package.
 */
package app.di;

import androidx.annotation.NonNull;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.analytics.DefaultAnalyticsPublisher;
import app.di.common.DateTimeHelper;
import app.di.common.UnauthorizedEventSubscribable;
import app.di.core.cache.AuthCache;
import app.di.data.model.RemoteConfigRepository;
import app.config.injection.FirebaseRemoteConfigWrapper;
import app.di.cache.DeepLinkHandler;
import app.notification.IntentDataHandler;
import app.notification.LoginDeviceNotifier;
import app.service.di.NotificationRouter;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogSheetInfo;

/**
 * Implements Dagger's MembersInjector contract for HomeActivity. It holds no state besides the
 * providers, so one instance can inject any number of activities.
 */
public final class ActivityMembersInjector implements MembersInjector<HomeActivity> {

    /**
     * Providers are stored instead of resolved values, so every injectMembers call asks them
     * again. Whether that yields a new or a shared object depends on the binding behind each
     * provider.
     */
    private final Provider<HolderProvider> activityHolderProvider;

    private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

    private final Provider<FirebaseRemoteConfigWrapper> remoteConfigProvider;

    private final Provider<AuthCache> cacheAuthProvider;

    private final Provider<UnauthorizedEventSubscribable> unauthorizedEventSubscribableProvider;

    private final Provider<DateTimeHelper> dateTimeProvider;

    private final Provider<LoginDeviceNotifier> newLoginDeviceServiceProvider;

    private final Provider<DeepLinkHandler> deepLinkServiceProvider;

    private final Provider<IntentDataHandler> transactionNotificationIntentServiceProvider;

    private final Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider;

    private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

    private final Provider<NotificationRouter> notificationRouterProvider;

    /**
     * Stores the twelve providers without null checks. A null provider only fails later, with a
     * NullPointerException, when injectMembers calls get() on it.
     */
    public ActivityMembersInjector(Provider<HolderProvider> activityHolderProvider, Provider<RemoteConfigRepository> apRemoteConfigProvider, Provider<FirebaseRemoteConfigWrapper> remoteConfigProvider, Provider<AuthCache> cacheAuthProvider, Provider<UnauthorizedEventSubscribable> unauthorizedEventSubscribableProvider, Provider<DateTimeHelper> dateTimeProvider, Provider<LoginDeviceNotifier> newLoginDeviceServiceProvider, Provider<DeepLinkHandler> deepLinkServiceProvider, Provider<IntentDataHandler> transactionNotificationIntentServiceProvider, Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider, Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider, Provider<NotificationRouter> notificationRouterProvider) {
        this.activityHolderProvider = activityHolderProvider;
        this.apRemoteConfigProvider = apRemoteConfigProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.cacheAuthProvider = cacheAuthProvider;
        this.unauthorizedEventSubscribableProvider = unauthorizedEventSubscribableProvider;
        this.dateTimeProvider = dateTimeProvider;
        this.newLoginDeviceServiceProvider = newLoginDeviceServiceProvider;
        this.deepLinkServiceProvider = deepLinkServiceProvider;
        this.transactionNotificationIntentServiceProvider = transactionNotificationIntentServiceProvider;
        this.dlgSheetInfoWithTitleProvider = dlgSheetInfoWithTitleProvider;
        this.apLogAnalyticProvider = apLogAnalyticProvider;
        this.notificationRouterProvider = notificationRouterProvider;
    }

    /**
     * Static factory that forwards its arguments to the constructor in the same order, so each
     * provider lands in the field of its own type.
     */
    public static MembersInjector<HomeActivity> create(Provider<HolderProvider> activityHolderProvider, Provider<RemoteConfigRepository> apRemoteConfigProvider, Provider<FirebaseRemoteConfigWrapper> remoteConfigProvider, Provider<AuthCache> cacheAuthProvider, Provider<UnauthorizedEventSubscribable> unauthorizedEventSubscribableProvider, Provider<DateTimeHelper> dateTimeProvider, Provider<LoginDeviceNotifier> newLoginDeviceServiceProvider, Provider<DeepLinkHandler> deepLinkServiceProvider, Provider<IntentDataHandler> transactionNotificationIntentServiceProvider, Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider, Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider, Provider<NotificationRouter> notificationRouterProvider) {

        return new ActivityMembersInjector(activityHolderProvider, apRemoteConfigProvider, remoteConfigProvider, cacheAuthProvider, unauthorizedEventSubscribableProvider, dateTimeProvider, newLoginDeviceServiceProvider, deepLinkServiceProvider, transactionNotificationIntentServiceProvider, dlgSheetInfoWithTitleProvider, apLogAnalyticProvider, notificationRouterProvider);
    }

    /**
     * Each helper writes the given value into the activity field as is, with no null check.
     * Passing null leaves that field null.
     */
    public static void injectUnauthorizedEventSubscribable(HomeActivity instance, UnauthorizedEventSubscribable unauthorizedEventSubscribable) {
        instance.unauthorizedEventSubscribable = unauthorizedEventSubscribable;
    }

    public static void injectDateTime(HomeActivity instance, DateTimeHelper dateTime) {
        instance.dateTime = dateTime;
    }

    /**
     * Sets the RemoteConfigRepository field. This differs from injectRemoteConfig, which sets the
     * separate FirebaseRemoteConfigWrapper field.
     */
    public static void injectApRemoteConfig(HomeActivity instance, RemoteConfigRepository apRemoteConfig) {
        instance.apRemoteConfig = apRemoteConfig;
    }

    public static void injectCacheAuth(HomeActivity instance, AuthCache cacheAuth) {
        instance.cacheAuth = cacheAuth;
    }

    public static void injectNotificationRouter(HomeActivity instance, NotificationRouter notificationRouter) {
        instance.notificationRouter = notificationRouter;
    }

    public static void injectDeepLinkService(HomeActivity instance, DeepLinkHandler deepLinkService) {
        instance.deepLinkService = deepLinkService;
    }

    public static void injectActivityHolder(HomeActivity instance, HolderProvider activityHolder) {
        instance.activityHolder = activityHolder;
    }

    public static void injectTransactionNotificationIntentService(HomeActivity instance, IntentDataHandler transactionNotificationIntentService) {
        instance.transactionNotificationIntentService = transactionNotificationIntentService;
    }

    public static void injectDlgSheetInfoWithTitle(HomeActivity instance, DialogSheetInfo dlgSheetInfoWithTitle) {
        instance.dlgSheetInfoWithTitle = dlgSheetInfoWithTitle;
    }

    public static void injectNewLoginDeviceService(HomeActivity instance, LoginDeviceNotifier newLoginDeviceService) {
        instance.newLoginDeviceService = newLoginDeviceService;
    }

    public static void injectRemoteConfig(HomeActivity instance, FirebaseRemoteConfigWrapper remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }

    public static void injectApLogAnalytic(HomeActivity instance, DefaultAnalyticsPublisher apLogAnalytic) {
        instance.apLogAnalytic = apLogAnalytic;
    }

    /**
     * Resolves the providers one at a time and assigns each result before moving on. The order
     * starts with the activity holder and both config objects, then the auth cache, and ends with
     * the notification router. If any get() throws, the fields earlier in this order are already
     * set and the later ones keep their previous values.
     */
    public void injectMembers(@NonNull HomeActivity instance) {
        injectActivityHolder(instance, activityHolderProvider.get());
        injectApRemoteConfig(instance, apRemoteConfigProvider.get());
        injectRemoteConfig(instance, remoteConfigProvider.get());
        injectCacheAuth(instance, cacheAuthProvider.get());
        injectUnauthorizedEventSubscribable(instance, unauthorizedEventSubscribableProvider.get());
        injectDateTime(instance, dateTimeProvider.get());
        injectNewLoginDeviceService(instance, newLoginDeviceServiceProvider.get());
        injectDeepLinkService(instance, deepLinkServiceProvider.get());
        injectTransactionNotificationIntentService(instance, transactionNotificationIntentServiceProvider.get());
        injectDlgSheetInfoWithTitle(instance, dlgSheetInfoWithTitleProvider.get());
        injectApLogAnalytic(instance, apLogAnalyticProvider.get());
        injectNotificationRouter(instance, notificationRouterProvider.get());
    }
}
