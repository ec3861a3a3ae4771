/*
 * Supplies PrepaidCardAdapter objects: create() hands out one shared factory, and get() or
 * newInstance() makes a new adapter each time.
 */
package app.ui.prepaid.adapter;

import dagger.internal.Factory;

public final class SecondaryObjectFactory implements Factory<PrepaidCardAdapter> {
  @Override
  public PrepaidCardAdapter get() {
    return newInstance();
  }

  public static SecondaryObjectFactory create() {
    return SecondarySingletonHolder.INSTANCE;
  }

  public static PrepaidCardAdapter newInstance() {
    return new PrepaidCardAdapter();
  }

  /**
   * With this holder idiom, the instance is built on the first create() call.
   */
  private static final class SecondarySingletonHolder {
    private static final SecondaryObjectFactory INSTANCE = new SecondaryObjectFactory();
  }
}
