/*
 * Gives typed access to five views of the biller_product_list layout, which has a FrameLayout
 * root. inflate creates the view tree and hands it to bind, and bind finds each view by id and
 * builds an immutable holder through the private constructor. A missing id stops binding with a
 * NullPointerException that names it, so any returned instance has all five fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.HistoryRecyclerView;

public final class BillerProductListBinding2 implements ViewBinding {
    /**
     * Must be a FrameLayout, because bind casts the given root to that type unchecked and any
     * other root type fails with a ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView errorListDescription;

    @NonNull
    public final TextView errorListHeader;

    @NonNull
    public final ImageView iconLocationNotFound;

    @NonNull
    public final ConstraintLayout itemNotFound;

    @NonNull
    public final HistoryRecyclerView rvProductList;

    /**
     * Reached only from bind, after every lookup has returned a non-null view.
     */
    private BillerProductListBinding2(@NonNull FrameLayout rootView,
            @NonNull TextView errorListDescription, @NonNull TextView errorListHeader,
            @NonNull ImageView iconLocationNotFound, @NonNull ConstraintLayout itemNotFound,
            @NonNull HistoryRecyclerView rvProductList) {
        this.rootView = rootView;
        this.errorListDescription = errorListDescription;
        this.errorListHeader = errorListHeader;
        this.iconLocationNotFound = iconLocationNotFound;
        this.itemNotFound = itemNotFound;
        this.rvProductList = rvProductList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached tree, equivalent to inflate(inflater, null, false).
     */
    @NonNull
    public static BillerProductListBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BillerProductListBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true. This keeps the returned
        // View as the layout root itself rather than the parent, which is what bind and the cast
        // in it expect.
        View root = inflater.inflate(R.layout.biller_product_list, parent, false);
        // parent must be non-null in this branch, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BillerProductListBinding2 bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception.
        int id;
        // Lookups run in field order, and the first null breaks out of this block, leaving id on
        // that view. For example, if the three views before item_not_found exist but it does not,
        // id is R.id.item_not_found and rv_product_list is never looked up.
        missingId: {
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

            id = R.id.icon_location_not_found;
            ImageView iconLocationNotFound = ViewBindings.findChildViewById(rootView, id);
            if (iconLocationNotFound == null) {
                break missingId;
            }

            id = R.id.item_not_found;
            ConstraintLayout itemNotFound = ViewBindings.findChildViewById(rootView, id);
            if (itemNotFound == null) {
                break missingId;
            }

            id = R.id.rv_product_list;
            HistoryRecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
            if (rvProductList == null) {
                break missingId;
            }

            return new BillerProductListBinding2((FrameLayout) rootView, errorListDescription,
                    errorListHeader, iconLocationNotFound, itemNotFound, rvProductList);
        }
        // Converts the numeric id to its resource name, so the message shows a readable name
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The message prefix comes from StringLookup by key, and the missing view's resource name
        // is appended to it.
        throw new NullPointerException(StringLookup.getDecodedStringCached("52983").concat(missingId));
    }
}
