/*
 * Stateless Function0 whose invoke returns ViewEngine.defaultBackground(); the private constructor
 * leaves the shared INSTANCE for callers to use.
 */
package app.sdk.inapp.internal.engine;

import app.inapp.engine.view.ViewEngine;
import kotlin.jvm.functions.Function0;

public final class DefaultBackgroundCall implements Function0 {
   public static final DefaultBackgroundCall INSTANCE = new DefaultBackgroundCall();

   private DefaultBackgroundCall() {
   }

   @Override
   public final Object invoke() {
      return ViewEngine.defaultBackground();
   }
}
