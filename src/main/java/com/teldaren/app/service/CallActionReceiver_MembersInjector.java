/*
 * Fills a CallActionReceiver's callManager field from a provider kept since creation. The Object
 * overload casts and hands off to the typed overload, which asks the provider for a CallManager on
 * every call and assigns it through the static setter.
 */
package com.teldaren.app.service;

import unnamed.MembersInjector;
import unnamed.ManagerProvider;

public final class CallActionReceiver_MembersInjector implements MembersInjector {
  private final ManagerProvider callManagerProvider;

  private CallActionReceiver_MembersInjector(ManagerProvider callManagerProvider) {
    this.callManagerProvider = callManagerProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Passing any other type fails here with a ClassCastException.
    injectMembers((CallActionReceiver) instance);
  }

  public static MembersInjector create(ManagerProvider callManagerProvider) {
    return new CallActionReceiver_MembersInjector(callManagerProvider);
  }

  public static void injectCallManager(CallActionReceiver instance, CallManager callManager) {
    instance.callManager = callManager;
  }

  public void injectMembers(CallActionReceiver instance) {
    injectCallManager(instance, (CallManager) this.callManagerProvider.get());
  }
}
