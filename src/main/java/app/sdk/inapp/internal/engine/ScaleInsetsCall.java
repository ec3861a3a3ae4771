/*
 * Kotlin no-argument function that holds one Insets2 and, on each invoke, returns
 * ViewEngine.scaleInsets for those insets without changing the result.
 */
package app.sdk.inapp.internal.engine;

import app.inapp.engine.view.ViewEngine;
import kotlin.jvm.functions.Function0;

import ads.nativecampaign.model.Insets2;

public final class ScaleInsetsCall implements Function0 {
   public final Insets2 insets;

   public ScaleInsetsCall(Insets2 insets) {
      this.insets = insets;
   }

   @Override
   public final Object invoke() {
      return ViewEngine.scaleInsets(this.insets);
   }
}
