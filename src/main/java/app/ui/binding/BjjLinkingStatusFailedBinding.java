/*
 * Inflates R.layout.bjj_linking_status_failed_fragment and binds its BottomBarView into a public
 * final field, keeping the ConstraintLayout root private behind getRoot. Both inflate overloads
 * finish in bind, so every instance comes from a lookup that found the bottom bar.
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

public final class BjjLinkingStatusFailedBinding implements ViewBinding {
  @NonNull public final BottomBarView bottomBar;

  @NonNull private final ConstraintLayout rootView;

  private BjjLinkingStatusFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarView bottomBar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjjLinkingStatusFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjjLinkingStatusFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because it is added to by hand
    // after inflating.
    View root = inflater.inflate(R.layout.bjj_linking_status_failed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjjLinkingStatusFailedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      BottomBarView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // Only one view is looked up, so a missing bottom_bar is the only way into the error path
      // below; a root of another type fails this cast instead.
      return new BjjLinkingStatusFailedBinding((ConstraintLayout) rootView, bottomBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get("51967").concat(missingId));
  }
}
