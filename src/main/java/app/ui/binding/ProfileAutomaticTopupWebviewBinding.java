/*
 * Binds the profile_automatic_topup_webview layout, a LinearLayout root holding a TopAppBarView
 * and a WebView. inflate builds that layout and hands it to bind, which finds both views and
 * constructs the binding, or throws a NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.TopAppBarView;

public final class ProfileAutomaticTopupWebviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TopAppBarView toolbar;

    @NonNull
    public final WebView webview;

    /**
     * Private, so instances come only from bind, which passes non-null views.
     */
    private ProfileAutomaticTopupWebviewBinding(@NonNull LinearLayout rootView,
            @NonNull TopAppBarView toolbar, @NonNull WebView webview) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileAutomaticTopupWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileAutomaticTopupWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that root is the layout's own LinearLayout rather than
        // parent. A true attachToParent needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.profile_automatic_topup_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileAutomaticTopupWebviewBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing id is reported.
        int id;
        // If R.id.toolbar is absent, the break leaves id equal to it and the webview is never
        // searched, so only one missing id is ever reported.
        missingId: {
            id = R.id.toolbar;
            TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // The root must be a LinearLayout. This cast runs only after both views are found.
            return new ProfileAutomaticTopupWebviewBinding((LinearLayout) rootView, toolbar,
                    webview);
        }
        // The failing id's resource name is appended to a prefix fetched from StringLookup by key.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringLookup.getDecodedStringCached("54077").concat(missingId));
    }
}
