/*
 * Dagger members injector for PaylaterStarterFragment. It keeps four providers, and on
 * injectMembers it pulls one value from each and writes it into the fragment. The first two values
 * go to base-class fields through BaseActivityMembersInjector. The two dialog fields are set by
 * this class's static helpers, which can also be called for a single field.
 */
package app.navigation.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.di.core.cache.AuthCache;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogSheetInfo;
import app.ui.dialog.ResultDialog;

public final class MaintenanceFragmentMembersInjector implements MembersInjector<PaylaterStarterFragment> {
   private final Provider<HolderProvider> activityholderlistenerProvider;
   private final Provider<AuthCache> cacheProvider;
   private final Provider<ResultDialog> dlgInfoFullscreenWithCustomerServiceInfoProvider;
   private final Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider;

   public MaintenanceFragmentMembersInjector(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider, Provider<ResultDialog> dlgInfoFullscreenWithCustomerServiceInfoProvider, Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider) {
      this.activityholderlistenerProvider = activityholderlistenerProvider;
      this.cacheProvider = cacheProvider;
      this.dlgInfoFullscreenWithCustomerServiceInfoProvider = dlgInfoFullscreenWithCustomerServiceInfoProvider;
      this.dlgSheetInfoWithTitleProvider = dlgSheetInfoWithTitleProvider;
   }

   public static MembersInjector<PaylaterStarterFragment> create(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider, Provider<ResultDialog> dlgInfoFullscreenWithCustomerServiceInfoProvider, Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider) {
      return new MaintenanceFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dlgInfoFullscreenWithCustomerServiceInfoProvider, dlgSheetInfoWithTitleProvider);
   }

   /**
    * Plain field assignment with no null check, so a null dialog is stored as given and replaces
    * any earlier value.
    */
   public static void injectDlgInfoFullscreenWithCustomerServiceInfo(PaylaterStarterFragment instance, ResultDialog dlgInfoFullscreenWithCustomerServiceInfo) {
      instance.dlgInfoFullscreenWithCustomerServiceInfo = dlgInfoFullscreenWithCustomerServiceInfo;
   }

   public static void injectDlgSheetInfoWithTitle(PaylaterStarterFragment instance, DialogSheetInfo dlgSheetInfoWithTitle) {
      instance.dlgSheetInfoWithTitle = dlgSheetInfoWithTitle;
   }

   /**
    * Each provider is asked for a value on every injection, so whether two fragments share a
    * dialog depends on how the provider is scoped, not on this class. Base-class fields are filled
    * before the fragment's own dialogs.
    */
   public void injectMembers(PaylaterStarterFragment instance) {
      BaseActivityMembersInjector.injectActivityHolderListener(instance, this.activityholderlistenerProvider.get());
      BaseActivityMembersInjector.injectCache(instance, this.cacheProvider.get());
      injectDlgInfoFullscreenWithCustomerServiceInfo(instance, this.dlgInfoFullscreenWithCustomerServiceInfoProvider.get());
      injectDlgSheetInfoWithTitle(instance, this.dlgSheetInfoWithTitleProvider.get());
   }
}
