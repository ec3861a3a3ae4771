/*
 * Stateless Kotlin Function0 shared through its single INSTANCE; each invoke returns
 * ViewEngine.defaultTitle() with no captured arguments.
 */
package app.inapp.engine.view;

import kotlin.jvm.functions.Function0;

public final class EngineDefaultSupplierC implements Function0 {
    public static final EngineDefaultSupplierC INSTANCE = new EngineDefaultSupplierC();

    private EngineDefaultSupplierC() {
    }

    @Override
    public final Object invoke() {
        return ViewEngine.defaultTitle();
    }
}
