/*
 * Keeps a ViewEngine instance and, when this Kotlin Function0 is invoked, returns that engine's
 * createInAppFrameLog() result.
 */
package app.inapp.engine.view;

import kotlin.jvm.functions.Function0;

public final class EngineCreateInAppSupplierA implements Function0 {

    public final ViewEngine engine;

    public EngineCreateInAppSupplierA(ViewEngine engine) {
        this.engine = engine;
    }

    @Override
    public final Object invoke() {
        return this.engine.createInAppFrameLog();
    }
}
