/*
 * Fills four fields of an FCMService from providers kept since creation: callManager,
 * callRepository, authRepository and tokenManager. The Object overload of injectMembers casts and
 * hands off to the typed overload, which pulls one value from each provider and writes it through
 * a matching static setter. The static setters can also be called on their own to set a single
 * field.
 */
package com.teldaren.app.service;

import unnamed.AuthRepository;
import unnamed.CallRepository;
import unnamed.ManagerProvider;
import unnamed.MembersInjector;
import unnamed.PreferenceStore;

public final class FCMService_MembersInjector implements MembersInjector {
  private final ManagerProvider callManagerProvider;

  private final ManagerProvider callRepositoryProvider;

  private final ManagerProvider authRepositoryProvider;

  /**
   * Supplies the PreferenceStore that is written to the tokenManager field.
   */
  private final ManagerProvider tokenManagerProvider;

  private FCMService_MembersInjector(ManagerProvider callManagerProvider,
      ManagerProvider callRepositoryProvider, ManagerProvider authRepositoryProvider,
      ManagerProvider tokenManagerProvider) {
    this.callManagerProvider = callManagerProvider;
    this.callRepositoryProvider = callRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // An instance of any other type fails here with a ClassCastException.
    injectMembers((FCMService) instance);
  }

  public static MembersInjector create(ManagerProvider callManagerProvider,
      ManagerProvider callRepositoryProvider, ManagerProvider authRepositoryProvider,
      ManagerProvider tokenManagerProvider) {
    return new FCMService_MembersInjector(callManagerProvider, callRepositoryProvider, authRepositoryProvider, tokenManagerProvider);
  }

  public static void injectAuthRepository(FCMService instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectCallManager(FCMService instance, CallManager callManager) {
    instance.callManager = callManager;
  }

  public static void injectCallRepository(FCMService instance, CallRepository callRepository) {
    instance.callRepository = callRepository;
  }

  public static void injectTokenManager(FCMService instance, PreferenceStore tokenManager) {
    instance.tokenManager = tokenManager;
  }

  /**
   * Fields are set in the order callManager, callRepository, authRepository, tokenManager, and the
   * providers are asked in that order on every call, so a second call fetches fresh values and
   * overwrites the fields.
   */
  public void injectMembers(FCMService instance) {
    injectCallManager(instance, (CallManager) this.callManagerProvider.get());
    injectCallRepository(instance, (CallRepository) this.callRepositoryProvider.get());
    injectAuthRepository(instance, (AuthRepository) this.authRepositoryProvider.get());
    injectTokenManager(instance, (PreferenceStore) this.tokenManagerProvider.get());
  }
}
