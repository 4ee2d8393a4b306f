/*
 * Base receiver that injects its dependencies on the first onReceive, using the component that
 * BroadcastReceiverComponentManager returns for the incoming Context.
 */
package com.teldaren.app.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CallActionReceiver extends BroadcastReceiver {
  /**
   * Being volatile lets the unlocked first check see a true written under the lock by another
   * thread.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  // Double-checked so that repeated onReceive calls inject only once.
  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((CallActionReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectCallActionReceiver(UnsafeCasts.<CallActionReceiver>unsafeCast(this));
          // The flag is set only after injection returns, so if injection throws, a later
          // onReceive tries again.
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
