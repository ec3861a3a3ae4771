/*
 * Stateless Function0 whose invoke returns ViewEngine.defaultHeight(); the private constructor
 * leaves the shared INSTANCE for callers to use.
 */
package app.sdk.inapp.internal.engine;

import app.inapp.engine.view.ViewEngine;
import kotlin.jvm.functions.Function0;

public final class DefaultHeightCall implements Function0 {
   public static final DefaultHeightCall INSTANCE = new DefaultHeightCall();

   private DefaultHeightCall() {
   }

   @Override
   public final Object invoke() {
      return ViewEngine.defaultHeight();
   }
}
