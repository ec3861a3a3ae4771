/*
 * Binds the first_register_tnc layout, a LinearLayout root with a toolbar, a title, a WebView and
 * an error panel that holds a reload button and error text, to typed fields. Both inflate
 * overloads create the tree and call bind. bind resolves the six ids in order and throws with the
 * resource name of the first one missing, so an instance always carries every view. Screen code
 * can then show the WebView or the error panel and react to the reload button through these
 * fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.google.android.material.button.MaterialButton;

import app.di.R;
import app.ui.components.ToolbarView;

public final class FirstRegisterTncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnReload;

  /**
   * Found by id like the other views. Loading a page and configuring the WebView are left to the
   * caller; this class only exposes the view.
   */
  @NonNull
  public final WebView firstTncWebView;

  /**
   * Typed as RelativeLayout, so the view under layoutError in the layout must be a RelativeLayout
   * or a subclass of it.
   */
  @NonNull
  public final RelativeLayout layoutError;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvTitleLogin;

  @NonNull
  public final TextView txtError;

  /**
   * Private, reached only from bind once all six lookups succeed.
   */
  private FirstRegisterTncBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnReload, @NonNull WebView firstTncWebView,
      @NonNull RelativeLayout layoutError, @NonNull ToolbarView toolbar,
      @NonNull TextView tvTitleLogin, @NonNull TextView txtError) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.firstTncWebView = firstTncWebView;
    this.layoutError = layoutError;
    this.toolbar = toolbar;
    this.tvTitleLogin = tvTitleLogin;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstRegisterTncBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstRegisterTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives this layout's root and not the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.first_register_tnc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstRegisterTncBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnReload;
      MaterialButton btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.firstTncWebView;
      // Child ids are matched below the root only, so each of these views must sit inside the root
      // LinearLayout rather than be the root.
      WebView firstTncWebView = ViewBindings.findChildViewById(rootView, id);
      if (firstTncWebView == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RelativeLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the layout root to be a LinearLayout.
      return new FirstRegisterTncBinding((LinearLayout) rootView, btnReload, firstTncWebView,
          layoutError, toolbar, tvTitleLogin, txtError);
    }
    // id names the lookup that just failed. For example, if btnReload and firstTncWebView resolve
    // but layoutError does not, the message names layoutError.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message joins a prefix fetched by key from StringLookup with that resource name.
    throw new NullPointerException(StringLookup.getDecodedStringCached("52153").concat(missingId));
  }
}
