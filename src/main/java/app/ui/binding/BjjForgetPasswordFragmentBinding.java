/*
 * Binds the bjj_forget_password_fragment layout, a LinearLayoutCompat root holding a LoadingView,
 * a TopAppBarView and a WebView, to typed final fields. The inflate overloads create the view tree
 * and then call bind, which is also usable alone on an existing tree. bind either returns a
 * binding with all three views or throws, naming the first id it could not find.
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
import app.inputpin.LoadingView;

public final class BjjForgetPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LoadingView pbLoading;

  @NonNull
  public final TopAppBarView toolbar;

  @NonNull
  public final WebView webview;

  private BjjForgetPasswordFragmentBinding(@NonNull LinearLayoutCompat rootView,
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
  public static BjjForgetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjjForgetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built against parent only for layout params and is attached afterwards just when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.bjj_forget_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up pb_loading, toolbar and webview in that order. Example: if toolbar is missing, id
   * holds R.id.toolbar when the block is left, and webview is never searched for.
   */
  @NonNull
  public static BjjForgetPasswordFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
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

      // rootView must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new BjjForgetPasswordFragmentBinding((LinearLayoutCompat) rootView, pbLoading, toolbar,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("54360").concat(missingId));
  }
}
