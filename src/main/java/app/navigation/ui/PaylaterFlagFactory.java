/*
 * Dagger factory that supplies PaylaterFlagModule's Boolean through one lazily created shared
 * instance.
 */
package app.navigation.ui;

import dagger.internal.Factory;

public final class PaylaterFlagFactory implements Factory<Boolean> {
   public static PaylaterFlagFactory create() {
      // !true || true evaluates to true, so this method and the two below always take their first
      // branch.
      return !true || true ? PaylaterFlagFactory.PaylaterFlagSingletonHolder.INSTANCE : null;
   }

   public static boolean provideEnabled() {
      return !true || true ? PaylaterFlagModules.PaylaterFlagModule.provideEnabled() : true;
   }

   public Boolean get() {
      return !true || true ? this.provideEnabled() : null;
   }

   private static final class PaylaterFlagSingletonHolder {
      private static final PaylaterFlagFactory INSTANCE = new PaylaterFlagFactory();
   }
}
