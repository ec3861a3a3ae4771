/*
 * Wraps a fixed boolean in a Kotlin Function0; each invoke passes it to ViewEngine.logValue and
 * returns that call's result.
 */
package app.inapp.engine.view;

import kotlin.jvm.functions.Function0;

public final class EngineBooleanSupplier implements Function0 {

    public final boolean value;

    public EngineBooleanSupplier(boolean value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return ViewEngine.logValue(this.value);
    }
}
