/*
 * Binds the user_home_showall_product_comp_productinfoitem layout, a plain LinearLayout holding an
 * image and a title text, to typed fields. inflate creates the layout and delegates to bind. bind
 * checks the image first and then the title, returning the holder only when both exist and
 * otherwise throwing with the missing one's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class ProductInfoItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivProdukAstra;

    @NonNull
    public final TextView title;

    /**
     * Private, so instances come only from bind once both children are confirmed non-null.
     */
    private ProductInfoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProdukAstra,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.ivProdukAstra = ivProdukAstra;
        this.title = title;
    }

    /**
     * Returns a plain LinearLayout, unlike the LinearLayoutCompat roots of the other bindings in
     * this package.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; parent only supplies layout params and must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.user_home_showall_product_comp_productinfoitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductInfoItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first child view that is missing.
        int id;
        // iv_produk_astra is checked before title, so when both are absent the exception names
        // iv_produk_astra.
        missingId: {
            id = R.id.iv_produk_astra;
            ImageView ivProdukAstra = ViewBindings.findChildViewById(rootView, id);
            if (ivProdukAstra == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout; a LinearLayoutCompat also passes,
            // since it extends LinearLayout.
            return new ProductInfoItemBinding((LinearLayout) rootView, ivProdukAstra, title);
        }
        // Appends the failed child's resource name to a message text from StringLookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringLookup.decodedString("52817").concat(missingId));
    }
}
