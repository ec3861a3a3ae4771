/*
 * Stateless Kotlin Function0 shared through its single INSTANCE; each invoke returns
 * ViewEngine.defaultPadding() with no captured arguments.
 */
package app.inapp.engine.view;

import kotlin.jvm.functions.Function0;

public final class EngineDefaultSupplierA implements Function0 {
    public static final EngineDefaultSupplierA INSTANCE = new EngineDefaultSupplierA();

    private EngineDefaultSupplierA() {
    }

    @Override
    public final Object invoke() {
        return ViewEngine.defaultPadding();
    }
}
