/*
 * Fills four fields of a TelnyxCallService from providers kept since creation: callManager,
 * authRepository, callRepository and sseRepository. create() is the only way to build an injector.
 * injectMembers(Object) casts and hands off to the typed overload, which reads each provider once
 * and writes the value through a static setter that can also be used on its own.
 */
package com.teldaren.app.service;

import unnamed.AuthRepository;
import unnamed.CallRepository;
import unnamed.ManagerProvider;
import unnamed.MembersInjector;
import unnamed.RecordingRepository;

public final class TelnyxCallService_MembersInjector implements MembersInjector {
  private final ManagerProvider callManagerProvider;

  private final ManagerProvider authRepositoryProvider;

  private final ManagerProvider callRepositoryProvider;

  /**
   * Its values are cast to RecordingRepository and stored in the sseRepository field.
   */
  private final ManagerProvider sseRepositoryProvider;

  private TelnyxCallService_MembersInjector(ManagerProvider callManagerProvider,
      ManagerProvider authRepositoryProvider, ManagerProvider callRepositoryProvider,
      ManagerProvider sseRepositoryProvider) {
    this.callManagerProvider = callManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.callRepositoryProvider = callRepositoryProvider;
    this.sseRepositoryProvider = sseRepositoryProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Passing an object that is not a TelnyxCallService fails with a ClassCastException before any
    // field is set.
    injectMembers((TelnyxCallService) instance);
  }

  public static MembersInjector create(ManagerProvider callManagerProvider,
      ManagerProvider authRepositoryProvider, ManagerProvider callRepositoryProvider,
      ManagerProvider sseRepositoryProvider) {
    return new TelnyxCallService_MembersInjector(callManagerProvider, authRepositoryProvider, callRepositoryProvider, sseRepositoryProvider);
  }

  public static void injectAuthRepository(TelnyxCallService instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectCallManager(TelnyxCallService instance, CallManager callManager) {
    instance.callManager = callManager;
  }

  public static void injectCallRepository(TelnyxCallService instance, CallRepository callRepository) {
    instance.callRepository = callRepository;
  }

  public static void injectSseRepository(TelnyxCallService instance,
      RecordingRepository sseRepository) {
    instance.sseRepository = sseRepository;
  }

  /**
   * The order is callManager, authRepository, callRepository, sseRepository, and each call fetches
   * new values from all four providers and overwrites what the fields held.
   */
  public void injectMembers(TelnyxCallService instance) {
    injectCallManager(instance, (CallManager) this.callManagerProvider.get());
    injectAuthRepository(instance, (AuthRepository) this.authRepositoryProvider.get());
    injectCallRepository(instance, (CallRepository) this.callRepositoryProvider.get());
    injectSseRepository(instance, (RecordingRepository) this.sseRepositoryProvider.get());
  }
}
