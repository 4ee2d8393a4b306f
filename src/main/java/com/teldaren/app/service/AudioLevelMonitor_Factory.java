/*
 * Provides AudioLevelMonitor objects, which need no dependencies: get() builds a new monitor on
 * every call, while create() returns one shared factory that the holder class creates when it is
 * first used.
 */
package com.teldaren.app.service;

import unnamed.ManagerProvider;

public final class AudioLevelMonitor_Factory implements ManagerProvider {
  @Override
  public AudioLevelMonitor get() {
    return newInstance();
  }

  public static AudioLevelMonitor_Factory create() {
    return AudioLevelMonitor_Factory.InstanceHolder.INSTANCE;
  }

  public static AudioLevelMonitor newInstance() {
    return new AudioLevelMonitor();
  }

  public static final class InstanceHolder {
    static final AudioLevelMonitor_Factory INSTANCE = new AudioLevelMonitor_Factory();

    private InstanceHolder() {}
  }
}
