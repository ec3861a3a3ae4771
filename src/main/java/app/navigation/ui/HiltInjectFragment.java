/*
 * Base fragment that wires a layout-based fragment into Hilt. It lazily creates one
 * FragmentComponentManager per instance and wraps the host context, so getContext and inflated
 * views see the fragment's component. It also installs Hilt's view-model factory. Attachment
 * drives the flow: onAttach builds the wrapper once, checks that a reattach targets the same
 * activity, then calls inject. inject hands this fragment to the generated component's
 * injectPaylaterMaintenanceFragment at most once per instance.
 */
package app.navigation.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.strings.StringDecoder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.di.BaseFragment;

public abstract class HiltInjectFragment extends BaseFragment implements GeneratedComponentManagerHolder {
   private ContextWrapper componentContext;
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Read from the host context when the wrapper is built and false until then, so a
    * never-attached fragment reports a null context.
    */
   private boolean disableGetContextFix;
   private boolean injected = false;

   HiltInjectFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   private void ensureComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final FragmentComponentManager fragmentComponentManager() {
      // double-checked lazy creation of the component manager
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            // This second check under the lock stops two threads that both saw null from each
            // creating a manager. The volatile field makes the result visible to the unlocked
            // first check.
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public GeneratedComponentManager componentManager() {
      return this.fragmentComponentManager();
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.fragmentComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // while detached, report no context unless the get-context fix is disabled
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected void inject() {
      if (!this.injected) {
         // The flag is set before the component call, so any later attach skips injection even if
         // this call throws.
         this.injected = true;
         ((PaylaterFragmentComponent)this.generatedComponent()).injectPaylaterMaintenanceFragment(UnsafeCasts.<PaylaterMaintenanceFragment>unsafeCast(this));
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // an existing component context must belong to the activity being attached
      ContextWrapper currentContext = this.componentContext;
      boolean sameActivity;
      // A null wrapper means this is the first attach, so the check passes. Otherwise the
      // wrapper's activity must be the one now attaching.
      if (currentContext != null && FragmentComponentManager.findActivity(currentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // Fails with the cached message when a reattach is to a different activity than the wrapper
      // was built for.
      Preconditions.checkState(sameActivity, StringDecoder.getDecodedStringCached("42129"));
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      // The superclass may route this overload through onAttach(Activity) as well; the injected
      // flag makes the second pass a no-op.
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater over a wrapper of itself, so views inflated for this fragment resolve
      // the fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
