package app.inapp.engine.view;

import kotlin.jvm.functions.Function0;

import app.sdk.inapp.engine.model.style.DimensionSpec;

public final class EngineCaptureSupplierJ implements Function0 {

    /**
     * Final reference: each invoke passes this spec, even if the caller rebinds its variable.
     */
    public final DimensionSpec spec;

    public EngineCaptureSupplierJ(DimensionSpec spec) {
        this.spec = spec;
    }

    @Override
    public final Object invoke() {
        return ViewEngine.access$10500(this.spec);
    }
}
