/*
 * Wraps an inflated history_list_fragment_v2 layout and exposes its twenty-one named descendant
 * views as final fields, with the LinearLayoutCompat root available through getRoot. A caller
 * either uses an inflate overload, which inflates the layout and ends in bind, or passes an
 * already inflated view straight to bind. bind resolves each id under the root and calls the
 * private constructor only after every lookup has succeeded, so a returned instance never holds a
 * null view. If the layout lacks any of the ids, bind throws a NullPointerException naming that id
 * instead of returning.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.ToolbarView;
import app.ui.components.HistoryRecyclerView;

public final class HistoryListFragmentV2Binding implements ViewBinding {
    /**
     * Each public field holds the view that bind found for the matching R.id (this one comes from
     * R.id.chipIconLayanan). The fields are final and set once in the constructor, so they keep
     * referring to the same view objects for the life of the binding.
     */
    @NonNull
    public final ImageView chipIconLayanan;

    @NonNull
    public final ImageView chipIconTanggal;

    @NonNull
    public final TextView chipLabelLayanan;

    @NonNull
    public final TextView chipLabelMetode;

    @NonNull
    public final TextView chipLabelTanggal;

    @NonNull
    public final LinearLayout chipLayoutClose;

    @NonNull
    public final LinearLayout chipLayoutLayanan;

    @NonNull
    public final LinearLayout chipLayoutMetode;

    @NonNull
    public final LinearLayout chipLayoutTanggal;

    /**
     * Field names are camelCase forms of the snake_case ids looked up in bind, so
     * errorListDescription comes from R.id.error_list_description. Renaming an id in the layout
     * means the matching lookup in bind must change with it.
     */
    @NonNull
    public final TextView errorListDescription;

    @NonNull
    public final TextView errorListHeader;

    @NonNull
    public final ImageView icInfo;

    @NonNull
    public final ImageView iconRecentNotFound;

    @NonNull
    public final LinearLayout llHistory;

    @NonNull
    public final LinearLayout llPaylaterBanner;

    @NonNull
    public final NestedScrollView nsvContent;

    @NonNull
    public final ConstraintLayout recentNotFound;

    /**
     * The view under R.id.rv_history must be a HistoryRecyclerView or a subclass. Otherwise the
     * assignment in bind fails with a ClassCastException rather than the NullPointerException used
     * for missing ids.
     */
    @NonNull
    public final HistoryRecyclerView rvHistory;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final ToolbarView toolbar;

    @NonNull
    public final TextView tvPaylaterNav;

    /**
     * This is the view passed to bind, cast to LinearLayoutCompat, so the layout's top-level
     * element must be of that type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    private HistoryListFragmentV2Binding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView chipIconLayanan,
            @NonNull ImageView chipIconTanggal,
            @NonNull TextView chipLabelLayanan,
            @NonNull TextView chipLabelMetode,
            @NonNull TextView chipLabelTanggal,
            @NonNull LinearLayout chipLayoutClose,
            @NonNull LinearLayout chipLayoutLayanan,
            @NonNull LinearLayout chipLayoutMetode,
            @NonNull LinearLayout chipLayoutTanggal,
            @NonNull TextView errorListDescription,
            @NonNull TextView errorListHeader,
            @NonNull ImageView icInfo,
            @NonNull ImageView iconRecentNotFound,
            @NonNull LinearLayout llHistory,
            @NonNull LinearLayout llPaylaterBanner,
            @NonNull NestedScrollView nsvContent,
            @NonNull ConstraintLayout recentNotFound,
            @NonNull HistoryRecyclerView rvHistory,
            @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull ToolbarView toolbar,
            @NonNull TextView tvPaylaterNav) {
        this.rootView = rootView;
        this.chipIconLayanan = chipIconLayanan;
        this.chipIconTanggal = chipIconTanggal;
        this.chipLabelLayanan = chipLabelLayanan;
        this.chipLabelMetode = chipLabelMetode;
        this.chipLabelTanggal = chipLabelTanggal;
        this.chipLayoutClose = chipLayoutClose;
        this.chipLayoutLayanan = chipLayoutLayanan;
        this.chipLayoutMetode = chipLayoutMetode;
        this.chipLayoutTanggal = chipLayoutTanggal;
        this.errorListDescription = errorListDescription;
        this.errorListHeader = errorListHeader;
        this.icInfo = icInfo;
        this.iconRecentNotFound = iconRecentNotFound;
        this.llHistory = llHistory;
        this.llPaylaterBanner = llPaylaterBanner;
        this.nsvContent = nsvContent;
        this.recentNotFound = recentNotFound;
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
    public static HistoryListFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistoryListFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attachToParent is true. With true, LayoutInflater
        // returns the parent rather than the new layout root, and bind would then search and cast
        // the wrong view. Passing parent still lets the inflater build layout params suited to it.
        View root = inflater.inflate(R.layout.history_list_fragment_v2, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(root);
        }
        // bind runs after attachment, so a missing id throws with the new view already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static HistoryListFragmentV2Binding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing id is reported.
        int id;
        // The labelled block lets each failed lookup jump straight to the throw below, with id
        // still holding the id that failed. A full pass returns from inside the block and never
        // reaches the throw.
        missingId: {
            id = R.id.chipIconLayanan;
            // Example: if chipIconLayanan is present but chipIconTanggal is not, the second break
            // leaves id equal to R.id.chipIconTanggal. The later checks never run, so only the
            // first absent view in this order is reported.
            ImageView chipIconLayanan = ViewBindings.findChildViewById(rootView, id);
            if (chipIconLayanan == null) {
                break missingId;
            }

            id = R.id.chipIconTanggal;
            ImageView chipIconTanggal = ViewBindings.findChildViewById(rootView, id);
            if (chipIconTanggal == null) {
                break missingId;
            }

            id = R.id.chipLabelLayanan;
            TextView chipLabelLayanan = ViewBindings.findChildViewById(rootView, id);
            if (chipLabelLayanan == null) {
                break missingId;
            }

            id = R.id.chipLabelMetode;
            TextView chipLabelMetode = ViewBindings.findChildViewById(rootView, id);
            if (chipLabelMetode == null) {
                break missingId;
            }

            id = R.id.chipLabelTanggal;
            TextView chipLabelTanggal = ViewBindings.findChildViewById(rootView, id);
            if (chipLabelTanggal == null) {
                break missingId;
            }

            id = R.id.chipLayoutClose;
            LinearLayout chipLayoutClose = ViewBindings.findChildViewById(rootView, id);
            if (chipLayoutClose == null) {
                break missingId;
            }

            id = R.id.chipLayoutLayanan;
            LinearLayout chipLayoutLayanan = ViewBindings.findChildViewById(rootView, id);
            if (chipLayoutLayanan == null) {
                break missingId;
            }

            id = R.id.chipLayoutMetode;
            LinearLayout chipLayoutMetode = ViewBindings.findChildViewById(rootView, id);
            if (chipLayoutMetode == null) {
                break missingId;
            }

            id = R.id.chipLayoutTanggal;
            LinearLayout chipLayoutTanggal = ViewBindings.findChildViewById(rootView, id);
            if (chipLayoutTanggal == null) {
                break missingId;
            }

            id = R.id.error_list_description;
            TextView errorListDescription = ViewBindings.findChildViewById(rootView, id);
            if (errorListDescription == null) {
                break missingId;
            }

            id = R.id.error_list_header;
            TextView errorListHeader = ViewBindings.findChildViewById(rootView, id);
            if (errorListHeader == null) {
                break missingId;
            }

            id = R.id.ic_info;
            ImageView icInfo = ViewBindings.findChildViewById(rootView, id);
            if (icInfo == null) {
                break missingId;
            }

            id = R.id.icon_recent_not_found;
            ImageView iconRecentNotFound = ViewBindings.findChildViewById(rootView, id);
            if (iconRecentNotFound == null) {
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

            id = R.id.recent_not_found;
            ConstraintLayout recentNotFound = ViewBindings.findChildViewById(rootView, id);
            if (recentNotFound == null) {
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

            // The cast runs only after all twenty-one lookups pass, so a root of the wrong type
            // shows up here as a ClassCastException, not as the missing-id error.
            return new HistoryListFragmentV2Binding((LinearLayoutCompat) rootView, chipIconLayanan,
                    chipIconTanggal, chipLabelLayanan, chipLabelMetode, chipLabelTanggal,
                    chipLayoutClose, chipLayoutLayanan, chipLayoutMetode, chipLayoutTanggal,
                    errorListDescription, errorListHeader, icInfo, iconRecentNotFound, llHistory,
                    llPaylaterBanner, nsvContent, recentNotFound, rvHistory, swipeRefresh, toolbar,
                    tvPaylaterNav);
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        // This line is reached only through a break, so id always names a view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a prefix fetched from StringLookup by key, followed by that resource
        // name.
        throw new NullPointerException(StringLookup.getDecodedStringCached("53328").concat(missingId));
    }
}
