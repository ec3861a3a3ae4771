/*
 * Kotlin no-argument function that keeps one InAppWidget and, when invoked, hands it to
 * ViewEngine.applyWidget, returning that call's result as is.
 */
package app.sdk.inapp.internal.engine;

import app.inapp.engine.view.ViewEngine;
import kotlin.jvm.functions.Function0;

import ads.nativecampaign.model.InAppWidget;

public final class ApplyWidgetCall implements Function0 {
   public final InAppWidget widget;

   public ApplyWidgetCall(InAppWidget widget) {
      this.widget = widget;
   }

   @Override
   public final Object invoke() {
      return ViewEngine.applyWidget(this.widget);
   }
}
