/*
 * Builds CallManager objects from four providers captured at creation: get() pulls a Context, a
 * CallRepository, an AudioLevelMonitor and a RecordingRepository, in that order, and passes them
 * to newInstance, which calls the constructor. The constructor is private, so factories come only
 * from create(), while newInstance can also be called directly with dependencies already in hand.
 */
package com.teldaren.app.service;

import android.content.Context;

import unnamed.ManagerProvider;
import unnamed.RecordingRepository;
import unnamed.CallRepository;

public final class CallManager_Factory implements ManagerProvider {
  private final ManagerProvider contextProvider;

  private final ManagerProvider callRepositoryProvider;

  private final ManagerProvider audioLevelMonitorProvider;

  private final ManagerProvider sseRepositoryProvider;

  private CallManager_Factory(ManagerProvider contextProvider,
      ManagerProvider callRepositoryProvider, ManagerProvider audioLevelMonitorProvider,
      ManagerProvider sseRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.callRepositoryProvider = callRepositoryProvider;
    this.audioLevelMonitorProvider = audioLevelMonitorProvider;
    this.sseRepositoryProvider = sseRepositoryProvider;
  }

  @Override
  public CallManager get() {
    // Every provider is asked again on each get(), and each result is cast, so a provider
    // returning the wrong type fails here with a ClassCastException before any CallManager is
    // built.
    return newInstance((Context) contextProvider.get(), (CallRepository) callRepositoryProvider.get(), (AudioLevelMonitor) audioLevelMonitorProvider.get(), (RecordingRepository) sseRepositoryProvider.get());
  }

  public static CallManager_Factory create(ManagerProvider contextProvider,
      ManagerProvider callRepositoryProvider, ManagerProvider audioLevelMonitorProvider,
      ManagerProvider sseRepositoryProvider) {
    return new CallManager_Factory(contextProvider, callRepositoryProvider, audioLevelMonitorProvider, sseRepositoryProvider);
  }

  public static CallManager newInstance(Context context, CallRepository callRepository,
      AudioLevelMonitor audioLevelMonitor, RecordingRepository sseRepository) {
    return new CallManager(context, callRepository, audioLevelMonitor, sseRepository);
  }
}
