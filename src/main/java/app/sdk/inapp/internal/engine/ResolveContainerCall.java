/*
 * Kotlin no-argument function that keeps one InAppContainer and, each time it is invoked, passes
 * it to ViewEngine.resolveContainer, returning that call's result unchanged.
 */
package app.sdk.inapp.internal.engine;

import app.inapp.engine.view.ViewEngine;
import kotlin.jvm.functions.Function0;

import ads.nativecampaign.model.InAppContainer;

public final class ResolveContainerCall implements Function0 {
   public final InAppContainer container;

   public ResolveContainerCall(InAppContainer container) {
      this.container = container;
   }

   @Override
   public final Object invoke() {
      return ViewEngine.resolveContainer(this.container);
   }
}
