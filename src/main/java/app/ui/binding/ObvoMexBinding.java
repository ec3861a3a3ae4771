/*
 * Binds the mitalor_point_expiry layout, whose root is a ConstraintLayout, to five typed child
 * views: a NestedScrollView, a HistoryRecyclerView, a ShimmerFrameLayout, a SwipeRefreshLayout and
 * a description TextView. inflate creates the tree and passes its root to bind. bind looks the
 * children up by id and calls the private constructor only once all are found. Field names do not
 * follow the ids one to one, so the mapping in bind is the place to check when an id is renamed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.di.R;
import app.ui.components.HistoryRecyclerView;

public final class ObvoMexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * Filled from R.id.rv_mitalor_point_expiry, not from an id spelled like this field.
   */
  @NonNull
  public final HistoryRecyclerView rvMitalorObvoMex;

  /**
   * Filled from R.id.shimmer_mitalor_point_expiry.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerMitalorObvoMex;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Filled from R.id.tv_mitalor_point_expiry_description.
   */
  @NonNull
  public final TextView tvMitalorObvoMexDescription;

  private ObvoMexBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nsvContent, @NonNull HistoryRecyclerView rvMitalorObvoMex,
      @NonNull ShimmerFrameLayout shimmerMitalorObvoMex,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvMitalorObvoMexDescription) {
    this.rootView = rootView;
    this.nsvContent = nsvContent;
    this.rvMitalorObvoMex = rvMitalorObvoMex;
    this.shimmerMitalorObvoMex = shimmerMitalorObvoMex;
    this.swipeRefresh = swipeRefresh;
    this.tvMitalorObvoMexDescription = tvMitalorObvoMexDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObvoMexBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObvoMexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below so that bind gets the inflated root; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.mitalor_point_expiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObvoMexBinding bind(@NonNull View rootView) {
    // Stays in scope after the labeled block so the failing id can be reported.
    int id;
    // The first of the five lookups to return null ends the search. For example, if nsv_content is
    // found but the recycler id is not, id holds R.id.rv_mitalor_point_expiry when the block
    // exits.
    missingId: {
      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_mitalor_point_expiry;
      HistoryRecyclerView rvMitalorObvoMex = ViewBindings.findChildViewById(rootView, id);
      if (rvMitalorObvoMex == null) {
        break missingId;
      }

      id = R.id.shimmer_mitalor_point_expiry;
      ShimmerFrameLayout shimmerMitalorObvoMex = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMitalorObvoMex == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_mitalor_point_expiry_description;
      TextView tvMitalorObvoMexDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMitalorObvoMexDescription == null) {
        break missingId;
      }

      // All five children exist at this point. The cast requires the root to be a
      // ConstraintLayout.
      return new ObvoMexBinding((ConstraintLayout) rootView, nsvContent, rvMitalorObvoMex,
          shimmerMitalorObvoMex, swipeRefresh, tvMitalorObvoMexDescription);
    }
    // Builds the error from a looked-up prefix and the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53380").concat(missingId));
  }
}
