/*
 * Fills the five dependency fields of an existing FcmService from providers. injectMembers
 * resolves each provider once and writes the value through a matching static setter, which assigns
 * the field directly. FcmService must therefore declare these fields as non-private. The static
 * setters also let other code set a single field without building an injector.
 */
package app.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.service.di.NotificationRouter;
import app.di.core.cache.AuthCache;

public final class FcmServiceMembersInjector implements MembersInjector<FcmService> {
  private final Provider<FcmMessageHandler> apRemoteMessageProcessorProvider;

  private final Provider<NotificationBuilder> notificationBuilderProvider;

  private final Provider<NotificationDisplay> apNotificationServiceProvider;

  private final Provider<NotificationRouter> notificationRouterProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  public FcmServiceMembersInjector(
      Provider<FcmMessageHandler> apRemoteMessageProcessorProvider,
      Provider<NotificationBuilder> notificationBuilderProvider,
      Provider<NotificationDisplay> apNotificationServiceProvider,
      Provider<NotificationRouter> notificationRouterProvider,
      Provider<AuthCache> cacheAuthProvider) {
    this.apRemoteMessageProcessorProvider = apRemoteMessageProcessorProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
    this.apNotificationServiceProvider = apNotificationServiceProvider;
    this.notificationRouterProvider = notificationRouterProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  /**
   * Declared to return the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<FcmService> create(
      Provider<FcmMessageHandler> apRemoteMessageProcessorProvider,
      Provider<NotificationBuilder> notificationBuilderProvider,
      Provider<NotificationDisplay> apNotificationServiceProvider,
      Provider<NotificationRouter> notificationRouterProvider,
      Provider<AuthCache> cacheAuthProvider) {
    return new FcmServiceMembersInjector(
        apRemoteMessageProcessorProvider,
        notificationBuilderProvider,
        apNotificationServiceProvider,
        notificationRouterProvider,
        cacheAuthProvider);
  }

  /**
   * Plain field assignment with no checks: a null argument is stored unchanged and overwrites any
   * earlier value.
   */
  public static void setNotificationBuilder( 
      FcmService instance, NotificationBuilder notificationBuilder) {
    instance.notificationBuilder = notificationBuilder;
  }

  public static void setCacheAuth( 
      FcmService instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void setApNotificationService( 
      FcmService instance, NotificationDisplay apNotificationService) {
    instance.apNotificationService = apNotificationService;
  }

  public static void setNotificationRouter( 
      FcmService instance, NotificationRouter notificationRouter) {
    instance.notificationRouter = notificationRouter;
  }

  public static void setApRemoteMessageProcessor( 
      FcmService instance, FcmMessageHandler apRemoteMessageProcessor) {
    instance.apRemoteMessageProcessor = apRemoteMessageProcessor;
  }

  @Override
  public void injectMembers(FcmService instance) {
    // The message processor, builder and display come from separate providers. The builder and
    // display set here are the same objects the processor holds only if those providers are
    // scoped. Otherwise the service and its processor each get their own instances.
    setApRemoteMessageProcessor(instance, apRemoteMessageProcessorProvider.get());
    setNotificationBuilder(instance, notificationBuilderProvider.get());
    setApNotificationService(instance, apNotificationServiceProvider.get());
    setNotificationRouter(instance, notificationRouterProvider.get());
    setCacheAuth(instance, cacheAuthProvider.get());
  }
}
