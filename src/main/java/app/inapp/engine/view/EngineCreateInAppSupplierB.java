/*
 * Keeps a ViewEngine instance and, when this Kotlin Function0 is invoked, returns that engine's
 * createInAppStartLog() result.
 */
package app.inapp.engine.view;

import kotlin.jvm.functions.Function0;

public final class EngineCreateInAppSupplierB implements Function0 {

    public final ViewEngine engine;

    public EngineCreateInAppSupplierB(ViewEngine engine) {
        this.engine = engine;
    }

    @Override
    public final Object invoke() {
        return this.engine.createInAppStartLog();
    }
}
