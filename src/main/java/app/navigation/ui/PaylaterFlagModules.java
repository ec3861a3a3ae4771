/*
 * A pair of Dagger modules keyed by HomeViewModel: one binds the view model into a ViewModel map,
 * and the other adds a Boolean entry under the same key.
 */
package app.navigation.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaylaterFlagModules {
   private PaylaterFlagModules() {
   }

   @dagger.Module
   public abstract static class PaylaterViewModelBindingModule {
      private PaylaterViewModelBindingModule() {
      }

      @Binds
      @IntoMap
      @LazyClassKey(HomeViewModel.class)
      public abstract ViewModel binds(HomeViewModel vm);
   }

   @dagger.Module
   public static final class PaylaterFlagModule {
      private PaylaterFlagModule() {
      }

      @Provides
      @IntoMap
      @LazyClassKey(HomeViewModel.class)
      public static boolean provideEnabled() {
         // This expression is constant true.
         return !true || true;
      }
   }
}
