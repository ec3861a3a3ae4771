/*
 * Binds the cashout_transfer_ccw_webview layout: a LinearLayoutCompat root with a plain
 * ProgressBar, a ToolbarView and a WebView. inflate produces the tree and hands its root to bind.
 * bind looks the three children up by id and builds the object only if all are found, otherwise it
 * throws naming the first missing one. The ids match those in PrivacyPolicyWebViewBinding, but
 * here they resolve to different view classes.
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

import app.strings.StringDecoder;

import app.di.R;
import app.ui.components.ToolbarView;

public final class TransferWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final WebView webview;

  /**
   * Private; every argument comes from a successful lookup in bind.
   */
  private TransferWebViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar pbLoading, @NonNull ToolbarView toolbar, @NonNull WebView webview) {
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
  public static TransferWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so the returned view is the layout root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.cashout_transfer_ccw_webview, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferWebViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, so the error names the missing view.
    int id;
    missingId: {
      // Order matters for the error. With both pb_loading and webview missing, only pb_loading is
      // reported because the block exits at the first null.
      id = R.id.pb_loading;
      // The result is cast to ProgressBar on assignment; a view of another class under pb_loading
      // raises ClassCastException instead of the missing-view error.
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The layout root must be a LinearLayoutCompat for this cast.
      return new TransferWebViewBinding((LinearLayoutCompat) rootView, pbLoading, toolbar, webview);
    }
    // Runs only after a break, turning id into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.getDecodedStringCached("53462").concat(missingId));
  }
}
