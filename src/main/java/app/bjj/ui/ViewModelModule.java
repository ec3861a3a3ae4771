/*
 * A private constructor makes the outer class a plain holder for two nested Dagger modules. Both
 * use the BjjLinkingWebviewViewModel class key, so the ViewModel map and the Boolean map line up.
 */
package app.bjj.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Dagger modules that register {@link BjjLinkingWebviewViewModel} in the view model maps.
 */
public final class ViewModelModule {

	private ViewModelModule() {
	}

	@dagger.Module
	public abstract static class ViewModelBindsModule {
		private ViewModelBindsModule() {
		}

		/**
		 * Stores the injected BjjLinkingWebviewViewModel in the ViewModel map under its class key.
		 */
		@Binds
		@IntoMap
		@LazyClassKey(BjjLinkingWebviewViewModel.class)
		public abstract ViewModel binds(BjjLinkingWebviewViewModel viewModel);

	}

	@dagger.Module
	public static final class ViewModelEnabledModule {

		/**
		 * Adds a constant true to the Boolean map for this key.
		 */
		@Provides
		@IntoMap
		@LazyClassKey(BjjLinkingWebviewViewModel.class)
		public static boolean provideEnabled() {
			return true;
		}

		private ViewModelEnabledModule() {
		}
	}
}
