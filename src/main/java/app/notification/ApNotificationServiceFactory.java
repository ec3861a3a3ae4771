/*
 * Supplies NotificationDisplay objects for Dagger. Each get() asks the held provider for a
 * SdkVersionChecker and passes it to newInstance, which builds a new NotificationDisplay.
 */
package app.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.common.SdkVersionChecker;

public final class ApNotificationServiceFactory implements Factory<NotificationDisplay> {
  private final Provider<SdkVersionChecker> buildSdkHelperProvider;

  public ApNotificationServiceFactory(Provider<SdkVersionChecker> buildSdkHelperProvider) {
    this.buildSdkHelperProvider = buildSdkHelperProvider;
  }

  @Override
  public NotificationDisplay get() {
    // Nothing is cached here, so two get() calls return two displays unless an outer binding
    // scopes them.
    return newInstance(buildSdkHelperProvider.get());
  }

  public static ApNotificationServiceFactory create(
      Provider<SdkVersionChecker> buildSdkHelperProvider) {
    return new ApNotificationServiceFactory(buildSdkHelperProvider);
  }

  public static NotificationDisplay newInstance(SdkVersionChecker sdkVersionChecker) {
    return new NotificationDisplay(sdkVersionChecker);
  }
}
