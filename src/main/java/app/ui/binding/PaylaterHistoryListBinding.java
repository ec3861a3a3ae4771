/*
 * Binds paylater_history_list_fragment to a holder for its LinearLayoutCompat root, two
 * LinearLayouts, two HistoryRecyclerViews and a ToolbarView. inflate produces the tree and passes
 * its root to bind. bind finds the five children in a fixed order and builds the holder only when
 * every lookup succeeds; otherwise it throws with the first missing id's resource name. The two
 * HistoryRecyclerView fields are separate views found by different ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import app.di.R;
import app.ui.components.HistoryRecyclerView;
import app.ui.components.ToolbarView;

public final class PaylaterHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llHistoryTwo;

  @NonNull
  public final HistoryRecyclerView rvPaylaterFilter;

  @NonNull
  public final HistoryRecyclerView rvPaylaterHistory;

  @NonNull
  public final ToolbarView toolbar;

  private PaylaterHistoryListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llHistoryTwo,
      @NonNull HistoryRecyclerView rvPaylaterFilter,
      @NonNull HistoryRecyclerView rvPaylaterHistory, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.llHistory = llHistory;
    this.llHistoryTwo = llHistoryTwo;
    this.rvPaylaterFilter = rvPaylaterFilter;
    this.rvPaylaterHistory = rvPaylaterHistory;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PaylaterHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attaching; the caller places the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaylaterHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root, which bind needs. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.paylater_history_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaylaterHistoryListBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // The checks stop at the first null. If ll_history_two is absent, rv_paylater_filter and the
    // later ids are never looked up, and the message names ll_history_two.
    missingId: {
      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_history_two;
      LinearLayout llHistoryTwo = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryTwo == null) {
        break missingId;
      }

      id = R.id.rv_paylater_filter;
      HistoryRecyclerView rvPaylaterFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvPaylaterFilter == null) {
        break missingId;
      }

      id = R.id.rv_paylater_history;
      HistoryRecyclerView rvPaylaterHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvPaylaterHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other type throws
      // ClassCastException.
      return new PaylaterHistoryListBinding((LinearLayoutCompat) rootView, llHistory, llHistoryTwo,
          rvPaylaterFilter, rvPaylaterHistory, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a StringDecoder prefix with the full resource name held in missingId.
    throw new NullPointerException(StringDecoder.getDecodedStringCached("54425").concat(missingId));
  }
}
