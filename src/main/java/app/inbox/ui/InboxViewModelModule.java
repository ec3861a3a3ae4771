/*
 * Holds two Dagger modules for InboxViewModel. One binds the view model into the ViewModel map
 * under its lazily resolved class key; the other puts a true flag under the same key.
 */
package app.inbox.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InboxViewModelModule {
  /**
   * Never instantiated; the outer class only groups the nested modules.
   */
  private InboxViewModelModule() {
  }

  @dagger.Module
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InboxViewModel.class)
    public abstract ViewModel binds(InboxViewModel vm);
  }

  @dagger.Module
  public static final class ViewModelFlagModule {
    private ViewModelFlagModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InboxViewModel.class)
    public static boolean provideEnabled() {
      return true;
    }
  }
}
