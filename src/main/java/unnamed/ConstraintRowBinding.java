/*
 * Holds a ConstraintLayout row and exposes its content layout and two text views as fields. The
 * caller passes in the root and all of its child views, because this class has no inflate or bind
 * method.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The inner LinearLayoutCompat that holds the row's content, as passed in by the caller.
   */
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  public ConstraintRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat contentLayout, @NonNull ImageView img,
      @NonNull TextView valueLabel, @NonNull View line, @NonNull TextView nameLabel,
      @NonNull TextView marketingLabel, @NonNull TextView primaryText,
      @NonNull TextView secondaryText) {
    // The constructor sets the root, the content layout and the primary and secondary texts; the
    // views passed as the other arguments are not reachable through this binding.
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
