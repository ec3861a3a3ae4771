/*
 * Kotlin no-argument function that keeps one InAppWidget and, when invoked, hands it to
 * ViewEngine.resolveWidget, returning that call's result as is.
 */
package app.sdk.inapp.internal.engine;

import app.inapp.engine.view.ViewEngine;
import kotlin.jvm.functions.Function0;

import ads.nativecampaign.model.InAppWidget;

public final class ResolveWidgetCall implements Function0 {
   public final InAppWidget widget;

   public ResolveWidgetCall(InAppWidget widget) {
      this.widget = widget;
   }

   @Override
   public final Object invoke() {
      return ViewEngine.resolveWidget(this.widget);
   }
}
