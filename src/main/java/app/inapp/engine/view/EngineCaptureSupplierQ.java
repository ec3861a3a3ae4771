/*
 * Captures a ViewHolderState in a Kotlin Function0; ViewEngine.logValue receives it only when
 * invoke runs, and that result is returned.
 */
package app.inapp.engine.view;

import kotlin.jvm.functions.Function0;

import com.sdk.inapp.model.actions.ViewHolderState;

public final class EngineCaptureSupplierQ implements Function0 {

    public final ViewHolderState state;

    public EngineCaptureSupplierQ(ViewHolderState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return ViewEngine.logValue(this.state);
    }
}
