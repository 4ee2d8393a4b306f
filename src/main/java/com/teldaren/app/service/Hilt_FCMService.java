/*
 * Base Firebase messaging service that injects its fields in onCreate before the superclass runs,
 * getting the injector from a ServiceComponentManager that is created lazily, once per service.
 * componentManager() builds the manager through the overridable createComponentManager, and
 * generatedComponent() reads from it.
 */
package com.teldaren.app.service;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FCMService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  private volatile ServiceComponentManager componentManager;

  private boolean injected = false;

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again inside the lock so that two threads racing past the first check build only
        // one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to wrap the component manager to
   * add additional functionality.
   */
  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a second inject() call is skipped even if the
      // first one threw.
      injected = true;
      ((FCMService_GeneratedInjector) generatedComponent()).injectFCMService(UnsafeCasts.<FCMService>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Inject to make sure @Inject annts are resolved before onCreate.
    inject();
    super.onCreate();
  }
}
