/*
 * Binds the inbox_category_item layout, whose root is a single FilterChipView, so the root and
 * filterChip fields hold the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.strings.StringLookup;

import java.util.Objects;

import app.di.R;
import app.inputpin.FilterChipView;

public final class InboxCategoryItemBinding implements ViewBinding {
    private final FilterChipView rootView;

    public final FilterChipView filterChip;

    private InboxCategoryItemBinding(FilterChipView rootView, FilterChipView filterChip) {
        this.rootView = rootView;
        this.filterChip = filterChip;
    }

    public FilterChipView getRootView() {
        return rootView;
    }

    /**
     * With no parent, nothing is attached and no parent-based layout params are built for the
     * chip.
     */
    public static InboxCategoryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InboxCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so the chip itself comes back for bind. It is added below only when
        // attachToParent is set, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.inbox_category_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InboxCategoryItemBinding bind(View rootView) {
        // Null input throws NullPointerException with the StringLookup message. Otherwise the root
        // is cast to FilterChipView for both fields, which throws ClassCastException for any other
        // view type.
        Objects.requireNonNull(rootView, StringLookup.getDecodedStringCached("53738"));
        return new InboxCategoryItemBinding((FilterChipView) rootView, (FilterChipView) rootView);
    }

    @Override
    public View getRoot() {
        return getRootView();
    }
}
