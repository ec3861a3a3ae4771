/*
 * Kotlin no-argument function that keeps an action list and, on each invoke, returns
 * ViewEngine.countActions for that same list without changing the result.
 */
package app.sdk.inapp.internal.engine;

import app.inapp.engine.view.ViewEngine;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CountActionsCall implements Function0 {
   public final List actions;

   public CountActionsCall(List actions) {
      this.actions = actions;
   }

   @Override
   public final Object invoke() {
      return ViewEngine.countActions(this.actions);
   }
}
