/*
 * Captures an InAppWidget so that each call to this Kotlin Function0's invoke hands it to
 * ViewEngine.applyWidget and returns the result.
 */
package app.inapp.engine.view;

import kotlin.jvm.functions.Function0;

import ads.nativecampaign.model.InAppWidget;

public final class EngineCaptureSupplierK implements Function0 {

    public final InAppWidget widget;

    public EngineCaptureSupplierK(InAppWidget widget) {
        this.widget = widget;
    }

    @Override
    public final Object invoke() {
        return ViewEngine.applyWidget(this.widget);
    }
}
