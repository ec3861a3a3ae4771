/*
 * Binds the profile_webview layout: a TopAppBarView toolbar and a WebView under a
 * LinearLayoutCompat root. inflate creates the layout, and bind looks up the two views, toolbar
 * first. It returns an object holding both, or throws a NullPointerException naming the first id
 * not found.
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
import app.inputpin.TopAppBarView;
import app.strings.StringLookup;

public final class ProfileWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TopAppBarView toolbar;

  @NonNull
  public final WebView webview;

  private ProfileWebviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TopAppBarView toolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayoutCompat getRootView() {
    return rootView;
  }

  @NonNull
  public static ProfileWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added with addView.
   */
  @NonNull
  public static ProfileWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileWebviewBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the failure path reports the right id.
    int id;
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

      // A root that is not a LinearLayoutCompat fails here with ClassCastException.
      return new ProfileWebviewBinding((LinearLayoutCompat) rootView, toolbar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix comes from StringLookup by key, with the missing resource name appended.
    throw new NullPointerException(StringLookup.getDecodedStringCached("54652").concat(missingId));
  }
}
