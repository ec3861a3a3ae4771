/*
 * Supplies HistoryListViewDataBuilder objects without arguments. create always returns the single
 * factory from the nested holder, whose static initializer runs when create first touches it. get
 * and getBuilder construct a new builder each time they are called.
 */
package app.ui.factories.noarg;

import dagger.internal.Factory;

public final class NoArgTaskFactory implements Factory {
    public static NoArgTaskFactory create() {
        return NoArgTaskFactory.SingletonHolder.INSTANCE;
    }

    public static HistoryListViewDataBuilder newInstance() {
        return new HistoryListViewDataBuilder();
    }

    @Override
    public Object get() {
        return getBuilder();
    }

    public HistoryListViewDataBuilder getBuilder() {
        return newInstance();
    }

    // Holds the shared factory instance, created on first use.
    private static final class SingletonHolder {
        private static final NoArgTaskFactory INSTANCE;

        static {
            INSTANCE = new NoArgTaskFactory();
        }
    }
}
