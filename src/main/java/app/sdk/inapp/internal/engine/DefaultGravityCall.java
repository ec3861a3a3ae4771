/*
 * Stateless Function0 whose invoke returns ViewEngine.defaultGravity(); the private constructor
 * leaves the shared INSTANCE for callers to use.
 */
package app.sdk.inapp.internal.engine;

import app.inapp.engine.view.ViewEngine;
import kotlin.jvm.functions.Function0;

public final class DefaultGravityCall implements Function0 {
   public static final DefaultGravityCall INSTANCE = new DefaultGravityCall();

   private DefaultGravityCall() {
   }

   @Override
   public final Object invoke() {
      return ViewEngine.defaultGravity();
   }
}
