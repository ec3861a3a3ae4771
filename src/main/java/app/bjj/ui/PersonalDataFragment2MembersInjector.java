/*
 * Dagger members injector that fills the injectable fields of a PersonalDataFragment2 from ten
 * providers held in final fields. injectMembers sets two fields through
 * BaseActivityMembersInjector, then the eight fields on the fragment through this class's static
 * setters, calling each provider's get() exactly once per call in the listed order. The
 * constructor and create() take the providers in that same order; since several share a type,
 * swapping two arguments still compiles but wires the wrong field.
 */
package app.bjj.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.dialog.WaitDialog;
import app.ui.dialog.SheetInfoDialog;
import app.ui.components.HolderProvider;
import app.injection.sheet.ActivityEntryPoint;
import app.core.dialog.DatePickerFactory;
import app.di.common.DateTimeHelper;
import app.di.core.cache.AuthCache;
import app.core.common.device.LocationTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PersonalDataFragment2MembersInjector implements MembersInjector<PersonalDataFragment2> {
  // Provider for the holder listener field; activityHolderProvider below supplies the same
  // HolderProvider type for the fragment's own activityHolder field.
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<HolderProvider> activityHolderProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<DateTimeHelper> dateTimeProvider;

  private final Provider<LocationTracker> gpsTrackerProvider;

  private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

  private final Provider<DatePickerFactory> datePickerDialogFactoryProvider;

  private final Provider<ActivityEntryPoint> bjjDlgSheetBaseProvider;

  // Second AuthCache provider; cacheProvider feeds the cache field while this one feeds cacheAuth,
  // each through its own get() call.
  private final Provider<AuthCache> cacheAuthProvider;

  public PersonalDataFragment2MembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<HolderProvider> activityHolderProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<DateTimeHelper> dateTimeProvider, Provider<LocationTracker> gpsTrackerProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<DatePickerFactory> datePickerDialogFactoryProvider,
      Provider<ActivityEntryPoint> bjjDlgSheetBaseProvider, Provider<AuthCache> cacheAuthProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.activityHolderProvider = activityHolderProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.dateTimeProvider = dateTimeProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.dlgSheetInfoProvider = dlgSheetInfoProvider;
    this.datePickerDialogFactoryProvider = datePickerDialogFactoryProvider;
    this.bjjDlgSheetBaseProvider = bjjDlgSheetBaseProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  // Static entry point that only forwards to the constructor; the argument order must match the
  // fields above, because the two HolderProvider and two AuthCache parameters cannot be told apart
  // by type.
  public static MembersInjector<PersonalDataFragment2> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<HolderProvider> activityHolderProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<DateTimeHelper> dateTimeProvider, Provider<LocationTracker> gpsTrackerProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<DatePickerFactory> datePickerDialogFactoryProvider,
      Provider<ActivityEntryPoint> bjjDlgSheetBaseProvider, Provider<AuthCache> cacheAuthProvider) {
    return new PersonalDataFragment2MembersInjector(activityholderlistenerProvider, cacheProvider, activityHolderProvider, dlgWaitProvider, dateTimeProvider, gpsTrackerProvider, dlgSheetInfoProvider, datePickerDialogFactoryProvider, bjjDlgSheetBaseProvider, cacheAuthProvider);
  }

  @Override
  public void injectMembers(PersonalDataFragment2 instance) {
    // The fields set through BaseActivityMembersInjector are filled before the fragment's own, and
    // no provider result is checked for null here, so a null from get() is stored as is.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectActivityHolder(instance, activityHolderProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
    injectDateTime(instance, dateTimeProvider.get());
    injectGpsTracker(instance, gpsTrackerProvider.get());
    injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
    injectDatePickerDialogFactory(instance, datePickerDialogFactoryProvider.get());
    injectBjjDlgSheetBase(instance, bjjDlgSheetBaseProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
  }

  // Each static setter assigns one field directly; it is public so a single field can be set
  // without building this injector, and it needs the field to be visible from this package.
  public static void injectActivityHolder(PersonalDataFragment2 instance,
      HolderProvider activityHolder) {
    instance.activityHolder = activityHolder;
  }

  public static void injectDlgWait(PersonalDataFragment2 instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  public static void injectDateTime(PersonalDataFragment2 instance, DateTimeHelper dateTime) {
    instance.dateTime = dateTime;
  }

  public static void injectGpsTracker(PersonalDataFragment2 instance, LocationTracker gpsTracker) {
    instance.gpsTracker = gpsTracker;
  }

  public static void injectDlgSheetInfo(PersonalDataFragment2 instance,
      SheetInfoDialog dlgSheetInfo) {
    instance.dlgSheetInfo = dlgSheetInfo;
  }

  public static void injectDatePickerDialogFactory(PersonalDataFragment2 instance,
      DatePickerFactory datePickerDialogFactory) {
    instance.datePickerDialogFactory = datePickerDialogFactory;
  }

  public static void injectBjjDlgSheetBase(PersonalDataFragment2 instance,
      ActivityEntryPoint bjjDlgSheetBase) {
    instance.bjjDlgSheetBase = bjjDlgSheetBase;
  }

  // Called last in injectMembers, so cacheAuth is the final field written during injection.
  public static void injectCacheAuth(PersonalDataFragment2 instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }
}
