/*
 * Binds the page_indicator_item layout, a LinearLayoutCompat wrapping one ImageView, to a typed
 * holder. inflate creates the layout and passes the root to bind. bind returns the holder if the
 * image is found and otherwise throws naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class PageIndicatorItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView ivIndicator;

    /**
     * Private, so the only way to get an instance is bind, after the image was found.
     */
    private PageIndicatorItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView ivIndicator) {
        this.rootView = rootView;
        this.ivIndicator = ivIndicator;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static PageIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; with attachToParent true, the addView below needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.page_indicator_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageIndicatorItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first child view that is missing.
        int id;
        // There is only one lookup, so a break here always means iv_indicator was not found under
        // the root.
        missingId: {
            id = R.id.iv_indicator;
            ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ivIndicator == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat for this cast, or a ClassCastException is
            // thrown.
            return new PageIndicatorItemBinding((LinearLayoutCompat) rootView, ivIndicator);
        }
        // Turns the id into its resource name and appends it to a message text from StringLookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringLookup.decodedString("54123").concat(missingId));
    }
}
