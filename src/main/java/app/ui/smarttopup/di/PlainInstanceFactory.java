/*
 * Supplies AutomaticTopUpAdapter through its no-argument constructor. The factory itself has no
 * state, so create() hands out one shared instance while each get() still builds a new adapter.
 */
package app.ui.smarttopup.di;

import dagger.internal.Factory;

public final class PlainInstanceFactory implements Factory<AutomaticTopUpAdapter> {
  @Override
  public AutomaticTopUpAdapter get() {
    return getInstance();
  }

  public AutomaticTopUpAdapter getInstance() {
    return newInstance();
  }

  public static PlainInstanceFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static AutomaticTopUpAdapter newInstance() {
    return new AutomaticTopUpAdapter();
  }

  private static final class SingletonHolder {
    private static final PlainInstanceFactory INSTANCE = new PlainInstanceFactory();
  }
}
