/*
 * Base fragment that gives ReferralCodeFragment access to a Hilt fragment component. When attached
 * it builds one wrapped context, lazily creates a single component manager, and injects through
 * ProfileReferralCodeComponent once. The same manager backs generatedComponent and
 * componentManager. The wrapped context is returned by getContext and set on the cloned layout
 * inflater, and view-model creation goes through Hilt's fragment factory over the inherited
 * default.
 */
package app.ui.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.strings.StringLookup;

public abstract class ProfileReferralCodeFragmentBase extends BaseFragment
	implements GeneratedComponentManagerHolder
{
	private ContextWrapper componentContext;

	private boolean disableGetContextFix;

	private volatile FragmentComponentManager componentManager;

	private final Object componentManagerLock = new Object();

	private boolean injected = false;

	ProfileReferralCodeFragmentBase(int contentLayoutId)
	{
		super(contentLayoutId);
	}

	/**
	 * Ensures component context is initialized.
	 */
	private void ensureComponentContext()
	{
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public Context getContext()
	{
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		ensureComponentContext();
		return componentContext;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
	{
		// The inherited factory is passed in as the fallback that Hilt's fragment factory wraps.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Object generatedComponent()
	{
		return fragmentComponentManager().generatedComponent();
	}

	public final FragmentComponentManager fragmentComponentManager()
	{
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
	public GeneratedComponentManager componentManager()
	{
		return fragmentComponentManager();
	}

	/**
	 * Creates the component manager.
	 */
	protected FragmentComponentManager createComponentManager()
	{
		return new FragmentComponentManager(this);
	}

	/**
	 * Injects this fragment's dependencies, at most once.
	 */
	protected void inject()
	{
		if (!injected) {
			// Marking injected before the call keeps this one-shot even when both onAttach
			// overloads run; a throwing injection leaves the flag set.
			injected = true;
			((ProfileReferralCodeComponent) generatedComponent()).injectProfileReferralCodeFragment((ReferralCodeFragment) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		// An existing component context must belong to the activity being attached.
		ContextWrapper componentContext = this.componentContext;
		// A null wrapper means nothing has been attached yet, so any activity is accepted;
		// otherwise the wrapper's activity must be the very same instance.
		boolean sameActivity = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
		Preconditions.checkState(sameActivity, StringLookup.getDecodedStringCached("49980"));
		ensureComponentContext();
		inject();
	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		ensureComponentContext();
		// Both onAttach overloads end with the same two steps, so whichever runs first builds the
		// wrapper and injects.
		inject();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
	{
		LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// The clone keeps the inflater's configuration but uses a wrapper around its context and
		// this fragment, so views inflated here get that wrapper as their context.
		return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
	}
}
