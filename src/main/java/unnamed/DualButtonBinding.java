/*
 * Holds the ConstraintLayout root of a two-button layout and exposes its cancel and pay buttons.
 * The caller passes in the root and every child view, because this class has no inflate or bind
 * method.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class DualButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final MaterialButton payBtn;

  public DualButtonBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton cancelBtn,
      @NonNull MaterialButton payBtn, @NonNull ImageView headerImage,
      @NonNull TextView imgHeaderTxtFirstLine, @NonNull TextView imgHeaderTxtSecondLine,
      @NonNull View termsView) {
    // Only the root and the two buttons are set as fields; the header and terms views passed in
    // are not reachable through this binding.
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.payBtn = payBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
