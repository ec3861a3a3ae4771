/*
 * Wraps the FrameLayout root of a layout that hosts a fragment container; only that root is
 * exposed, and the caller builds the binding directly.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FragmentContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView containerFragmentPayment) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
