/*
 * Captures an int and, on each invoke of this Kotlin Function0, returns ViewEngine.dpToPx for that
 * value.
 */
package app.inapp.engine.view;

import kotlin.jvm.functions.Function0;

public final class EngineIntSupplier implements Function0 {

    public final int value;

    public EngineIntSupplier(int value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return ViewEngine.dpToPx(this.value);
    }
}
