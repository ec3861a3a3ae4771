/*
 * Binds a layout whose root is a ConstraintLayout to its single child, a bottom bar view. The
 * binding comes from inflate, which builds the layout and then calls bind, or from bind applied to
 * a root inflated elsewhere. A bottom bar that is absent stops binding with an error that names
 * its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.BottomBarView;

public final class BjjStatusPendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomBarView bottomBar;

  private BjjStatusPendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarView bottomBar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Finds the bottom bar by id among the root's descendants. A view with that id but a different
   * class throws ClassCastException here, not the error below.
   */
  @NonNull
  public static BjjStatusPendingBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the missing view for the error.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      BottomBarView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      return new BjjStatusPendingBinding((ConstraintLayout) rootView, bottomBar);
    }
    // Reached only when the bottom bar is absent, so id is always its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get("52278").concat(missingId));
  }

  @NonNull
  public static BjjStatusPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjjStatusPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own root and not the
    // parent. The root is added to the parent only when the caller asks for it.
    View root = inflater.inflate(R.layout.bjj_status_pending_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
