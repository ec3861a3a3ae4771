/*
 * Supplies the boolean flag registered for AdditionalInfoFormViewModel by delegating to
 * CreatePasswordEnabledProvider.provideEnabled, which returns true; create returns one shared
 * instance held in the lazily loaded SingletonHolder.
 */
package app.bjj.ui;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class CreatePasswordMapBooleanFactory implements Factory<Boolean> {
    public static CreatePasswordMapBooleanFactory create() {
        return CreatePasswordMapBooleanFactory.SingletonHolder.INSTANCE;
    }

    public static boolean getEnabled() {
        return CreatePasswordViewModelModule.CreatePasswordEnabledProvider.provideEnabled();
    }

    @Override
    public Boolean get() {
        return getEnabled();
    }

    private static final class SingletonHolder {
        private static final CreatePasswordMapBooleanFactory INSTANCE = new CreatePasswordMapBooleanFactory();

        private SingletonHolder() {
        }
    }
}
