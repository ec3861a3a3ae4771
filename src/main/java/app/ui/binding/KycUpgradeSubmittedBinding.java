/*
 * Wraps the kyc_upgrade_submitted view tree, whose root is a ConstraintLayout holding a
 * BottomBarView, a plain View held as shadow, and a WebView. inflate creates the tree and passes
 * it to bind, which can also be used alone on a tree created elsewhere. bind needs all three
 * children and fails on the first absent id in the order bottom_bar, shadow, webview.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.BottomBarView;

public final class KycUpgradeSubmittedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomBarView bottomBar;

  @NonNull
  public final View shadow;

  @NonNull
  public final WebView webview;

  private KycUpgradeSubmittedBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarView bottomBar, @NonNull View shadow, @NonNull WebView webview) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.shadow = shadow;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycUpgradeSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycUpgradeSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; a non-null parent only contributes layout
    // params, and attachment happens through addView when asked.
    View root = inflater.inflate(R.layout.kyc_upgrade_submitted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycUpgradeSubmittedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets one error path serve all three lookups: each break leaves id at the
    // id that failed, for example R.id.shadow if only the shadow view is missing.
    missingId: {
      id = R.id.bottom_bar;
      BottomBarView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree with another root type throws
      // ClassCastException even though every child exists.
      return new KycUpgradeSubmittedBinding((ConstraintLayout) rootView, bottomBar, shadow,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup("52721").concat(missingId));
  }
}
