/*
 * Dagger members injector for BaseTakePhotoFragment. injectMembers pulls one value from each of
 * its three providers and assigns it to the fragment. The listener and the auth cache go through
 * BaseActivityMembersInjector's setters, and the file helper goes through this class's static
 * injectFileHelper. Other injectors reuse that setter to fill the same field on their own fragment
 * types.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.core.io.ImageFileHelper;
import app.di.core.cache.AuthCache;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FileHelperInjector implements MembersInjector<BaseTakePhotoFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  // Resolved only inside injectMembers, so no helper is obtained until a fragment is injected.
  private final Provider<ImageFileHelper> fileHelperProvider;

  public FileHelperInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<ImageFileHelper> fileHelperProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.fileHelperProvider = fileHelperProvider;
  }

  public static MembersInjector<BaseTakePhotoFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<ImageFileHelper> fileHelperProvider) {return new FileHelperInjector(activityholderlistenerProvider, cacheProvider, fileHelperProvider);}

  // Accepts any BaseTakePhotoFragment, so injectors for its subclasses can set the field through
  // this method.
  public static void injectFileHelper(BaseTakePhotoFragment instance, ImageFileHelper fileHelper) {instance.fileHelper = fileHelper;}

  @Override
  public void injectMembers(BaseTakePhotoFragment instance) {
    // Each provider is asked once per call, and the base-class fields are filled before the file
    // helper.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectFileHelper(instance, fileHelperProvider.get());
  }
}
