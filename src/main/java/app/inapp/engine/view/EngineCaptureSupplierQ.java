package app.inapp.engine.view;

import kotlin.jvm.functions.Function0;

import app.sdk.inapp.model.state.ViewHolderState;

public final class EngineCaptureSupplierQ implements Function0 {

    /**
     * Final reference; invoke sees the state object as it stands when called.
     */
    public final ViewHolderState state;

    public EngineCaptureSupplierQ(ViewHolderState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return ViewEngine.access$6700(this.state);
    }
}
