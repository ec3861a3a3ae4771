/*
 * Stateless Function0 whose invoke returns ViewEngine.defaultPadding(); the private constructor
 * leaves the shared INSTANCE for callers to use.
 */
package app.sdk.inapp.internal.engine;

import app.inapp.engine.view.ViewEngine;
import kotlin.jvm.functions.Function0;

public final class DefaultPaddingCall implements Function0 {
   public static final DefaultPaddingCall INSTANCE = new DefaultPaddingCall();

   private DefaultPaddingCall() {
   }

   @Override
   public final Object invoke() {
      return ViewEngine.defaultPadding();
   }
}
