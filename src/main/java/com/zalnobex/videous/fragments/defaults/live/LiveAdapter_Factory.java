/*
 * Dagger factory for LiveAdapter: one shared factory instance, whose get and static helpers each
 * build a new adapter through its no-argument constructor.
 */
package com.zalnobex.videous.fragments.defaults.live;

import dagger.internal.Factory;

public final class LiveAdapter_Factory implements Factory<LiveAdapter> {
  private static final LiveAdapter_Factory INSTANCE = new LiveAdapter_Factory();

  @Override
  public LiveAdapter get() {
    return provideInstance();
  }

  public static LiveAdapter provideInstance() {
    return new LiveAdapter();
  }

  public static LiveAdapter_Factory create() {
    return INSTANCE;
  }

  public static LiveAdapter newLiveAdapter() {
    return new LiveAdapter();
  }
}
