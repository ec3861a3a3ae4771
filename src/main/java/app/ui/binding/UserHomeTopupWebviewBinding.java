/*
 * Holds the loading indicator, top app bar and WebView of user_home_topup_webview as final fields.
 * Both inflate overloads build the tree and pass its root to bind. bind constructs the binding
 * only if all three ids are found; otherwise it throws a NullPointerException that names the first
 * missing one. The binding configures nothing, so WebView settings and page loading are left to
 * the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.LoadingView;
import app.inputpin.TopAppBarView;

/**
 * View Binding class untuk user_home_topup_webview.xml.
 * Menghilangkan findViewById() dan menyediakan akses view yang null-safe.
 */
public final class UserHomeTopupWebviewBinding implements ViewBinding {

    /**
     * bind casts the root to ConstraintLayout without a check, so another root type fails with
     * ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final LoadingView pbLoading;
    public final TopAppBarView toolbar;
    public final WebView webview;

    private UserHomeTopupWebviewBinding(
            ConstraintLayout rootView,
            LoadingView pbLoading,
            TopAppBarView toolbar,
            WebView webview
    ) {
        this.rootView = rootView;
        this.pbLoading = pbLoading;
        this.toolbar = toolbar;
        this.webview = webview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserHomeTopupWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserHomeTopupWebviewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent only supplies LayoutParams here; the addView below needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.user_home_topup_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserHomeTopupWebviewBinding bind(@NonNull View rootView) {
        // Set before each lookup so the throw reports the missing view. Example: with pb_loading
        // present and toolbar absent, id holds R.id.toolbar, and webview is never looked up.
        int id;
        id = R.id.pb_loading;
        LoadingView pbLoading = ViewBindings.findChildViewById(rootView, id);
        if (pbLoading != null) {
            id = R.id.toolbar;
            TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                id = R.id.webview;
                WebView webview = ViewBindings.findChildViewById(rootView, id);
                if (webview != null) {
                    return new UserHomeTopupWebviewBinding(
                            (ConstraintLayout) rootView,
                            pbLoading,
                            toolbar,
                            webview
                    );
                }
            }
        }

        // The message is a StringLookup prefix joined with the full resource name of id.
        throw new NullPointerException(StringLookup.getDecodedStringCached("52952").concat(rootView.getResources().getResourceName(id)));
    }
}
