/*
 * Defers ViewEngine.resolveContext for one captured EngineContext behind the Kotlin Function0
 * interface; each invoke repeats the call and returns its result.
 */
package app.sdk.inapp.internal.engine;

import app.inapp.engine.view.ViewEngine;
import kotlin.jvm.functions.Function0;

import app.model.EngineContext;

public final class ResolveContextCall implements Function0 {
   public final EngineContext context;

   public ResolveContextCall(EngineContext context) {
      this.context = context;
   }

   @Override
   public final Object invoke() {
      return ViewEngine.resolveContext(this.context);
   }
}
