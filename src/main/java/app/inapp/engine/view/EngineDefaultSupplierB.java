/*
 * Stateless Kotlin Function0 shared through its single INSTANCE; each invoke returns
 * ViewEngine.defaultBackground() with no captured arguments.
 */
package app.inapp.engine.view;

import kotlin.jvm.functions.Function0;

public final class EngineDefaultSupplierB implements Function0 {
    public static final EngineDefaultSupplierB INSTANCE = new EngineDefaultSupplierB();

    private EngineDefaultSupplierB() {
    }

    @Override
    public final Object invoke() {
        return ViewEngine.defaultBackground();
    }
}
