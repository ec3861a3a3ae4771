/*
 * Wires PointHistoryFragment into dependency injection. On first attach it wraps the host context,
 * creates the FragmentComponentManager only when it is first needed, and has the component inject
 * the fragment's fields once, through HistoryFragmentComponent. Every later use of the fragment's
 * context, its layout inflater and its default view model factory goes through that wrapper or
 * component. In both attach overloads the wrapper is created first and injection follows it.
 */
package mitalor.point.history;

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

/**
 * Hilt base class that wraps the fragment context and injects {@link PointHistoryFragment} when it is attached.
 */
public abstract class HistoryFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Created once and then kept, even across later attaches. The activity check in
   * onAttach(Activity) is what stops it from pointing at a different host.
   */
  private ContextWrapper componentContext;
  
  /**
   * Read without the lock on the fast path; volatile makes a manager written by one thread visible
   * to the others.
   */
  private volatile FragmentComponentManager componentManager;
  
  private final Object componentManagerLock = new Object();
  
  /**
   * Injection must run once per fragment object, although onAttach can run again, for example
   * after the fragment is detached and re-attached.
   */
  private boolean injected = false;
  
  /**
   * Stays false until initComponentContext reads it from the host, so an unattached fragment
   * reports a null context.
   */
  private boolean disableGetContextFix;
  
  HistoryFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }
  
  private void initComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    } 
  }
  
  public final FragmentComponentManager getComponentManager() {
    // Double-checked creation: the common case, a manager already present, takes no lock, and only
    // racing first callers wait on componentManagerLock.
    if (this.componentManager == null)
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null)
          this.componentManager = createComponentManager(); 
      }  
    return this.componentManager;
  }
  
  @Override
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }
  
  /**
   * Hook for subclasses; at most one call per fragment instance, made under the lock.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
  
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
  
  @Override
  public Context getContext() {
    // Not attached yet: stay null unless the get-context fix is disabled
    if (super.getContext() == null && !this.disableGetContextFix)
      return null; 
    initComponentContext();
    return this.componentContext;
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory from the superclass is kept as the delegate inside the returned factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  protected void inject() {
    if (!this.injected) {
      // Marking the fragment injected before the component call means a second attach never
      // injects again, even if the first call threw.
      this.injected = true;
      ((HistoryFragmentComponent)generatedComponent()).injectMitalorPointHistoryFragment(UnsafeCasts.<PointHistoryFragment>unsafeCast(this));
    } 
  }
  
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.componentContext;
    // This check applies only when a wrapper exists already: its activity must match the one
    // attaching. On a first attach the wrapper is null and the check passes.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), StringDecoder.getDecodedStringCached("41270"));
    initComponentContext();
    inject();
  }
  
  @Override
  public void onAttach(Context context) {
    // Unlike the Activity overload, this path does not compare hosts before reusing an existing
    // wrapper.
    super.onAttach(context);
    initComponentContext();
    inject();
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the inflater's settings and puts the component wrapper under every view this
    // fragment inflates.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
