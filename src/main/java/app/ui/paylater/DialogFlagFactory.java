/*
 * Dagger factory that returns SimpleViewModelModule.SimpleFlagModule's Boolean, boxed by get.
 */
package app.ui.paylater;

import dagger.internal.Factory;

public final class DialogFlagFactory implements Factory<Boolean> {
   public static DialogFlagFactory create() {
      return DialogFlagFactory.DialogFlagSingletonHolder.INSTANCE;
   }

   public static boolean provideEnabled() {
      return SimpleViewModelModule.SimpleFlagModule.provideEnabled();
   }

   public Boolean get() {
      return this.provideEnabled();
   }

   /**
    * The nested holder defers building the shared instance until create is first called.
    */
   private static final class DialogFlagSingletonHolder {
      private static final DialogFlagFactory INSTANCE = new DialogFlagFactory();
   }
}
