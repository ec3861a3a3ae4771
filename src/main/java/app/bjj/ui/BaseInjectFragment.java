/*
 * Serves as a fragment base that builds a Dagger component manager lazily and wraps the fragment's
 * context so lookups reach that component. Both onAttach overloads ensure the wrapper exists and
 * then call inject. inject casts the generated component and this fragment to one specific
 * injector and fragment type, guarded by a flag. getContext, onGetLayoutInflater and the default
 * ViewModel factory all route through the same component-aware context or factory.
 */
package app.bjj.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.BaseFragment;
import app.strings.StringDecoder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseInjectFragment extends BaseFragment implements GeneratedComponentManagerHolder {
	/**
	 * Volatile so the double-checked creation in getFragmentComponentManager publishes a fully
	 * built manager to other threads.
	 */
	private volatile FragmentComponentManager componentManager;

	private final Object componentManagerLock = new Object();

	private boolean injected = false;

	private ContextWrapper componentContext;

	/**
	 * Read only once, together with the wrapper, because ensureContextWrapper skips both
	 * assignments once componentContext is set.
	 */
	private boolean disableGetContextFix;

	BaseInjectFragment(int contentLayoutId) {
		super(contentLayoutId);
	}

	private void ensureContextWrapper() {
		if (componentContext == null) {
			componentContext =
					FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	/**
	 * Double-checked locking: the unlocked check avoids synchronizing after creation, and the
	 * second check inside the lock stops two threads from each creating a manager.
	 */
	public final FragmentComponentManager getFragmentComponentManager() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	@Override
	public final Object generatedComponent() {
		return getFragmentComponentManager().generatedComponent();
	}

	@Override
	public Context getContext() {
		// When the fragment is detached, super.getContext() is null. The method then returns null
		// unless the fix flag is set, in which case it returns the wrapper captured earlier.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		ensureContextWrapper();
		return componentContext;
	}

	@Override
	public GeneratedComponentManager componentManager() {
		return getFragmentComponentManager();
	}

	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(
				this, super.getDefaultViewModelProviderFactory());
	}

	/**
	 * The injected flag limits injection to one run per instance, even though both onAttach
	 * overloads and any later attach call inject.
	 */
	protected void inject() {
		if (!injected) {
			injected = true;
			((IdentityPhotoResultInjector)this.generatedComponent()).injectIdentityPhotoResultFragment((IdentityPhotoPreviewFragment)UnsafeCasts.unsafeCast(this));
		}

	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Passes when no wrapper exists yet or when the existing wrapper resolves to this same
		// activity, so a fragment reattached to a different activity fails the state check.
		boolean nonNullMatch = componentContext == null
				|| FragmentComponentManager.findActivity(componentContext) == activity;

		Preconditions.checkState(nonNullMatch, StringDecoder.getDecodedStringCached("31253"));

		ensureContextWrapper();
		inject();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		ensureContextWrapper();
		inject();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// The inflater is cloned around a component-aware wrapper, so views inflated for this
		// fragment see the same injection context as getContext.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
	}
}
