/*
 * Supplies a boolean flag by delegating each get to
 * ViewModelKeyModule2.ProvidesFlagModule.provideEnabled and boxing the result; create returns one
 * shared instance held in the lazily loaded SingletonHolder.
 */
package app.bjj.ui;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class PersonalDataMapBooleanFactory implements Factory<Boolean> {
    public static PersonalDataMapBooleanFactory create() {
        return PersonalDataMapBooleanFactory.SingletonHolder.INSTANCE;
    }

    public static boolean getEnabled() {
        return ViewModelKeyModule2.ProvidesFlagModule.provideEnabled();
    }

    @Override
    public Boolean get() {
        return getEnabled();
    }

    private static final class SingletonHolder {
        private static final PersonalDataMapBooleanFactory INSTANCE = new PersonalDataMapBooleanFactory();

        private SingletonHolder() {
        }
    }
}
