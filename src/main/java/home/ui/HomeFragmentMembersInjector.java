/*
 * Fills the dependency fields of a HomeFragment from twenty-five javax.inject Providers, acting as
 * a Dagger MembersInjector. create or the constructor only stores the providers. injectMembers
 * then calls get() once on each provider and passes the result to a static setter that writes the
 * matching fragment field directly. Whether get() returns a fresh object or a shared one depends
 * on the binding behind each Provider, not on this class.
 */
package home.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.network.di.ConfigurationManager;
import app.di.BaseActivityMembersInjector;
import app.ui.dialog.KycInfoFullscreenDialog;
import app.ui.dialog.DialogSheetInfo;
import app.ui.dialog.ConfirmBottomSheet;
import app.ui.dialog.ConfirmDialog2;
import app.ui.dialog.WaitDialog;
import app.ui.dialog.DialogBottomSheet;
import app.ui.dialog.CashoutMenuSheet;
import app.ui.components.HolderProvider;
import app.biller.errordialog.BillerErrorDialog;
import app.menu.dialog.MenuBottomSheet;
import app.banner.adapter.BannerAdapter;
import app.banner.adapter.BannerAdapter2;
import app.banner.adapter.MenuAdapter;
import app.banner.adapter.MixMenuAdapter;
import app.banner.adapter.RecentBeneficiaryAdapter;
import app.notification.LoginDeviceNotifier;
import app.di.common.UnauthorizedEventSubscribable;
import app.di.core.cache.AuthCache;
import app.di.data.model.RemoteConfigRepository;
import app.di.data.model.JsonConverter;
import app.core.common.device.LocationTracker;

/**
 * Holds nothing but the final provider references, so one injector can serve any number of
 * fragments, and each injectMembers call draws new values from every provider.
 */
