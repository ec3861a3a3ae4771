/*
 * Builds FcmMessageHandler objects for Dagger from five dependency providers. The constructor and
 * create only store the providers, so nothing is built until get() runs. get() resolves each
 * provider once per call and hands the results to newInstance, which passes them by position to
 * the FcmMessageHandler constructor. newInstance is static, so code that already holds the five
 * objects can build a handler without any provider.
 */
package app.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApRemoteMessageProcessorFactory implements Factory<FcmMessageHandler> {
  private final Provider<NotificationBuilder> notificationBuilderProvider;

  private final Provider<LoginDeviceNotifier> newLoginDeviceServiceProvider;

  private final Provider<NotificationDisplay> apNotificationServiceProvider;

  private final Provider<WithdrawStatusHolder> withdrawNotificationProvider;

  private final Provider<BankTransferNotifier> bankTransferNotificationProvider;

  /**
   * Providers are kept rather than called here, which postpones building each dependency until a
   * handler is actually requested.
   */
  public ApRemoteMessageProcessorFactory(
      Provider<NotificationBuilder> notificationBuilderProvider,
      Provider<LoginDeviceNotifier> newLoginDeviceServiceProvider,
      Provider<NotificationDisplay> apNotificationServiceProvider,
      Provider<WithdrawStatusHolder> withdrawNotificationProvider,
      Provider<BankTransferNotifier> bankTransferNotificationProvider) {
    this.notificationBuilderProvider = notificationBuilderProvider;
    this.newLoginDeviceServiceProvider = newLoginDeviceServiceProvider;
    this.apNotificationServiceProvider = apNotificationServiceProvider;
    this.withdrawNotificationProvider = withdrawNotificationProvider;
    this.bankTransferNotificationProvider = bankTransferNotificationProvider;
  }

  @Override
  public FcmMessageHandler get() {
    // Providers are resolved in parameter order: builder, login-device notifier, display, withdraw
    // status holder, then bank-transfer notifier. Whether the handler shares these objects with
    // other consumers depends on how each provider is scoped, not on this factory.
    return newInstance(
        notificationBuilderProvider.get(),
        newLoginDeviceServiceProvider.get(),
        apNotificationServiceProvider.get(),
        withdrawNotificationProvider.get(),
        bankTransferNotificationProvider.get());
  }

  public static ApRemoteMessageProcessorFactory create(
      Provider<NotificationBuilder> notificationBuilderProvider,
      Provider<LoginDeviceNotifier> newLoginDeviceServiceProvider,
      Provider<NotificationDisplay> apNotificationServiceProvider,
      Provider<WithdrawStatusHolder> withdrawNotificationProvider,
      Provider<BankTransferNotifier> bankTransferNotificationProvider) {
    return new ApRemoteMessageProcessorFactory(
        notificationBuilderProvider,
        newLoginDeviceServiceProvider,
        apNotificationServiceProvider,
        withdrawNotificationProvider,
        bankTransferNotificationProvider);
  }

  /**
   * Every parameter has a distinct type, so arguments can only line up with FcmMessageHandler's
   * constructor in the one order written here.
   */
  public static FcmMessageHandler newInstance(
      NotificationBuilder notificationBuilder,
      LoginDeviceNotifier loginDeviceNotifier,
      NotificationDisplay notificationDisplay,
      WithdrawStatusHolder withdrawStatusHolder,
      BankTransferNotifier bankTransferNotifier) {
    return new FcmMessageHandler(
        notificationBuilder,
        loginDeviceNotifier,
        notificationDisplay,
        withdrawStatusHolder,
        bankTransferNotifier);
  }
}
