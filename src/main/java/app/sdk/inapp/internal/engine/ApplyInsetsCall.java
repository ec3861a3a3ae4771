/*
 * Kotlin no-argument function that holds one Insets2 and, on each invoke, returns
 * ViewEngine.applyInsets for those insets without changing the result.
 */
package app.sdk.inapp.internal.engine;

import app.inapp.engine.view.ViewEngine;
import kotlin.jvm.functions.Function0;

import ads.nativecampaign.model.Insets2;

public final class ApplyInsetsCall implements Function0 {
   public final Insets2 insets;

   public ApplyInsetsCall(Insets2 insets) {
      this.insets = insets;
   }

   @Override
   public final Object invoke() {
      return ViewEngine.applyInsets(this.insets);
   }
}
