/*
 * Binds the connected apps screen: a top app bar, a swipe-to-refresh wrapper, a nested scroll
 * area, a recycler list and an empty-state view. bind takes the root itself as
 * connectedAppsContainer, then resolves the other six children by id in a fixed order. It throws
 * an exception naming the first id it cannot find. The inflate overloads build the view tree and
 * pass it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.HistoryRecyclerView;
import app.inputpin.EmptyStateView;
import app.inputpin.TopAppBarView;

/**
 * ViewBinding for {@code profile_connected_apps.xml}: toolbar, empty
 * state, swipe-to-refresh and the list of connected apps.
 */
public final class ProfileConnectedAppsBinding implements ViewBinding {
  /**
   * Same object as connectedAppsContainer, since bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat connectedAppsContainer;

  @NonNull
  public final EmptyStateView connectedAppsNotFound;

  @NonNull
  public final LinearLayout llConnectedApps;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final HistoryRecyclerView rvConnectedApps;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TopAppBarView toolbar;

  private ProfileConnectedAppsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat connectedAppsContainer,
      @NonNull EmptyStateView connectedAppsNotFound, @NonNull LinearLayout llConnectedApps,
      @NonNull NestedScrollView nsvContent, @NonNull HistoryRecyclerView rvConnectedApps,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TopAppBarView toolbar) {
    this.rootView = rootView;
    this.connectedAppsContainer = connectedAppsContainer;
    this.connectedAppsNotFound = connectedAppsNotFound;
    this.llConnectedApps = llConnectedApps;
    this.nsvContent = nsvContent;
    this.rvConnectedApps = rvConnectedApps;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileConnectedAppsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Done before any id is set, so a root that is not a LinearLayoutCompat fails with
      // ClassCastException rather than the missing-view exception; the root is not among the
      // searched descendants, which is why it is cast instead of looked up.
      LinearLayoutCompat connectedAppsContainer = (LinearLayoutCompat) rootView;
      // Checked first, so if the empty-state view and a later view are both absent, only
      // connected_apps_not_found is reported.
      id = R.id.connected_apps_not_found;
      EmptyStateView connectedAppsNotFound = ViewBindings.findChildViewById(rootView, id);
      if (connectedAppsNotFound == null) {
        break missingId;
      }
      id = R.id.ll_connected_apps;
      LinearLayout llConnectedApps = ViewBindings.findChildViewById(rootView, id);
      if (llConnectedApps == null) {
        break missingId;
      }
      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }
      id = R.id.rv_connected_apps;
      HistoryRecyclerView rvConnectedApps = ViewBindings.findChildViewById(rootView, id);
      if (rvConnectedApps == null) {
        break missingId;
      }
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }
      // The lookup only searches this root's descendants, so a view with the same id elsewhere in
      // the window is not picked up.
      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ProfileConnectedAppsBinding((LinearLayoutCompat) rootView, connectedAppsContainer,
          connectedAppsNotFound, llConnectedApps, nsvContent, rvConnectedApps, swipeRefresh,
          toolbar);
    }
    // Only reached through a break, when id names the view that was not found; the message is a
    // StringLookup prefix plus that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("54359").concat(missingId));
  }

  @NonNull
  public static ProfileConnectedAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileConnectedAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only shapes layout params; the view is added below on
    // request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_connected_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
