/*
 * Maps the views of the inbox_main layout onto typed fields: an empty-state view, two
 * HistoryRecyclerView lists, a SwipeRefreshLayout and a ToolbarView. inflate produces the layout
 * root and hands it to bind. bind looks up all five children in order and either builds the holder
 * or throws, naming the first id it could not resolve.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.HistoryRecyclerView;
import app.ui.components.ToolbarView;
import app.inputpin.EmptyStateView;

public final class InboxMainBinding implements ViewBinding {
  /**
   * The root that bind receives, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyStateView inboxEmptyLayout;

  @NonNull
  public final HistoryRecyclerView rvCategory;

  @NonNull
  public final HistoryRecyclerView rvInbox;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ToolbarView toolbar;

  private InboxMainBinding(@NonNull LinearLayout rootView,
                           @NonNull EmptyStateView inboxEmptyLayout, @NonNull HistoryRecyclerView rvCategory,
                           @NonNull HistoryRecyclerView rvInbox, @NonNull SwipeRefreshLayout swipeRefresh,
                           @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.inboxEmptyLayout = inboxEmptyLayout;
    this.rvCategory = rvCategory;
    this.rvInbox = rvInbox;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxMainBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the inflated root rather than
    // the parent, which is what bind searches from.
    View root = inflater.inflate(R.layout.inbox_main, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.inbox_empty_layout;
      EmptyStateView inboxEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (inboxEmptyLayout == null) {
        break missingId;
      }

      // rv_category and rv_inbox have the same view type, so only their ids tell the two lists
      // apart. Exchanging the ids would silently point each field at the other list.
      id = R.id.rv_category;
      HistoryRecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_inbox;
      HistoryRecyclerView rvInbox = ViewBindings.findChildViewById(rootView, id);
      if (rvInbox == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null views. A root that is not a
      // LinearLayout fails this cast with a ClassCastException.
      return new InboxMainBinding((LinearLayout) rootView, inboxEmptyLayout, rvCategory, rvInbox,
          swipeRefresh, toolbar);
    }
    // Only a break lands here. Because each lookup first stores its id, this names the first
    // missing view; for example, it names swipeRefresh when the three views before it were found
    // but it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53820").concat(missingId));
  }
}
