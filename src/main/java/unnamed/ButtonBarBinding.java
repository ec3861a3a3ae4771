/*
 * Holds the views of a layout with a LinearLayout root, two material buttons, a title and a
 * message.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonBarBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final MaterialButton firstButton;
  public final MaterialButton secondButton;
  public final TextView titleView;
  public final TextView messageView;

  /**
   * Stores the views exactly as passed. It performs no lookup and no null check, so callers
   * provide views they have already found.
   */
  public ButtonBarBinding(LinearLayout rootView, MaterialButton firstButton, MaterialButton secondButton, TextView titleView, ConstraintLayout actionsView, TextView messageView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.titleView = titleView;
    this.messageView = messageView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
