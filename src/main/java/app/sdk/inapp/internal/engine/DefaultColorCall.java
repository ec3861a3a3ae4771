/*
 * Stateless Function0 whose invoke returns ViewEngine.defaultColor(); the private constructor
 * leaves the shared INSTANCE for callers to use.
 */
package app.sdk.inapp.internal.engine;

import app.inapp.engine.view.ViewEngine;
import kotlin.jvm.functions.Function0;

public final class DefaultColorCall implements Function0 {
   public static final DefaultColorCall INSTANCE = new DefaultColorCall();

   private DefaultColorCall() {
   }

   @Override
   public final Object invoke() {
      return ViewEngine.defaultColor();
   }
}
