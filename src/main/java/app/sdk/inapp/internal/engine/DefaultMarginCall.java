/*
 * Stateless Function0 whose invoke returns ViewEngine.defaultMargin(); the private constructor
 * leaves the shared INSTANCE for callers to use.
 */
package app.sdk.inapp.internal.engine;

import app.inapp.engine.view.ViewEngine;
import kotlin.jvm.functions.Function0;

public final class DefaultMarginCall implements Function0 {
   public static final DefaultMarginCall INSTANCE = new DefaultMarginCall();

   private DefaultMarginCall() {
   }

   @Override
   public final Object invoke() {
      return ViewEngine.defaultMargin();
   }
}
