/*
 * Binds an already inflated ConstraintLayout to its loading view, toolbar and WebView, failing
 * with a NullPointerException that names the first child it cannot find.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.inputpin.LoadingView;
import app.inputpin.TopAppBarView;
import app.strings.StringLookup;
import com.app.core.R;

public final class WebContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TopAppBarView shimmerViewToolbar;

  @NonNull
  public final WebView webView;

  public WebContentBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingView loadingView,
      @NonNull TopAppBarView shimmerViewToolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.shimmerViewToolbar = shimmerViewToolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The caller passes the inflated root. findChildViewById searches only below it, so the root
   * itself is never matched by id.
   */
  @NonNull
  public static WebContentBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when the nested checks fall through it holds the first
    // missing one. For example, with loading_view found and shimmer_view_toolbar absent, web_view
    // is never searched and the message names shimmer_view_toolbar.
    int id = R.id.loading_view;
    LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
    if (loadingView != null) {
      id = R.id.shimmer_view_toolbar;
      TopAppBarView shimmerViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewToolbar != null) {
        id = R.id.web_view;
        WebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView != null) {
          return new WebContentBinding((ConstraintLayout) rootView, loadingView, shimmerViewToolbar, webView);
        }
      }
    }
    throw new NullPointerException(StringLookup.getDecodedStringCached("52044").concat(rootView.getResources().getResourceName(id)));
  }
}
