/*
 * Captures a ButtonStyle in a Kotlin Function0; ViewEngine.logValue receives it only when invoke
 * runs, and that result is returned.
 */
package app.inapp.engine.view;

import kotlin.jvm.functions.Function0;

import com.sdk.inapp.internal.model.style.ButtonStyle;

public final class EngineCaptureSupplierJ implements Function0 {

    public final ButtonStyle spec;

    public EngineCaptureSupplierJ(ButtonStyle spec) {
        this.spec = spec;
    }

    @Override
    public final Object invoke() {
        return ViewEngine.logValue(this.spec);
    }
}
