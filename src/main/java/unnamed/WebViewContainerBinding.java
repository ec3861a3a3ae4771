package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import app.ui.component.AppToolbar;

/**
 * Binding built from views the caller already has. There is no inflate here, so the constructor
 * stores its arguments as given.
 */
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
}
