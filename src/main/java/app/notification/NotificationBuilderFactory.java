/*
 * Supplies NotificationBuilder objects built from an Android Context, a BitmapUtils, a helper of
 * type app.di.notification.common.NotificationBuilderFactory and a SdkVersionChecker. get()
 * resolves the four providers in parameter order and passes them to newInstance, which calls the
 * NotificationBuilder constructor. Each get() builds a new builder.
 */
package app.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.common.SdkVersionChecker;
import app.di.core.image.BitmapUtils;

public final class NotificationBuilderFactory implements Factory<NotificationBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<BitmapUtils> bitmapHelperProvider;

  /**
   * The helper type is fully qualified because its simple name is the same as this enclosing
   * class, which would otherwise shadow it. The same qualification is repeated in every signature
   * below.
   */
  private final Provider<app.di.notification.common.NotificationBuilderFactory> notificationHelperProvider;

  private final Provider<SdkVersionChecker> buildSdkHelperProvider;

  public NotificationBuilderFactory(
      Provider<Context> contextProvider,
      Provider<BitmapUtils> bitmapHelperProvider,
      Provider<app.di.notification.common.NotificationBuilderFactory> notificationHelperProvider,
      Provider<SdkVersionChecker> buildSdkHelperProvider) {
    this.contextProvider = contextProvider;
    this.bitmapHelperProvider = bitmapHelperProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.buildSdkHelperProvider = buildSdkHelperProvider;
  }

  @Override
  public NotificationBuilder get() {
    return newInstance(
        contextProvider.get(),
        bitmapHelperProvider.get(),
        notificationHelperProvider.get(),
        buildSdkHelperProvider.get());
  }

  public static NotificationBuilderFactory create(
      Provider<Context> contextProvider,
      Provider<BitmapUtils> bitmapHelperProvider,
      Provider<app.di.notification.common.NotificationBuilderFactory> notificationHelperProvider,
      Provider<SdkVersionChecker> buildSdkHelperProvider) {
    return new NotificationBuilderFactory(
        contextProvider, bitmapHelperProvider, notificationHelperProvider, buildSdkHelperProvider);
  }

  /**
   * Static, so callers holding all four objects can build without providers. The Context is passed
   * through unchanged, so which Context the builder keeps is decided by whatever supplies it.
   */
  public static NotificationBuilder newInstance(
      Context context,
      BitmapUtils bitmapUtils,
      app.di.notification.common.NotificationBuilderFactory notificationHelper,
      SdkVersionChecker sdkVersionChecker) {
    return new NotificationBuilder(
        context, bitmapUtils, notificationHelper, sdkVersionChecker);
  }
}
