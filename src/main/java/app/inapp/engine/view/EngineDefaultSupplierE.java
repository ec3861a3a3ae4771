/*
 * Stateless Kotlin Function0 shared through its single INSTANCE; each invoke returns
 * ViewEngine.defaultSubtitle() with no captured arguments.
 */
package app.inapp.engine.view;

import kotlin.jvm.functions.Function0;

public final class EngineDefaultSupplierE implements Function0 {
    public static final EngineDefaultSupplierE INSTANCE = new EngineDefaultSupplierE();

    private EngineDefaultSupplierE() {
    }

    @Override
    public final Object invoke() {
        return ViewEngine.defaultSubtitle();
    }
}
