/*
 * Wraps the welcome page layout under a LinearLayoutCompat root: two material buttons, a checkbox
 * group, a loading view, a top app bar, a web view and a terms text view. The inflate methods
 * build the tree and hand it to bind. bind checks all seven children in order and either returns a
 * binding with every field set or throws, naming the first missing id. The binding holds only view
 * references and keeps no other state.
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

import com.google.android.material.button.MaterialButton;

import app.di.R;
import app.inputpin.CheckboxGroupView;
import app.inputpin.LoadingView;
import app.inputpin.TopAppBarView;

public final class WelcomePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnHubungkanSekarang;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final CheckboxGroupView buttonCheckbox;

  @NonNull
  public final LoadingView pbLoading;

  @NonNull
  public final TopAppBarView toolbar;

  /**
   * This binding does not configure the web view; it only holds the reference found in bind.
   */
  @NonNull
  public final WebView webview;

  @NonNull
  public final TextView welcomePageTnc;

  private WelcomePageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnHubungkanSekarang, @NonNull MaterialButton btnRegister,
      @NonNull CheckboxGroupView buttonCheckbox, @NonNull LoadingView pbLoading,
      @NonNull TopAppBarView toolbar, @NonNull WebView webview, @NonNull TextView welcomePageTnc) {
    this.rootView = rootView;
    this.btnHubungkanSekarang = btnHubungkanSekarang;
    this.btnRegister = btnRegister;
    this.buttonCheckbox = buttonCheckbox;
    this.pbLoading = pbLoading;
    this.toolbar = toolbar;
    this.webview = webview;
    this.welcomePageTnc = welcomePageTnc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is unattached and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and when attachToParent is true the root is added
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_welcome_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The seven lookups run in declaration order, and the first null breaks out with id still set
    // to that view's id.
    missingId: {
      id = R.id.btn_hubungkan_sekarang;
      MaterialButton btnHubungkanSekarang = ViewBindings.findChildViewById(rootView, id);
      if (btnHubungkanSekarang == null) {
        break missingId;
      }

      id = R.id.btn_register;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.buttonCheckbox;
      CheckboxGroupView buttonCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckbox == null) {
        break missingId;
      }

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

      id = R.id.welcome_page_tnc;
      TextView welcomePageTnc = ViewBindings.findChildViewById(rootView, id);
      if (welcomePageTnc == null) {
        break missingId;
      }

      // All seven references are non-null here, and the cast requires a LinearLayoutCompat root.
      return new WelcomePageBinding((LinearLayoutCompat) rootView, btnHubungkanSekarang,
          btnRegister, buttonCheckbox, pbLoading, toolbar, webview, welcomePageTnc);
    }
    // Turns the failing id into its resource name and appends it to a looked-up message prefix for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53163").concat(missingId));
  }
}
