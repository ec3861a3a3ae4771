/*
 * Binds the job selection layout, which has a LinearLayoutCompat root, to typed references for its
 * job list, search field and top app bar. inflate passes the inflated view to bind. bind resolves
 * three ids in order and throws at the first one that is absent, so a returned binding never has a
 * null field. Callers either inflate a fresh tree or call bind on a view already inflated from the
 * same layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.HistoryRecyclerView;
import app.inputpin.SearchField;
import app.inputpin.TopAppBarView;

public final class JobSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HistoryRecyclerView rvJobList;

  @NonNull
  public final SearchField searchJob;

  @NonNull
  public final TopAppBarView toolbar;

  private JobSelectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HistoryRecyclerView rvJobList, @NonNull SearchField searchJob,
      @NonNull TopAppBarView toolbar) {
    this.rootView = rootView;
    this.rvJobList = rvJobList;
    this.searchJob = searchJob;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static JobSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A null result breaks out of this block with that
    // id still set, which skips the constructor call.
    missingId: {
      id = R.id.rv_job_list;
      HistoryRecyclerView rvJobList = ViewBindings.findChildViewById(rootView, id);
      if (rvJobList == null) {
        break missingId;
      }

      id = R.id.search_job;
      SearchField searchJob = ViewBindings.findChildViewById(rootView, id);
      if (searchJob == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new JobSelectionBinding((LinearLayoutCompat) rootView, rvJobList, searchJob, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/search_job when the search field is absent. That name is appended to the
    // looked-up message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52450").concat(missingId));
  }

  @NonNull
  public static JobSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the view gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kyc_job_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
