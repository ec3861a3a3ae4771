/*
 * Stateless Function0 whose invoke returns ViewEngine.createDefaultState(); because the
 * constructor is private, callers reuse the single shared INSTANCE.
 */
package app.sdk.inapp.internal.engine;

import app.inapp.engine.view.ViewEngine;
import kotlin.jvm.functions.Function0;

public final class CreateDefaultStateCall implements Function0 {
   public static final CreateDefaultStateCall INSTANCE = new CreateDefaultStateCall();

   private CreateDefaultStateCall() {
   }

   @Override
   public final Object invoke() {
      return ViewEngine.createDefaultState();
   }
}
