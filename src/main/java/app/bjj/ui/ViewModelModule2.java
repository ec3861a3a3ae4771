package app.bjj.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers BjjStatusSuccessViewModel in the view model map under a lazily resolved class key.
 */
public final class ViewModelModule2 {
  private ViewModelModule2() {
  }

  @dagger.Module
  public static final class ProvidesModule {
    private ProvidesModule() {
    }

    /**
     * Adds the tracker's key to the boolean map, where the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BjjStatusSuccessViewModel.class)
    public static boolean provideLazyClassEnabled() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Supplies the BjjStatusSuccessViewModel instance under the same key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BjjStatusSuccessViewModel.class)
    public abstract ViewModel binds(BjjStatusSuccessViewModel statusAnalyticsTracker);
  }
}
