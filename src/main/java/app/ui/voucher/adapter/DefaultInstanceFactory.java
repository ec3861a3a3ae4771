/*
 * Dagger factory for VoucherListAdapter, which needs no dependencies; one shared factory is
 * created lazily on first create(), while each get() returns a new adapter.
 */
package app.ui.voucher.adapter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultInstanceFactory implements Factory<VoucherListAdapter> {
  @Override
  public VoucherListAdapter get() {
    return newInstance();
  }

  public static DefaultInstanceFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static VoucherListAdapter newInstance() {
    return new VoucherListAdapter();
  }

  private static final class SingletonHolder {
    private static final DefaultInstanceFactory INSTANCE = new DefaultInstanceFactory();
  }
}
