/*
 * Stateless Kotlin Function0 shared through its single INSTANCE; each invoke returns
 * ViewEngine.defaultGravity() with no captured arguments.
 */
package app.inapp.engine.view;

import kotlin.jvm.functions.Function0;

public final class EngineDefaultSupplierG implements Function0 {
    public static final EngineDefaultSupplierG INSTANCE = new EngineDefaultSupplierG();

    private EngineDefaultSupplierG() {
    }

    @Override
    public final Object invoke() {
        return ViewEngine.defaultGravity();
    }
}
