/*
 * Provides a new PartnerTransaction on every get through one lazily created, shared factory
 * instance, which create returns instead of building a new factory.
 */
package app.identity.data;

import dagger.internal.Factory;

public final class TokenStoreFactory implements Factory<PartnerTransaction> {
  @Override
  public PartnerTransaction get() {
    return newInstance();
  }

  public static TokenStoreFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static PartnerTransaction newInstance() {
    return new PartnerTransaction();
  }

  private static final class SingletonHolder {
    private static final TokenStoreFactory INSTANCE = new TokenStoreFactory();
  }
}
