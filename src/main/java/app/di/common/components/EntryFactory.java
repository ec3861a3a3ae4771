/*
 * Hands out StoragePermissionComponent objects from a single stateless factory; the factory is
 * shared, but every get call returns a newly constructed component.
 */
package app.di.common.components;

import dagger.internal.Factory;

public final class EntryFactory implements Factory<StoragePermissionComponent> {

    private static final class InstanceHolder {

    private static final EntryFactory INSTANCE = new EntryFactory();
    }

    public static EntryFactory create() {
    // Returns the same holder-held instance on every call, so repeated calls create no extra
    // factories.
    return InstanceHolder.INSTANCE;
    }

    public static StoragePermissionComponent newInstance() {
    return new StoragePermissionComponent();
    }

    @Override
    public StoragePermissionComponent get() {
    return provide();
    }

    public StoragePermissionComponent provide() {
    return newInstance();
    }
}
