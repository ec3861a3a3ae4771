/*
 * Dagger members injector for PaylaterRegisterFragment. It holds six providers, and injectMembers
 * draws one value from each into the fragment. The listener and cache go to base-class fields
 * through BaseActivityMembersInjector. The four dialog fields are set by the static helpers here,
 * which write directly to fields the fragment exposes to this package.
 */
package app.ui.paylater;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.di.core.cache.AuthCache;
import app.ui.components.HolderProvider;
import app.ui.dialog.ConfirmDialog2;
import app.ui.dialog.InfoDialog;
import app.ui.dialog.SheetInfoDialog;
import app.ui.dialog.WaitDialog;

public final class DialogFragmentMembersInjector implements MembersInjector<PaylaterRegisterFragment> {
   private final Provider<HolderProvider> activityholderlistenerProvider;
   private final Provider<AuthCache> cacheProvider;
   private final Provider<ConfirmDialog2> dlgConfirmProvider;
   private final Provider<InfoDialog> dlgInfoProvider;
   private final Provider<SheetInfoDialog> dlgSheetInfoProvider;
   private final Provider<WaitDialog> dlgWaitProvider;

   /**
    * Parameters run sheet info, info, confirm, wait, which differs from the field order. Each
    * Provider type is distinct, so a swapped argument fails to compile rather than miswiring.
    */
   public DialogFragmentMembersInjector(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider, Provider<SheetInfoDialog> dlgSheetInfoProvider, Provider<InfoDialog> dlgInfoProvider, Provider<ConfirmDialog2> dlgConfirmProvider, Provider<WaitDialog> dlgWaitProvider) {
      this.activityholderlistenerProvider = activityholderlistenerProvider;
      this.cacheProvider = cacheProvider;
      this.dlgSheetInfoProvider = dlgSheetInfoProvider;
      this.dlgInfoProvider = dlgInfoProvider;
      this.dlgConfirmProvider = dlgConfirmProvider;
      this.dlgWaitProvider = dlgWaitProvider;
   }

   public static MembersInjector<PaylaterRegisterFragment> create(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider, Provider<SheetInfoDialog> dlgSheetInfoProvider, Provider<InfoDialog> dlgInfoProvider, Provider<ConfirmDialog2> dlgConfirmProvider, Provider<WaitDialog> dlgWaitProvider) {
      return new DialogFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dlgSheetInfoProvider, dlgInfoProvider, dlgConfirmProvider, dlgWaitProvider);
   }

   /**
    * Direct assignment with no check, overwriting whatever the field held.
    */
   public static void injectDlgConfirm(PaylaterRegisterFragment instance, ConfirmDialog2 dlgConfirm) {
      instance.dlgConfirm = dlgConfirm;
   }

   public static void injectDlgInfo(PaylaterRegisterFragment instance, InfoDialog dlgInfo) {
      instance.dlgInfo = dlgInfo;
   }

   public static void injectDlgSheetInfo(PaylaterRegisterFragment instance, SheetInfoDialog dlgSheetInfo) {
      instance.dlgSheetInfo = dlgSheetInfo;
   }

   public static void injectDlgWait(PaylaterRegisterFragment instance, WaitDialog dlgWait) {
      instance.dlgWait = dlgWait;
   }

   /**
    * Every provider is asked again on each call. Base-class fields are set first, then the four
    * dialogs in constructor-parameter order.
    */
   public void injectMembers(PaylaterRegisterFragment instance) {
      BaseActivityMembersInjector.injectActivityHolderListener(instance, this.activityholderlistenerProvider.get());
      BaseActivityMembersInjector.injectCache(instance, this.cacheProvider.get());
      injectDlgSheetInfo(instance, this.dlgSheetInfoProvider.get());
      injectDlgInfo(instance, this.dlgInfoProvider.get());
      injectDlgConfirm(instance, this.dlgConfirmProvider.get());
      injectDlgWait(instance, this.dlgWaitProvider.get());
   }
}
