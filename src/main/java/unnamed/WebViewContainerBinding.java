/*
 * Binds an already inflated view to a toolbar and a WebView found by id under it. Unlike the other
 * bindings, it takes an existing root rather than inflating one, and it builds its error message
 * from a literal prefix.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.api.R;

import app.ui.component.AppToolbar;

public final class WebViewContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppToolbar bodyView;

  @NonNull
  public final WebView webView;

  public WebViewContainerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppToolbar bodyView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The views of module_profile_webview, looked up by their ids. */
  @NonNull
  public static WebViewContainerBinding bind(@NonNull View rootView) {
    AppToolbar bodyView = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
    // Both lookups run before the check. If both views are missing, the ternary reports the
    // toolbar id because it is tested first.
    if (bodyView == null || webView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources()
          .getResourceName(bodyView == null ? R.id.toolbar : R.id.webView));
    }
    // The cast throws ClassCastException if the given root is not a LinearLayoutCompat.
    return new WebViewContainerBinding((LinearLayoutCompat) rootView, bodyView, webView);
  }
}
