/*
 * Binds the views of the history_webview_fragment layout to typed final fields: a WebView, a
 * reload button, an error container with its text, a title text and a toolbar. Both inflate
 * overloads create the layout and hand its root to bind. bind finds the six children by id in
 * order and only then calls the private constructor. getRoot returns the LinearLayoutCompat root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.google.android.material.button.MaterialButton;

import app.di.R;
import app.inputpin.TopAppBarView;

public final class HistoryWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnReload;

  @NonNull
  public final RelativeLayout layoutError;

  @NonNull
  public final TopAppBarView toolbar;

  @NonNull
  public final TextView tvTitleLogin;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final WebView webview;

  /**
   * Private so that only bind creates instances, after confirming all six children exist.
   */
  private HistoryWebviewBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialButton btnReload,
      @NonNull RelativeLayout layoutError, @NonNull TopAppBarView toolbar,
      @NonNull TextView tvTitleLogin, @NonNull TextView txtError, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.layoutError = layoutError;
    this.toolbar = toolbar;
    this.tvTitleLogin = tvTitleLogin;
    this.txtError = txtError;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and its XML layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater; attachToParent true with a null
    // parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.history_webview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryWebviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // For example, if tv_title_login is absent, the first three lookups succeed, id becomes
    // R.id.tv_title_login, and txtError and webview are never searched.
    missingId: {
      id = R.id.btnReload;
      MaterialButton btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RelativeLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title_login;
      TextView tvTitleLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLogin == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is anything but a LinearLayoutCompat.
      return new HistoryWebviewBinding((LinearLayoutCompat) rootView, btnReload, layoutError,
          toolbar, tvTitleLogin, txtError, webview);
    }
    // Only reached by a break; the failing id's full resource name is appended to a looked-up
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53428").concat(missingId));
  }
}
