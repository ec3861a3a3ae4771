/*
 * Binds the views of the biller history list layout to typed fields, so a screen can reach its
 * info icon, history list, paylater banner, scroll area, swipe-to-refresh container, toolbar and
 * navigation text without repeated lookups. Callers either inflate the layout through one of the
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks up each child by id in a fixed order and builds the holder only once all eight are found;
 * otherwise it throws, naming the first id that was missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import app.di.R;
import app.ui.components.ToolbarView;
import app.ui.components.HistoryRecyclerView;

/**
 * All fields are final and set once in the private constructor, so each inflated root needs its
 * own binding instance.
 */
public final class BillerHistoryListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llPaylaterBanner;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final HistoryRecyclerView rvHistory;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvPaylaterNav;

  private BillerHistoryListFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView icInfo, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llPaylaterBanner, @NonNull NestedScrollView nsvContent,
      @NonNull HistoryRecyclerView rvHistory, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ToolbarView toolbar, @NonNull TextView tvPaylaterNav) {
    this.rootView = rootView;
    this.icInfo = icInfo;
    this.llHistory = llHistory;
    this.llPaylaterBanner = llPaylaterBanner;
    this.nsvContent = nsvContent;
    this.rvHistory = rvHistory;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvPaylaterNav = tvPaylaterNav;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerHistoryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller decides later where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerHistoryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the view is added by hand below, so the layout's own root,
    // not the parent, reaches bind. With attachToParent true, parent must be non-null.
    final View root = inflater.inflate(R.layout.biller_history_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerHistoryListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block, and id still holds the failing id; for example,
    // if rv_history is absent, the error path sees R.id.rv_history.
    missingId: {
      id = R.id.ic_info;
      ImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_paylater_banner;
      LinearLayout llPaylaterBanner = ViewBindings.findChildViewById(rootView, id);
      if (llPaylaterBanner == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_history;
      HistoryRecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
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

      id = R.id.tv_paylater_nav;
      TextView tvPaylaterNav = ViewBindings.findChildViewById(rootView, id);
      if (tvPaylaterNav == null) {
        break missingId;
      }

      // Assumes the root view is a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new BillerHistoryListFragmentBinding((LinearLayoutCompat) rootView, icInfo, llHistory,
          llPaylaterBanner, nsvContent, rvHistory, swipeRefresh, toolbar, tvPaylaterNav);
    }
    // Converts the numeric id into its resource name so the exception message can say which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.getDecodedStringCached("53690").concat(missingId));
  }
}
