/*
 * Holds one dp value and, on each invoke, returns ViewEngine.dpToPx for it, so the engine call
 * happens only when invoked.
 */
package app.sdk.inapp.internal.engine;

import app.inapp.engine.view.ViewEngine;
import kotlin.jvm.functions.Function0;

public final class DpToPxCall implements Function0 {
   public final float dp;

   public DpToPxCall(float dp) {
      this.dp = dp;
   }

   @Override
   public final Object invoke() {
      return ViewEngine.dpToPx(this.dp);
   }
}
