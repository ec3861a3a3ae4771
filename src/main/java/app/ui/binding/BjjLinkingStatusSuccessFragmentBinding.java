/*
 * Inflates or wraps the bjj_linking_status_success_fragment layout and exposes its
 * ConstraintLayout root and its BottomBarView as typed fields. Both inflate overloads end in bind.
 * bind is the only caller of the private constructor, so a binding is either returned with a found
 * bottom bar or not returned at all.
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

public final class BjjLinkingStatusSuccessFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomBarView bottomBar;

  private BjjLinkingStatusSuccessFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static BjjLinkingStatusSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjjLinkingStatusSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so a true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.bjj_linking_status_success_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjjLinkingStatusSuccessFragmentBinding bind(@NonNull View rootView) {
    int id = R.id.bottom_bar;
    BottomBarView bottomBar = ViewBindings.findChildViewById(rootView, id);
    // A missing bottom_bar ends in a NullPointerException whose message is a looked-up prefix
    // followed by the full resource name of the id.
    if (bottomBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringLookup.getDecodedStringCached("52005").concat(missingId));
    }

    return new BjjLinkingStatusSuccessFragmentBinding((ConstraintLayout) rootView, bottomBar);
  }
}
