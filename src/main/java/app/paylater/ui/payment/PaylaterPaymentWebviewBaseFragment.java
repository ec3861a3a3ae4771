/*
 * Provides Hilt injection plumbing for a web-view payment fragment through
 * FragmentComponentManager. On attach, the fragment wraps its host context, checks that a
 * re-attach targets the same activity, and then injects itself once through its component, cast to
 * PaylaterPaymentWebviewFragmentComponent. The wrapped context is what getContext returns and what
 * the layout inflater uses. A lazily built component manager backs generatedComponent.
 */
package app.paylater.ui.payment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.strings.StringLookup;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.app.ui.webview.WebViewFragment;

public abstract class PaylaterPaymentWebviewBaseFragment extends WebViewFragment implements GeneratedComponentManagerHolder {
	/**
	 * Wrapper around the host context, created on the first attach and kept afterwards; getContext
	 * returns it instead of the raw context.
	 */
	private ContextWrapper componentContext;

	/**
	 * Volatile so that the double-checked locking in getComponentManager hands other threads a
	 * fully built manager.
	 */
	private volatile FragmentComponentManager componentManager;

	private final Object componentManagerLock = new Object();

	/**
	 * Read once from the host context; when true, getContext keeps returning the cached wrapper
	 * even after the raw context becomes null.
	 */
	private boolean disableGetContextFix;

	/**
	 * Guards inject so that when both onAttach overloads run for one attach, injection still
	 * happens only once.
	 */
	private boolean injected = false;

	PaylaterPaymentWebviewBaseFragment(int contentLayoutId) {
		super(contentLayoutId);
	}

	private void ensureComponentContext() {
		if(componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public final FragmentComponentManager getComponentManager() {
		if(componentManager == null) {
			synchronized (componentManagerLock) {
				if(componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}

		return componentManager;
	}

	@Override
	public GeneratedComponentManager componentManager() {
		return getComponentManager();
	}

	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	@Override
	public Context getContext() {
		// Before any attach the flag is still false, so a null raw context yields null instead of
		// a wrapper built around null.
		if(super.getContext() == null && !disableGetContextFix) {
			return null;
		}

		ensureComponentContext();
		return componentContext;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	protected void inject() {
		if(!injected) {
			injected = true;
			((PaylaterPaymentWebviewFragmentComponent)generatedComponent()).injectPaylaterPaymentWebviewFragment(UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrappedContext = componentContext;
		boolean sameActivity = false;
		// The first attach finds no wrapper and passes. A later attach passes only if the
		// wrapper's activity is the new activity, so moving the fragment to another activity fails
		// the check.
		if(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity) {
			sameActivity = true;
		}

		Preconditions.checkState(sameActivity, StringLookup.getDecodedStringCached("44412"));
		ensureComponentContext();
		inject();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		ensureComponentContext();
		inject();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}
}
