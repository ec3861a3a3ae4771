/*
 * Holds typed references to the FrameLayout root of the biller_recent_list layout and four
 * children: an EmptyStateView, a LinearLayoutCompat, a plain View and a HistoryRecyclerView.
 * inflate builds the tree, then bind looks up the four ids in order and returns a binding only if
 * none is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.HistoryRecyclerView;
import app.inputpin.EmptyStateView;

public final class BillerRecentListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyStateView recentNotFound;

  @NonNull
  public final LinearLayoutCompat recentNumber;

  /**
   * Kept as a plain View, so bind accepts any view class under the rectangle id without a cast.
   */
  @NonNull
  public final View rectangle;

  @NonNull
  public final HistoryRecyclerView rvRecentList;

  private BillerRecentListBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyStateView recentNotFound, @NonNull LinearLayoutCompat recentNumber,
      @NonNull View rectangle, @NonNull HistoryRecyclerView rvRecentList) {
    this.rootView = rootView;
    this.recentNotFound = recentNotFound;
    this.recentNumber = recentNumber;
    this.rectangle = rectangle;
    this.rvRecentList = rvRecentList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerRecentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerRecentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.biller_recent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerRecentListBinding bind(@NonNull View rootView) {
    // Each view is looked up below the root; the first missing id is reported.
    int id;
    missingId: {
      // recent_not_found is checked first, so if it and rv_recent_list are both absent the
      // exception names recent_not_found.
      id = R.id.recent_not_found;
      EmptyStateView recentNotFound = (EmptyStateView) ViewBindings.findChildViewById(rootView, id);
      if (recentNotFound == null) {
        break missingId;
      }

      id = R.id.recent_number;
      LinearLayoutCompat recentNumber = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (recentNumber == null) {
        break missingId;
      }

      id = R.id.rectangle;
      View rectangle = ViewBindings.findChildViewById(rootView, id);
      if (rectangle == null) {
        break missingId;
      }

      id = R.id.rv_recent_list;
      HistoryRecyclerView rvRecentList = (HistoryRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRecentList == null) {
        break missingId;
      }

      // Reached only when all four children were found; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new BillerRecentListBinding((FrameLayout) rootView, recentNotFound, recentNumber,
          rectangle, rvRecentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53322").concat(missingId));
  }
}