public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  /**
   * Feeds BaseActivityMembersInjector.injectCache. cacheAuthProvider feeds the fragment's own cacheAuth
   * field instead, and whether both yield the same object depends on how AuthCache is bound.
   */
  private final Provider<AuthCache> cacheProvider;

  private final Provider<MixMenuAdapter> infoCardAdapterProvider;

  private final Provider<MenuAdapter> menuAdapterProvider;

  private final Provider<RecentBeneficiaryAdapter> recentBeneficiaryAdapterProvider;

  private final Provider<BannerAdapter2> topBannerAdapterProvider;

  private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

  private final Provider<CashoutMenuSheet> dlgSheetCashoutMenuProvider;

  private final Provider<ConfirmBottomSheet> dlgSheetConfirmationProvider;

  private final Provider<DialogBottomSheet> dialogBottomSheetProvider;

  private final Provider<BillerErrorDialog> billerErrorDialogProvider;

  /**
   * Has the same type as cacheProvider, so the two are told apart only by their position in the
   * constructor and in create, and swapping those arguments still compiles.
   */
  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<UnauthorizedEventSubscribable> unauthorizedEventSubscribeProvider;

  private final Provider<ConfirmDialog2> dlgConfirmationProvider;

  private final Provider<KycInfoFullscreenDialog> dlgKycInfoFullscreenInProcessProvider;

  private final Provider<BannerAdapter> bottomBannerAdapterProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  private final Provider<LoginDeviceNotifier> newLoginDeviceServiceProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<LocationTracker> gpsTrackerProvider;

  private final Provider<DialogSheetInfo> dlgSheetInfoProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  /**
   * Shares the type DialogSheetInfo with dlgSheetInfoProvider, so only the argument position
   * decides which of the two fragment fields receives each dialog.
   */
  private final Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider;

  /**
   * transferDlgSheetProvider and menuDlgSheetProvider are both MenuBottomSheet providers, and a
   * swapped argument order would put each sheet in the other's field without any compile error.
   */
  private final Provider<MenuBottomSheet> transferDlgSheetProvider;

  private final Provider<MenuBottomSheet> menuDlgSheetProvider;

  /**
   * Only stores the references and calls no provider, so building the injector creates no
   * dependency. The parameter order must match the call in create, because several neighbouring
   * parameters share a type.
   */
  public HomeFragmentMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<MixMenuAdapter> infoCardAdapterProvider,
      Provider<MenuAdapter> menuAdapterProvider,
      Provider<RecentBeneficiaryAdapter> recentBeneficiaryAdapterProvider,
      Provider<BannerAdapter2> topBannerAdapterProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<CashoutMenuSheet> dlgSheetCashoutMenuProvider,
      Provider<ConfirmBottomSheet> dlgSheetConfirmationProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider,
      Provider<BillerErrorDialog> billerErrorDialogProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<UnauthorizedEventSubscribable> unauthorizedEventSubscribeProvider,
      Provider<ConfirmDialog2> dlgConfirmationProvider,
      Provider<KycInfoFullscreenDialog> dlgKycInfoFullscreenInProcessProvider,
      Provider<BannerAdapter> bottomBannerAdapterProvider,
      Provider<JsonConverter> dataConvertProvider,
      Provider<LoginDeviceNotifier> newLoginDeviceServiceProvider,
      Provider<WaitDialog> dlgWaitProvider, Provider<LocationTracker> gpsTrackerProvider,
      Provider<DialogSheetInfo> dlgSheetInfoProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
      Provider<MenuBottomSheet> transferDlgSheetProvider,
      Provider<MenuBottomSheet> menuDlgSheetProvider) {
    // A null provider is accepted here and fails only later, with a NullPointerException, when
    // injectMembers calls get() on it.
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.infoCardAdapterProvider = infoCardAdapterProvider;
    this.menuAdapterProvider = menuAdapterProvider;
    this.recentBeneficiaryAdapterProvider = recentBeneficiaryAdapterProvider;
    this.topBannerAdapterProvider = topBannerAdapterProvider;
    this.apRemoteConfigProvider = apRemoteConfigProvider;
    this.dlgSheetCashoutMenuProvider = dlgSheetCashoutMenuProvider;
    this.dlgSheetConfirmationProvider = dlgSheetConfirmationProvider;
    this.dialogBottomSheetProvider = dialogBottomSheetProvider;
    this.billerErrorDialogProvider = billerErrorDialogProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.unauthorizedEventSubscribeProvider = unauthorizedEventSubscribeProvider;
    this.dlgConfirmationProvider = dlgConfirmationProvider;
    this.dlgKycInfoFullscreenInProcessProvider = dlgKycInfoFullscreenInProcessProvider;
    this.bottomBannerAdapterProvider = bottomBannerAdapterProvider;
    this.dataConvertProvider = dataConvertProvider;
    this.newLoginDeviceServiceProvider = newLoginDeviceServiceProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.dlgSheetInfoProvider = dlgSheetInfoProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.dlgSheetInfoWithTitleProvider = dlgSheetInfoWithTitleProvider;
    this.transferDlgSheetProvider = transferDlgSheetProvider;
    this.menuDlgSheetProvider = menuDlgSheetProvider;
  }

  /**
   * Static entry point that forwards all twenty-five providers to the constructor in the same
   * order. Each call builds a new injector rather than returning a cached one.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<MixMenuAdapter> infoCardAdapterProvider, Provider<MenuAdapter> menuAdapterProvider,
      Provider<RecentBeneficiaryAdapter> recentBeneficiaryAdapterProvider,
      Provider<BannerAdapter2> topBannerAdapterProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<CashoutMenuSheet> dlgSheetCashoutMenuProvider,
      Provider<ConfirmBottomSheet> dlgSheetConfirmationProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider,
      Provider<BillerErrorDialog> billerErrorDialogProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<UnauthorizedEventSubscribable> unauthorizedEventSubscribeProvider,
      Provider<ConfirmDialog2> dlgConfirmationProvider,
      Provider<KycInfoFullscreenDialog> dlgKycInfoFullscreenInProcessProvider,
      Provider<BannerAdapter> bottomBannerAdapterProvider,
      Provider<JsonConverter> dataConvertProvider,
      Provider<LoginDeviceNotifier> newLoginDeviceServiceProvider,
      Provider<WaitDialog> dlgWaitProvider, Provider<LocationTracker> gpsTrackerProvider,
      Provider<DialogSheetInfo> dlgSheetInfoProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
      Provider<MenuBottomSheet> transferDlgSheetProvider,
      Provider<MenuBottomSheet> menuDlgSheetProvider) {
    return new HomeFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, infoCardAdapterProvider, menuAdapterProvider, recentBeneficiaryAdapterProvider, topBannerAdapterProvider, apRemoteConfigProvider, dlgSheetCashoutMenuProvider, dlgSheetConfirmationProvider, dialogBottomSheetProvider, billerErrorDialogProvider, cacheAuthProvider, unauthorizedEventSubscribeProvider, dlgConfirmationProvider, dlgKycInfoFullscreenInProcessProvider, bottomBannerAdapterProvider, dataConvertProvider, newLoginDeviceServiceProvider, dlgWaitProvider, gpsTrackerProvider, dlgSheetInfoProvider, configurationManagerProvider, dlgSheetInfoWithTitleProvider, transferDlgSheetProvider, menuDlgSheetProvider);
  }

  /**
   * Each static setter in this class assigns one field with no null check, so passing null clears
   * that field. The setters write the fields directly, so HomeFragment must keep them visible to
   * package home.ui, and making any of them private breaks this class.
   */
  public static void injectDlgSheetConfirmation(HomeFragment instance,
      ConfirmBottomSheet dlgSheetConfirmation) {
    instance.dlgSheetConfirmation = dlgSheetConfirmation;
  }

  public static void injectConfigurationManager(HomeFragment instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectDlgKycInfoFullscreenInProcess(HomeFragment instance,
      KycInfoFullscreenDialog dlgKycInfoFullscreenInProcess) {
    instance.dlgKycInfoFullscreenInProcess = dlgKycInfoFullscreenInProcess;
  }

  public static void injectDlgConfirmation(HomeFragment instance,
      ConfirmDialog2 dlgConfirmation) {
    instance.dlgConfirmation = dlgConfirmation;
  }

  public static void injectApRemoteConfig(HomeFragment instance,
      RemoteConfigRepository apRemoteConfig) {
    instance.apRemoteConfig = apRemoteConfig;
  }

  public static void injectInfoCardAdapter(HomeFragment instance, MixMenuAdapter infoCardAdapter) {
    instance.infoCardAdapter = infoCardAdapter;
  }

  public static void injectDataConvert(HomeFragment instance, JsonConverter dataConvert) {
    instance.dataConvert = dataConvert;
  }

  /**
   * Separate from the cache that BaseActivityMembersInjector.injectCache sets in injectMembers.
   */
  public static void injectCacheAuth(HomeFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void injectDialogBottomSheet(HomeFragment instance,
      DialogBottomSheet dialogBottomSheet) {
    instance.dialogBottomSheet = dialogBottomSheet;
  }

  public static void injectTopBannerAdapter(HomeFragment instance,
      BannerAdapter2 topBannerAdapter) {
    instance.topBannerAdapter = topBannerAdapter;
  }

  public static void injectMenuDlgSheet(HomeFragment instance, MenuBottomSheet menuDlgSheet) {
    instance.menuDlgSheet = menuDlgSheet;
  }

  public static void injectDlgSheetCashoutMenu(HomeFragment instance,
      CashoutMenuSheet dlgSheetCashoutMenu) {
    instance.dlgSheetCashoutMenu = dlgSheetCashoutMenu;
  }

  public static void injectUnauthorizedEventSubscribe(HomeFragment instance,
      UnauthorizedEventSubscribable unauthorizedEventSubscribe) {
    instance.unauthorizedEventSubscribe = unauthorizedEventSubscribe;
  }

  public static void injectGpsTracker(HomeFragment instance, LocationTracker gpsTracker) {
    instance.gpsTracker = gpsTracker;
  }

  public static void injectDlgSheetInfo(HomeFragment instance, DialogSheetInfo dlgSheetInfo) {
    instance.dlgSheetInfo = dlgSheetInfo;
  }

  /**
   * Takes the same type as injectDlgSheetInfo. Which dialog lands in which field depends only on
   * the provider that injectMembers passes to each setter.
   */
  public static void injectDlgSheetInfoWithTitle(HomeFragment instance,
      DialogSheetInfo dlgSheetInfoWithTitle) {
    instance.dlgSheetInfoWithTitle = dlgSheetInfoWithTitle;
  }

  public static void injectNewLoginDeviceService(HomeFragment instance,
      LoginDeviceNotifier newLoginDeviceService) {
    instance.newLoginDeviceService = newLoginDeviceService;
  }

  public static void injectRecentBeneficiaryAdapter(HomeFragment instance,
      RecentBeneficiaryAdapter recentBeneficiaryAdapter) {
    instance.recentBeneficiaryAdapter = recentBeneficiaryAdapter;
  }

  /**
   * Fills a different field from injectMenuDlgSheet although both take a MenuBottomSheet, so a
   * caller must pick the setter by role, not by type.
   */
  public static void injectTransferDlgSheet(HomeFragment instance,
      MenuBottomSheet transferDlgSheet) {
    instance.transferDlgSheet = transferDlgSheet;
  }

  public static void injectBillerErrorDialog(HomeFragment instance,
      BillerErrorDialog billerErrorDialog) {
    instance.billerErrorDialog = billerErrorDialog;
  }

  public static void injectBottomBannerAdapter(HomeFragment instance,
      BannerAdapter bottomBannerAdapter) {
    instance.bottomBannerAdapter = bottomBannerAdapter;
  }

  public static void injectDlgWait(HomeFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  public static void injectMenuAdapter(HomeFragment instance, MenuAdapter menuAdapter) {
    instance.menuAdapter = menuAdapter;
  }

  /**
   * Asks each provider once per call, in the order listed, and sets each field right after its
   * value is obtained. If a get() throws, the fields already set keep their new values and the
   * later ones keep their old values, leaving the fragment partly injected. Calling this twice on
   * the same fragment replaces every field with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    // These first two fields go through BaseActivityMembersInjector rather than this class's setters. The
    // instance's own fields follow.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    // This is the first setter in this class to dereference instance, so a null fragment fails
    // here with a NullPointerException unless the base injector's setters threw first.
    injectInfoCardAdapter(instance, infoCardAdapterProvider.get());
    injectMenuAdapter(instance, menuAdapterProvider.get());
    injectRecentBeneficiaryAdapter(instance, recentBeneficiaryAdapterProvider.get());
    injectTopBannerAdapter(instance, topBannerAdapterProvider.get());
    injectApRemoteConfig(instance, apRemoteConfigProvider.get());
    injectDlgSheetCashoutMenu(instance, dlgSheetCashoutMenuProvider.get());
    injectDlgSheetConfirmation(instance, dlgSheetConfirmationProvider.get());
    injectDialogBottomSheet(instance, dialogBottomSheetProvider.get());
    injectBillerErrorDialog(instance, billerErrorDialogProvider.get());
    // Draws from cacheAuthProvider, not cacheProvider, so this field and the base cache field are
    // set by separate get() calls.
    injectCacheAuth(instance, cacheAuthProvider.get());
    injectUnauthorizedEventSubscribe(instance, unauthorizedEventSubscribeProvider.get());
    injectDlgConfirmation(instance, dlgConfirmationProvider.get());
    injectDlgKycInfoFullscreenInProcess(instance, dlgKycInfoFullscreenInProcessProvider.get());
    injectBottomBannerAdapter(instance, bottomBannerAdapterProvider.get());
    injectDataConvert(instance, dataConvertProvider.get());
    injectNewLoginDeviceService(instance, newLoginDeviceServiceProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
    injectGpsTracker(instance, gpsTrackerProvider.get());
    injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
    // Uses the same type as the dialog set two calls earlier but comes from its own provider, so
    // the two fields are filled independently.
    injectDlgSheetInfoWithTitle(instance, dlgSheetInfoWithTitleProvider.get());
    injectTransferDlgSheet(instance, transferDlgSheetProvider.get());
    // This is the last field set. Code that reads any of these fields should run only after
    // injectMembers returns, because during the call the later fields may still hold earlier
    // values.
    injectMenuDlgSheet(instance, menuDlgSheetProvider.get());
  }
}
