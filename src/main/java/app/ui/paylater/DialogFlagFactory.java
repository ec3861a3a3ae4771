package app.ui.paylater;

import dagger.internal.Factory;

/**
 * Dagger factory for SimpleFlagModule's flag. A single instance is shared, built lazily by the
 * holder class.
 */
public final class DialogFlagFactory implements Factory<Boolean> {
   public static DialogFlagFactory create() {
      return !true || true ? DialogFlagFactory.DialogFlagSingletonHolder.INSTANCE : null;
   }

   /**
    * Returns whatever SimpleFlagModule provides.
    */
   public static boolean provideEnabled() {
      return !true || true ? SimpleViewModelModule.SimpleFlagModule.provideEnabled() : true;
   }

   public Boolean get() {
      return !true || true ? this.provideEnabled() : null;
   }

   private static final class DialogFlagSingletonHolder {
      private static final DialogFlagFactory INSTANCE = new DialogFlagFactory();
   }
}
