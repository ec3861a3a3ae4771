/*
 * The outer class only holds two nested Dagger modules and cannot be instantiated. Both modules
 * use the IdentityPhotoResultViewModel class key, so a lookup in either map uses that one key.
 */
package app.bjj.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Dagger modules that register {@link IdentityPhotoResultViewModel} in the view model maps.
 */
public final class IdentityViewModelModule {

	private IdentityViewModelModule() {
	}

	@dagger.Module
	public abstract static class IdentityViewModelBindsModule {
		private IdentityViewModelBindsModule() {
		}

		/**
		 * The bound instance comes from IdentityPhotoResultViewModel's own binding and is stored
		 * under its class key.
		 */
		@Binds
		@IntoMap
		@LazyClassKey(IdentityPhotoResultViewModel.class)
		public abstract ViewModel binds(IdentityPhotoResultViewModel viewModel);

	}

	@dagger.Module
	public static final class IdentityViewModelEnabledModule {

		/**
		 * Adds a constant true to the Boolean map for this key.
		 */
		@Provides
		@IntoMap
		@LazyClassKey(IdentityPhotoResultViewModel.class)
		public static boolean provideEnabled() {
			return true;
		}

		private IdentityViewModelEnabledModule() {
		}
	}
}
