/*
 * Holds typed references to the views of the paylater advertisement webview layout, so callers
 * reach the register button, progress bar, toolbar, terms text and web view without their own
 * lookups. Callers either inflate the layout through one of the inflate overloads, which end in
 * bind, or pass an already inflated root to bind directly. bind resolves each child id in a fixed
 * order. It either builds the binding or throws naming the first id it could not find, so a
 * returned binding never holds a missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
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

public final class AdvertisementWebviewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot returns it typed as LinearLayoutCompat, a type that bind
   * enforces by casting.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TopAppBarView toolbar;

  @NonNull
  public final TextView tvRegisterTnc;

  @NonNull
  public final WebView webview;

  private AdvertisementWebviewBinding(@NonNull final LinearLayoutCompat rootView,
      @NonNull final MaterialButton btnRegister, @NonNull final ProgressBar pbLoading,
      @NonNull final TopAppBarView toolbar, @NonNull final TextView tvRegisterTnc,
      @NonNull final WebView webview) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.pbLoading = pbLoading;
    this.toolbar = toolbar;
    this.tvRegisterTnc = tvRegisterTnc;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertisementWebviewBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertisementWebviewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed even with attachToRoot false so the inflater can build layout params
    // for the root from it. Attaching is done separately below, and when attachToParent is true,
    // parent must be non-null.
    final View root = inflater.inflate(R.layout.paylater_advertisement_webview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertisementWebviewBinding bind(@NonNull final View rootView) {
    // Each id is kept before its lookup so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_register;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_register_tnc;
      TextView tvRegisterTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTnc == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // All five views were found. The cast throws ClassCastException if the bound root is not a
      // LinearLayoutCompat.
      return new AdvertisementWebviewBinding((LinearLayoutCompat) rootView, btnRegister, pbLoading,
          toolbar, tvRegisterTnc, webview);
    }
    // Reached only by a break, so id holds the first id whose lookup returned null.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("54307").concat(missingId));
  }
}
