/*
 * Wires a CameraBaseFragment's dependencies: injectMembers queries its three providers once per
 * call, hands the first two to BaseActivityMembersInjector for base-class fields and stores the
 * third through injectFileHelper.
 */
package app.bjj.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.di.core.cache.AuthCache;
import app.core.io.ImageFileHelper;

/**
 * Injects a CameraBaseFragment: the two base-class fields plus fileHelper.
 */
public final class FileHelperMembersInjector implements MembersInjector<CameraBaseFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  /**
   * Read once per injectMembers call; the resulting ImageFileHelper is written straight into the
   * fragment's fileHelper field.
   */
  private final Provider<ImageFileHelper> fileHelperProvider;

  public FileHelperMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<ImageFileHelper> fileHelperProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.fileHelperProvider = fileHelperProvider;
  }

  public static MembersInjector<CameraBaseFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<ImageFileHelper> fileHelperProvider) {
    // Same as the constructor; every call returns a new injector holding the given providers.
    return new FileHelperMembersInjector(activityholderlistenerProvider, cacheProvider, fileHelperProvider);
  }

  @Override
  public void injectMembers(CameraBaseFragment instance) {
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectFileHelper(instance, fileHelperProvider.get());
  }

  public static void injectFileHelper(CameraBaseFragment instance, ImageFileHelper fileHelper) {
    // Direct field write with no null check, usable on its own without an injector instance.
    instance.fileHelper = fileHelper;
  }
}
