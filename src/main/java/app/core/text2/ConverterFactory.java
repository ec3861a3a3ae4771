/*
 * Supplies PhoneNumberHelper objects through one shared factory that needs no dependencies; each
 * get or provide call constructs a fresh helper.
 */
package app.core.text2;

import dagger.internal.Factory;

public final class ConverterFactory implements Factory<PhoneNumberHelper> {

    private static final class InstanceHolder {

    /**
     * The holder class puts off creating the shared factory until create first touches it, and JVM
     * class initialization makes that one-time setup thread-safe.
     */
    private static final ConverterFactory INSTANCE = new ConverterFactory();
    }

    public static ConverterFactory create() {
    return InstanceHolder.INSTANCE;
    }

    public static PhoneNumberHelper newInstance() {
    return new PhoneNumberHelper();
    }

    @Override
    public PhoneNumberHelper get() {
    return provide();
    }

    public PhoneNumberHelper provide() {
    return newInstance();
    }
}
