/*
 * Base fragment that connects ChangeEmailEditFragment to a Hilt fragment component. On attach it
 * wraps the host context once, builds the component manager lazily under a lock, and injects
 * through ChangeEmailFragmentInjector at most once. getContext and onGetLayoutInflater hand out
 * contexts wrapped together with this fragment, so lookups made through them can reach the
 * component. The default view-model factory is routed through Hilt's fragment factory.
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

public abstract class ProfileChangeEmailEditFragmentBase extends BaseFragment
	implements GeneratedComponentManagerHolder
{
	private ContextWrapper componentContext;

	private boolean disableGetContextFix;

	private volatile FragmentComponentManager componentManager;

	private final Object componentManagerLock = new Object();

	private boolean injected = false;

	ProfileChangeEmailEditFragmentBase(int contentLayoutId)
	{
		super(contentLayoutId);
	}

	/**
	 * Ensures component context is initialized.
	 */
	private void ensureComponentContext()
	{
		// The wrapper and the flag are built together, and nothing in this class clears them, so
		// later calls reuse them, including after detach.
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public Context getContext()
	{
		// Before the wrapper is built the flag is still false, so a null base context yields null;
		// once the flag is set to true, the kept wrapper is returned even after the base context
		// is gone.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		ensureComponentContext();
		return componentContext;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
	{
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Object generatedComponent()
	{
		return fragmentComponentManager().generatedComponent();
	}

	public final FragmentComponentManager fragmentComponentManager()
	{
		// This is double-checked locking. The volatile field makes a manager published by one
		// thread visible to others, and the second check inside the lock stops two threads from
		// each creating one.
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
			// The flag is set before injecting, so a second attach or a re-entrant call does
			// nothing; if injection throws, it is not retried.
			injected = true;
			((ChangeEmailFragmentInjector) generatedComponent()).injectProfileChangeEmailEditFragment((ChangeEmailEditFragment) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		// An existing component context must belong to the activity being attached.
		ContextWrapper componentContext = this.componentContext;
		// On a first attach there is no wrapper yet, so the check passes; reattaching to a
		// different activity fails the state check before injection runs.
		boolean sameActivity = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
		Preconditions.checkState(sameActivity, StringLookup.getDecodedStringCached("49442"));
		ensureComponentContext();
		inject();
	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		ensureComponentContext();
		inject();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
	{
		LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
		return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
	}
}
