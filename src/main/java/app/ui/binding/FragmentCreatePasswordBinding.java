/*
 * Binds the create-password layout's step bar, loading indicator, top app bar and web view to
 * typed fields. inflate builds the layout and hands its root to bind. bind finds the four ids in
 * order and throws a NullPointerException naming the first one it cannot find, so an instance
 * exists only when all four views are present.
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

import app.di.R;
import app.stepbar.view.StepBarView;
import app.inputpin.TopAppBarView;
import app.strings.StringLookup;

public final class FragmentCreatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StepBarView createPasswordStepbar;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TopAppBarView toolbar;

  @NonNull
  public final WebView webview;

  /**
   * Private, so bind is the only path that can construct an instance, and it does so only after
   * all four lookups succeed.
   */
  private FragmentCreatePasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StepBarView createPasswordStepbar, @NonNull ProgressBar pbLoading,
      @NonNull TopAppBarView toolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.createPasswordStepbar = createPasswordStepbar;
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
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the returned view is the layout root that bind
    // expects, not parent; the attach is done separately by addView.
    View root = inflater.inflate(R.layout.fragment_create_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.create_password_stepbar;
      StepBarView createPasswordStepbar = ViewBindings.findChildViewById(rootView, id);
      if (createPasswordStepbar == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The same R.id.toolbar is bound to a TopAppBarView here; the declared type must match what
      // the layout places at that id.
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

      // Casting requires the root to be a LinearLayoutCompat; any other root throws
      // ClassCastException.
      return new FragmentCreatePasswordBinding((LinearLayoutCompat) rootView,
          createPasswordStepbar, pbLoading, toolbar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the failed lookup's value, so the message names that view, such as the web
    // view when only it is absent.
    throw new NullPointerException(StringLookup.getDecodedStringCached("52481").concat(missingId));
  }
}
