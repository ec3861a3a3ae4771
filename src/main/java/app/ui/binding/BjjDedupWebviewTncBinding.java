/*
 * Typed view binding for the bjj_dedup_webview_tnc_kode_promo layout, holding its
 * LinearLayoutCompat root, a loading view, a top app bar and a WebView. Both inflate overloads
 * build the view tree and pass the root to bind. bind looks up each child by id and either returns
 * a fully populated binding or throws.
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

import app.di.R;
import app.strings.StringDecoder;
import app.inputpin.LoadingView;
import app.inputpin.TopAppBarView;

public final class BjjDedupWebviewTncBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LoadingView pbLoading;

  @NonNull
  public final TopAppBarView toolbar;

  @NonNull
  public final WebView webview;

  private BjjDedupWebviewTncBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LoadingView pbLoading, @NonNull TopAppBarView toolbar, @NonNull WebView webview) {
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
  public static BjjDedupWebviewTncBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjjDedupWebviewTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int id = R.layout.bjj_dedup_webview_tnc_kode_promo;
    // The root is always inflated with attach set to false and then added by hand, so the method
    // still returns the layout's own root. parent must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjjDedupWebviewTncBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was missing.
    missingId:
    {
      id = R.id.pb_loading;
      LoadingView pbLoading = (LoadingView) ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopAppBarView toolbar = (TopAppBarView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new BjjDedupWebviewTncBinding((LinearLayoutCompat) rootView, pbLoading, toolbar,
          webview);
    }
    // getResourceName turns the missing id into its resource name for the message. For example, a
    // layout without R.id.toolbar fails with that id's name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.getDecodedStringCached("54261").concat(missingId));
  }
}
