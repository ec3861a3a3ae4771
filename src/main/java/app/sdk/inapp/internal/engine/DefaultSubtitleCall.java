/*
 * Stateless Function0 whose invoke returns ViewEngine.defaultSubtitle(); the private constructor
 * leaves the shared INSTANCE for callers to use.
 */
package app.sdk.inapp.internal.engine;

import app.inapp.engine.view.ViewEngine;
import kotlin.jvm.functions.Function0;

public final class DefaultSubtitleCall implements Function0 {
   public static final DefaultSubtitleCall INSTANCE = new DefaultSubtitleCall();

   private DefaultSubtitleCall() {
   }

   @Override
   public final Object invoke() {
      return ViewEngine.defaultSubtitle();
   }
}
