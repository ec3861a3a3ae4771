/*
 * Binds the terms web layout, a LinearLayoutCompat root holding a bottom bar, a toolbar, a terms
 * text view and a WebView, to typed fields. The inflate methods inflate the layout and defer to
 * bind. bind checks the four children in order and throws with the first missing id's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.BottomBarView;
import app.ui.components.ToolbarView;

public final class TermsWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomBarView bottomBar;

  /**
   * Typed as ToolbarView, while BillerProductBinding binds its toolbar id as TopAppBarView; each
   * cast matches its own layout.
   */
  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvTnc;

  @NonNull
  public final WebView webview;

  private TermsWebBinding(@NonNull LinearLayoutCompat rootView, @NonNull BottomBarView bottomBar,
      @NonNull ToolbarView toolbar, @NonNull TextView tvTnc, @NonNull WebView webview) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.toolbar = toolbar;
    this.tvTnc = tvTnc;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the returned View is the layout root that bind casts.
    View root = inflater.inflate(R.layout.kyc_autopreferred_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsWebBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // id is set before each lookup, so on a break it names the absent view. If tv_tnc is missing,
    // bottomBar and toolbar are discarded and the message names tv_tnc.
    missingId: {
      id = R.id.bottom_bar;
      BottomBarView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_tnc;
      TextView tvTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast expects a LinearLayoutCompat root and fails with ClassCastException for any other
      // type.
      return new TermsWebBinding((LinearLayoutCompat) rootView, bottomBar, toolbar, tvTnc, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing id's resource name is appended to a message prefix that StringLookup fetches by
    // key.
    throw new NullPointerException(StringLookup.getDecodedStringCached("54522").concat(missingId));
  }
}
