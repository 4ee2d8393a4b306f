package com.teldaren.app.service;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TelnyxCallService extends Service implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  private volatile ServiceComponentManager componentManager;

  /**
   * Not volatile and not locked. It guards repeat calls on one thread, as from onCreate, not
   * concurrent ones.
   */
  private boolean injected = false;

  @Override
  public final ServiceComponentManager componentManager() {
    // The volatile read lets callers skip the lock after the first manager is created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
      // The flag is raised before injection runs, so a failed injection is never attempted again.
      injected = true;
      ((TelnyxCallService_GeneratedInjector) generatedComponent()).injectTelnyxCallService(UnsafeCasts.<TelnyxCallService>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Inject to make sure @Inject annts are resolved before onCreate.
    inject();
    super.onCreate();
  }
}
