/*
 * Binds the mitalor_point_history layout. The inflate overloads inflate it and hand the result to
 * bind, which looks up the four child views under a ConstraintLayout root and either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.di.R;
import app.ui.components.HistoryRecyclerView;
import app.inputpin.EmptyStateView;

/**
 * Holds the four child views of the mitalor_point_history layout, looked up once. Every field is
 * non-null because bind constructs an instance only after all four lookups succeed.
 */
public final class MitalorPointHistoryBinding implements ViewBinding {
    @NonNull
    public final EmptyStateView mitalorPointHistoryEmptyState;

    /**
     * The view under R.id.rv_mitalor_point_history must be a HistoryRecyclerView, or the
     * assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final HistoryRecyclerView rvMitalorPointHistory;

    @NonNull
    public final ShimmerFrameLayout shimmerMitalorPointHistory;

    /**
     * R.id.swipeRefresh is the same id name used by other layouts in this package. The lookup is
     * limited to this binding's rootView, so it finds only this layout's view.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    private final ConstraintLayout rootView;

    private MitalorPointHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull EmptyStateView mitalorPointHistoryEmptyState,
            @NonNull HistoryRecyclerView rvMitalorPointHistory,
            @NonNull ShimmerFrameLayout shimmerMitalorPointHistory,
            @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.mitalorPointHistoryEmptyState = mitalorPointHistoryEmptyState;
        this.rvMitalorPointHistory = rvMitalorPointHistory;
        this.shimmerMitalorPointHistory = shimmerMitalorPointHistory;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MitalorPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root has no container layout params until the caller adds
        // getRoot somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MitalorPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, because with attachment it would return parent
        // instead of the layout root that bind needs. The root is added by hand below instead.
        View root = inflater.inflate(R.layout.mitalor_point_history, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent, since addView is called on it
            // without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MitalorPointHistoryBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing id is reported.
        int id;
        // A failed lookup breaks to the throw with id set to that view's id. For example, a
        // missing shimmer view leaves id equal to R.id.shimmer_mitalor_point_history, and
        // swipeRefresh is never searched.
        missingId: {
            id = R.id.mitalor_point_history_emptyState;
            EmptyStateView mitalorPointHistoryEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (mitalorPointHistoryEmptyState == null) {
                break missingId;
            }

            id = R.id.rv_mitalor_point_history;
            HistoryRecyclerView rvMitalorPointHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvMitalorPointHistory == null) {
                break missingId;
            }

            id = R.id.shimmer_mitalor_point_history;
            ShimmerFrameLayout shimmerMitalorPointHistory = ViewBindings.findChildViewById(rootView, id);
            if (shimmerMitalorPointHistory == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, and this cast is checked only after all four
            // views are found.
            return new MitalorPointHistoryBinding((ConstraintLayout) rootView, mitalorPointHistoryEmptyState,
                    rvMitalorPointHistory, shimmerMitalorPointHistory, swipeRefresh);
        }
        // Converts the failing id into its resource name, which is then appended to a prefix
        // fetched from StringLookup by key.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringLookup.getDecodedStringCached("53457").concat(missingId));
    }
}
