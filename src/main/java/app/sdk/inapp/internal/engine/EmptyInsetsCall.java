/*
 * Stateless Function0 returning ViewEngine.emptyInsets() on each invoke; with a private
 * constructor, callers go through the shared INSTANCE.
 */
package app.sdk.inapp.internal.engine;

import app.inapp.engine.view.ViewEngine;
import kotlin.jvm.functions.Function0;

public final class EmptyInsetsCall implements Function0 {
   public static final EmptyInsetsCall INSTANCE = new EmptyInsetsCall();

   private EmptyInsetsCall() {
   }

   @Override
   public final Object invoke() {
      return ViewEngine.emptyInsets();
   }
}
