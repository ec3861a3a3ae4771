/*
 * Holds a width and a height and, on invoke, passes both to ViewEngine.clampSize in that order,
 * width first, returning whatever the engine gives back.
 */
package app.sdk.inapp.internal.engine;

import app.inapp.engine.view.ViewEngine;
import kotlin.jvm.functions.Function0;

public final class ClampSizeCall implements Function0 {
   public final int width;
   public final int height;

   public ClampSizeCall(int width, int height) {
      this.width = width;
      this.height = height;
   }

   @Override
   public final Object invoke() {
      return ViewEngine.clampSize(this.width, this.height);
   }
}
