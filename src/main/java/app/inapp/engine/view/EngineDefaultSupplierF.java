/*
 * Stateless Kotlin Function0 shared through its single INSTANCE; each invoke returns
 * ViewEngine.defaultMargin() with no captured arguments.
 */
package app.inapp.engine.view;

import kotlin.jvm.functions.Function0;

public final class EngineDefaultSupplierF implements Function0 {
    public static final EngineDefaultSupplierF INSTANCE = new EngineDefaultSupplierF();

    private EngineDefaultSupplierF() {
    }

    @Override
    public final Object invoke() {
        return ViewEngine.defaultMargin();
    }
}
