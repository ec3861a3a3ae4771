/*
 * Supplies PrepaidDescriptionAdapter objects: create() returns one shared factory, while get() and
 * newInstance() build a fresh adapter on every call.
 */
package app.ui.prepaid.adapter;

import dagger.internal.Factory;

public final class PrimaryObjectFactory implements Factory<PrepaidDescriptionAdapter> {
  @Override
  public PrepaidDescriptionAdapter get() {
    return newInstance();
  }

  public static PrimaryObjectFactory create() {
    return PrimarySingletonHolder.INSTANCE;
  }

  public static PrepaidDescriptionAdapter newInstance() {
    return new PrepaidDescriptionAdapter();
  }

  /**
   * The holder class defers building the shared factory until create() first runs.
   */
  private static final class PrimarySingletonHolder {
    private static final PrimaryObjectFactory INSTANCE = new PrimaryObjectFactory();
  }
}
