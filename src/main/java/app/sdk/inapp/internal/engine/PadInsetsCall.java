/*
 * Kotlin no-argument function that holds one Insets2 and, on each invoke, returns
 * ViewEngine.padInsets for those insets unchanged.
 */
package app.sdk.inapp.internal.engine;

import app.inapp.engine.view.ViewEngine;
import kotlin.jvm.functions.Function0;

import ads.nativecampaign.model.Insets2;

public final class PadInsetsCall implements Function0 {
   public final Insets2 insets;

   public PadInsetsCall(Insets2 insets) {
      this.insets = insets;
   }

   @Override
   public final Object invoke() {
      return ViewEngine.padInsets(this.insets);
   }
}
