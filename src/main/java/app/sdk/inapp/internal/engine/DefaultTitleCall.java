/*
 * Stateless Function0 whose invoke returns ViewEngine.defaultTitle(); the private constructor
 * leaves the shared INSTANCE for callers to use.
 */
package app.sdk.inapp.internal.engine;

import app.inapp.engine.view.ViewEngine;
import kotlin.jvm.functions.Function0;

public final class DefaultTitleCall implements Function0 {
   public static final DefaultTitleCall INSTANCE = new DefaultTitleCall();

   private DefaultTitleCall() {
   }

   @Override
   public final Object invoke() {
      return ViewEngine.defaultTitle();
   }
}
