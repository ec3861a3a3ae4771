/*
 * Stateless Function0 whose invoke returns ViewEngine.defaultAlpha(); the private constructor
 * leaves the shared INSTANCE for callers to use.
 */
package app.sdk.inapp.internal.engine;

import app.inapp.engine.view.ViewEngine;
import kotlin.jvm.functions.Function0;

public final class DefaultAlphaCall implements Function0 {
   public static final DefaultAlphaCall INSTANCE = new DefaultAlphaCall();

   private DefaultAlphaCall() {
   }

   @Override
   public final Object invoke() {
      return ViewEngine.defaultAlpha();
   }
}
