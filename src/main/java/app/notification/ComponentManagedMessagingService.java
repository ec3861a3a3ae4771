/*
 * Base for a Firebase messaging service whose fields are filled from a Hilt service component.
 * onCreate calls inject before super.onCreate. inject takes the component from
 * getServiceComponentManager, casts it to FcmServiceGeneratedInjector and passes itself in as an
 * FcmService. The injected flag limits this to one run. The component manager is created lazily
 * with double-checked locking on a private lock object.
 */
package app.notification;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ComponentManagedMessagingService extends FirebaseMessagingService
    implements GeneratedComponentManagerHolder {
  /**
   * volatile so the unlocked first read in getServiceComponentManager sees a fully constructed
   * manager published by another thread.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set to true before the component call, so any later inject() call does nothing.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in app.notification can extend this service.
   */
  ComponentManagedMessagingService() {}

  /** This method returns the {@link ServiceComponentManager}, creating it lazily. */
  public final ServiceComponentManager getServiceComponentManager() {
    // The outer check skips the lock once the manager exists. The inner check stops two threads
    // that both saw null from each creating a manager.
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
  public GeneratedComponentManager componentManager() {
    return getServiceComponentManager();
  }

  /**
   * This method creates the {@link ServiceComponentManager}.
   *
   * @return a new instance of {@link ServiceComponentManager}.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getServiceComponentManager().generatedComponent();
  }

  /** Injects the {@link FcmService} members once. */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FcmServiceGeneratedInjector) generatedComponent())
          .injectJaldeZoMessageService(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection runs first, so the injected fields are already set when super.onCreate and every
    // later callback run.
    inject();
    super.onCreate();
  }
}
