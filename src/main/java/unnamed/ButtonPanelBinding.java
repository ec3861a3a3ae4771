/*
 * Wraps the ConstraintLayout root of a panel layout for ViewBinding users; the binding exposes
 * only that root, which getRoot returns.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ButtonPanelBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton closeBtn,
      @NonNull TextView headerTxt, @NonNull ImageView imgHeader, @NonNull TextView headerTitle) {
    // The caller supplies the root and its child views directly, since this class has no inflate
    // or bind method.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
