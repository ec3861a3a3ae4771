/*
 * Two Dagger modules contribute entries under the same PaylaterStarterViewModel class key: one
 * binds the view model into a ViewModel map, and the other puts a Boolean into a parallel map.
 */
package app.navigation.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LandingFlagModules {
   private LandingFlagModules() {
   }

   @dagger.Module
   public abstract static class LandingViewModelBindingModule {
      private LandingViewModelBindingModule() {
      }

      @Binds
      @IntoMap
      @LazyClassKey(PaylaterStarterViewModel.class)
      public abstract ViewModel binds(PaylaterStarterViewModel vm);
   }

   @dagger.Module
   public static final class LandingFlagModule {
      private LandingFlagModule() {
      }

      @Provides
      @IntoMap
      @LazyClassKey(PaylaterStarterViewModel.class)
      public static boolean provideEnabled() {
         // This key's entry is the constant true.
         return true;
      }
   }
}
