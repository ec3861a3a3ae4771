/*
 * Stateless Kotlin Function0 shared through its single INSTANCE; each invoke returns
 * ViewEngine.defaultColor() with no captured arguments.
 */
package app.inapp.engine.view;

import kotlin.jvm.functions.Function0;

public final class EngineDefaultSupplierD implements Function0 {
    public static final EngineDefaultSupplierD INSTANCE = new EngineDefaultSupplierD();

    private EngineDefaultSupplierD() {
    }

    @Override
    public final Object invoke() {
        return ViewEngine.defaultColor();
    }
}
