/*
 * Binds one EngineContext into a Kotlin Function0, so ViewEngine.bindActions runs on it each time
 * invoke is called, returning its result.
 */
package app.inapp.engine.view;

import kotlin.jvm.functions.Function0;

import app.model.EngineContext;

public final class EngineCaptureSupplierO implements Function0 {

    public final EngineContext context;

    public EngineCaptureSupplierO(EngineContext context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return ViewEngine.bindActions(this.context);
    }
}
