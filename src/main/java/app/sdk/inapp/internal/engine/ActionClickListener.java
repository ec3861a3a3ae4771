/*
 * Relays a click on any view it is attached to into the engine's onActionClicked, passing the
 * action list captured at construction together with the clicked view.
 */
package app.sdk.inapp.internal.engine;

import app.inapp.engine.view.ViewEngine;
import android.view.View;

import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
   public final ViewEngine engine;
   public final List actions;

   public ActionClickListener(ViewEngine engine, List actions) {
      this.engine = engine;
      this.actions = actions;
   }

   @Override
   public final void onClick(View view) {
      this.engine.onActionClicked(this.actions, view);
   }
}
