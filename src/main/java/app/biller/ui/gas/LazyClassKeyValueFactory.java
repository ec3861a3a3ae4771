/*
 * Supplies, through one shared factory instance, the boolean marker bound for
 * GasInquiryViewModel's lazy class key.
 */
package app.biller.ui.gas;

import dagger.internal.Factory;

public final class LazyClassKeyValueFactory implements Factory<Boolean> {
    public static LazyClassKeyValueFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static boolean provideLazyClassKeyValue() {
        return ViewModelModule.ViewModelLazyKeyProvidesModule.provideLazyClassKeyValue();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provideLazyClassKeyValue());
    }

    private static final class SingletonHolder {
        /**
         * The instance is created on the first create call, and class initialization guarantees
         * this happens once.
         */
        private static final LazyClassKeyValueFactory INSTANCE = new LazyClassKeyValueFactory();
    }
}
