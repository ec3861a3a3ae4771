/*
 * Holds an Insets2 value and, whenever this Kotlin Function0 is invoked, returns what
 * ViewEngine.padInsets gives for those insets.
 */
package app.inapp.engine.view;

import kotlin.jvm.functions.Function0;

import ads.nativecampaign.model.Insets2;

public final class EngineCaptureSupplierB implements Function0 {

    public final Insets2 insets;

    public EngineCaptureSupplierB(Insets2 insets) {
        this.insets = insets;
    }

    @Override
    public final Object invoke() {
        return ViewEngine.padInsets(this.insets);
    }
}
