/*
 * Groups two Dagger modules that both use OperationalTimeFormatter as their key: one binds it into
 * the ViewModel map, and the other contributes true to a Boolean map under the same key. The outer
 * class only holds them.
 */
package app.ui.billerhours;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelModule
        {
  private ViewModelModule() {
  }

  @dagger.Module
  public abstract static class ViewModelBindsModule {
    private ViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OperationalTimeFormatter.class)
    public abstract ViewModel binds(OperationalTimeFormatter vm);
  }

  @dagger.Module
  public static final class ViewModelFlagModule {
    private ViewModelFlagModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OperationalTimeFormatter.class)
    public static boolean provideBillerEnabled() {
      return true;
    }
  }
}
