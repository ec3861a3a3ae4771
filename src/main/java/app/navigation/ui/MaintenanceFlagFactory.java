/*
 * Dagger factory that supplies LandingFlagModule's Boolean, true as shown, through one shared
 * instance.
 */
package app.navigation.ui;

import dagger.internal.Factory;

public final class MaintenanceFlagFactory implements Factory<Boolean> {
   public static MaintenanceFlagFactory create() {
      return MaintenanceFlagFactory.MaintenanceFlagSingletonHolder.INSTANCE;
   }

   public static boolean provideEnabled() {
      return LandingFlagModules.LandingFlagModule.provideEnabled();
   }

   public Boolean get() {
      return this.provideEnabled();
   }

   private static final class MaintenanceFlagSingletonHolder {
      /**
       * The holder class defers creating the instance until create first runs, with thread safety
       * from class initialization.
       */
      private static final MaintenanceFlagFactory INSTANCE = new MaintenanceFlagFactory();
   }
}
