/*
 * Binds the login page layout, rooted in a LinearLayoutCompat, to a loading indicator, a top app
 * bar and a WebView. bind resolves the three ids in that order and throws at the first absent one,
 * naming it in the message. inflate builds the tree and hands its root to bind.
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
import app.inputpin.LoadingView;
import app.inputpin.TopAppBarView;

public final class LoginPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LoadingView pbLoading;

  @NonNull
  public final TopAppBarView toolbar;

  /**
   * The WebView is created during inflation; this binding only holds the reference and does not
   * configure it.
   */
  @NonNull
  public final WebView webview;

  private LoginPageBinding(@NonNull LinearLayoutCompat rootView, @NonNull LoadingView pbLoading,
      @NonNull TopAppBarView toolbar, @NonNull WebView webview) {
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
  public static LoginPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both the loader and the WebView are absent, only pb_loading is named
      // in the error.
      id = R.id.pb_loading;
      LoadingView pbLoading = ViewBindings.findChildViewById(rootView, id);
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

      return new LoginPageBinding((LinearLayoutCompat) rootView, pbLoading, toolbar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix comes from StringLookup, and the missing id's resource name is appended
    // to it.
    throw new NullPointerException(StringLookup.getDecodedStringCached("52068").concat(missingId));
  }

  @NonNull
  public static LoginPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root instead of the parent, which
    // is the view bind expects. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.bjj_login_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
