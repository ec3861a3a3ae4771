/*
 * Binds the bjj_dedup_webview_kebijakan_privasi layout: a LinearLayoutCompat root holding a
 * LoadingView, a TopAppBarView and a WebView. inflate creates the tree and defers to bind, which
 * finds the three children by id in the order pb_loading, toolbar, webview and fails on the first
 * one that is absent. The found views are kept in public final fields for the caller.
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

import app.strings.StringDecoder;

import app.di.R;
import app.inputpin.TopAppBarView;
import app.inputpin.LoadingView;

public final class PrivacyPolicyWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LoadingView pbLoading;

  @NonNull
  public final TopAppBarView toolbar;

  @NonNull
  public final WebView webview;

  /**
   * Private; bind is the only path in, and it reaches this call only after all three lookups
   * return non-null views.
   */
  private PrivacyPolicyWebViewBinding(@NonNull LinearLayoutCompat rootView,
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
  public static PrivacyPolicyWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.bjj_dedup_webview_kebijakan_privasi, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyWebViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, so the error names the missing view.
    int id;
    missingId: {
      // If toolbar is missing, pb_loading has been found, webview is never searched, and the
      // message names toolbar.
      id = R.id.pb_loading;
      // The declared type is checked when the result is assigned. A view with this id but of
      // another class throws ClassCastException here rather than breaking out.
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

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new PrivacyPolicyWebViewBinding((LinearLayoutCompat) rootView, pbLoading, toolbar,
          webview);
    }
    // The resource name of whichever id was last assigned is appended to a prefix from
    // StringDecoder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.getDecodedStringCached("54206").concat(missingId));
  }
}
