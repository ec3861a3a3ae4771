/*
 * Binds the biller_webview_fragment layout: a LinearLayoutCompat root, a top app bar, a title
 * TextView, a WebView, and an error area made of a RelativeLayout, a TextView and a reload
 * MaterialButton. inflate creates the view tree and hands its root to bind. bind finds all six
 * children by id before building the binding, so a returned instance never holds a null field.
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

public final class BillerWebviewBinding implements ViewBinding {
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

  private BillerWebviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnReload, @NonNull RelativeLayout layoutError,
      @NonNull TopAppBarView toolbar, @NonNull TextView tvTitleLogin, @NonNull TextView txtError,
      @NonNull WebView webview) {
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
  public static BillerWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned by inflate only because attachToRoot is false. Attaching is then
    // done separately, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.biller_webview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerWebviewBinding bind(@NonNull View rootView) {
    int id;
    // The six ids are checked in the same order as the fields. When several views are absent, only
    // the first of them in this order is reported.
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

      // The search runs below rootView only, so other layouts that use the same toolbar id cannot
      // be picked up here.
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

      // The cast requires the inflated root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new BillerWebviewBinding((LinearLayoutCompat) rootView, btnReload, layoutError, toolbar,
          tvTitleLogin, txtError, webview);
    }
    // The exception text is a looked-up prefix joined to the resource name of whichever id was
    // last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53867")
        .concat(missingId));
  }
}
