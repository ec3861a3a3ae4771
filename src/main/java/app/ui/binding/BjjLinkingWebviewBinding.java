/*
 * Binds the fragment_bjj_linking_webview layout, exposing its LinearLayoutCompat root, a
 * ProgressBar, a TopAppBarView and a WebView. inflate builds the tree and passes the root to bind.
 * bind resolves the three children in order and throws a NullPointerException naming the first id
 * it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.TopAppBarView;

public final class BjjLinkingWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TopAppBarView toolbar;

  @NonNull
  public final WebView webview;

  private BjjLinkingWebviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar pbLoading, @NonNull TopAppBarView toolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BjjLinkingWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjjLinkingWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent, as supplied by the one-argument inflate, leaves the root without
    // parent-derived layout params. A non-null parent is required only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_bjj_linking_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjjLinkingWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early skips the constructor. At that point id holds the resource
    // id of the lookup that returned null.
    missingId: {
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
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

      // Reached only after all three lookups succeed. It also assumes the root is a
      // LinearLayoutCompat, or the cast throws.
      return new BjjLinkingWebviewBinding((LinearLayoutCompat) rootView, pbLoading, toolbar,
          webview);
    }
    // The missing id is turned into its resource name and appended to a looked-up message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52281")
        .concat(missingId));
  }
}
