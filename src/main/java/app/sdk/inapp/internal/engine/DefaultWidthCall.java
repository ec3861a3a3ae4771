/*
 * Stateless Function0 whose invoke returns ViewEngine.defaultWidth(); the private constructor
 * leaves the shared INSTANCE for callers to use.
 */
package app.sdk.inapp.internal.engine;

import app.inapp.engine.view.ViewEngine;
import kotlin.jvm.functions.Function0;

public final class DefaultWidthCall implements Function0 {
   public static final DefaultWidthCall INSTANCE = new DefaultWidthCall();

   private DefaultWidthCall() {
   }

   @Override
   public final Object invoke() {
      return ViewEngine.defaultWidth();
   }
}
