/*
 * Captures a StyleAttributes object in a Kotlin Function0; ViewEngine.logValue receives it only
 * when invoke runs, and that call's result is returned unchanged.
 */
package app.inapp.engine.view;

import kotlin.jvm.functions.Function0;

import com.sdk.inapp.internal.model.style.StyleAttributes;

public final class EngineCaptureSupplierG implements Function0 {

    public final StyleAttributes attributes;

    public EngineCaptureSupplierG(StyleAttributes attributes) {
        this.attributes = attributes;
    }

    @Override
    public final Object invoke() {
        return ViewEngine.logValue(this.attributes);
    }
}
