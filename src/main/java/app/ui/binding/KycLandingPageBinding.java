/*
 * Binds the kyc_landing_page layout, a LinearLayoutCompat holding a bottom bar, a top app bar and
 * a WebView, to typed fields. inflate creates the layout and hands its root to bind. bind checks
 * the three children in turn and returns the holder only when all exist; otherwise it throws with
 * the name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.TopAppBarView;
import app.inputpin.BottomBarView;

public final class KycLandingPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final BottomBarView bottomBar;

    @NonNull
    public final TopAppBarView toolbar;

    @NonNull
    public final WebView webview;

    /**
     * Private, so a holder is built only by bind once all three children are known to exist.
     */
    private KycLandingPageBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull BottomBarView bottomBar, @NonNull TopAppBarView toolbar,
            @NonNull WebView webview) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.toolbar = toolbar;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static KycLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KycLandingPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only gives layout params; when attachToParent is
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.kyc_landing_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KycLandingPageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first child view that is missing.
        int id;
        // Order of checks is bottom_bar, then toolbar, then webview. If bottom_bar and webview are
        // both absent, the exception reports bottom_bar.
        missingId: {
            id = R.id.bottom_bar;
            BottomBarView bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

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

            // The cast requires the root to be a LinearLayoutCompat; a different root type ends in
            // ClassCastException.
            return new KycLandingPageBinding((LinearLayoutCompat) rootView, bottomBar, toolbar,
                    webview);
        }
        // Appends the missing child's resource name to a message text from StringLookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringLookup.decodedString("52533").concat(missingId));
    }
}
