/*
 * Holds references to a ButtonView, a TopAppBarView and a WebView inside a LinearLayoutCompat
 * layout. inflate builds the tree and passes it to bind, which resolves the three children in
 * order and throws, naming the first absent id.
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
import app.inputpin.ButtonView;
import app.inputpin.TopAppBarView;

public final class ProfileWebviewFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ButtonView btnContactUs;

  @NonNull
  public final TopAppBarView toolbar;

  @NonNull
  public final WebView webview;

  private ProfileWebviewFaqBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ButtonView btnContactUs, @NonNull TopAppBarView toolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnContactUs = btnContactUs;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileWebviewFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileWebviewFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attaching follows below when requested, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.profile_webview_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileWebviewFaqBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_contact_us;
      ButtonView btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar is also looked up in CashoutTransferAltoBankMainBinding as a ToolbarView.
      // Here the assignment's implicit cast requires a TopAppBarView, or it throws
      // ClassCastException.
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all three were found; the root must be a LinearLayoutCompat for the cast
      // to succeed.
      return new ProfileWebviewFaqBinding((LinearLayoutCompat) rootView, btnContactUs, toolbar,
          webview);
    }
    // id still holds the failed lookup, for example webview when only the last one is missing, and
    // becomes package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringLookup.get("51997").concat(missingId));
  }
}
